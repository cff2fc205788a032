package SyriLix;

/**
 * A list of expressions: function arguments or select items.
 */
public class ExpressionList extends NodeList<Expression>
{
}
