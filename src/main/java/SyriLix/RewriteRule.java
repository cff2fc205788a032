package SyriLix;

/**
 * A rule that RewriteHelper applies to each node of a tree.
 */
public interface RewriteRule
{
	/**
	 * Tells whether the node is to be rewritten.
	 * @param oThis The original node.
	 * @param oNewThis The node with its children already rewritten.
	 */
	boolean matchesRewrite(SqlNode oThis, SqlNode oNewThis);

	/**
	 * Rewrites the node; giving back oThis means nothing was rewritten.
	 * @param oThis The original node.
	 * @param oNewThis The node with its children already rewritten.
	 */
	SqlNode applyRewrite(SqlNode oThis, SqlNode oNewThis);
}
