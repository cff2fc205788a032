package SyriLix;

/**
 * The string helpers as the schema listing and bulk checks call them.
 */
public class Utils extends StringUtil
{
}
