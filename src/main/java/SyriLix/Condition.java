package SyriLix;

/**
 * A boolean condition.
 */
public abstract class Condition extends Expression
{
}
