package SyriLix;

/**
 * The string helpers as the query builder calls them.
 */
public class CommonUtil extends StringUtil
{
}
