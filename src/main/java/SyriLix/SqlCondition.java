package SyriLix;

/**
 * A condition of a WHERE, HAVING or join clause.
 */
public abstract class SqlCondition extends Condition
{
}
