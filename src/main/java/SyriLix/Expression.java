package SyriLix;

/**
 * A scalar or boolean expression; conditions included.
 */
public abstract class Expression extends SqlNode
{
}
