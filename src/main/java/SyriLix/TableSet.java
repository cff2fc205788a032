package SyriLix;

/**
 * The tables a value visitor can resolve rows against.
 */
public class TableSet
{
}
