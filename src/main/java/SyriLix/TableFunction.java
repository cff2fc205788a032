package SyriLix;

/**
 * A table-valued function in FROM.
 */
public class TableFunction extends SqlNode
{
}
