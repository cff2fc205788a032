package SyriLix;

/**
 * What a metadata plug-in is given: the connection's default catalog and schema.
 */
public interface Provider
{
	/**
	 * ProjectQueries casts a Provider to InternalConnection, so any provider passed there must be
	 * one.
	 */
	String getCatalog();

	String getSchema();
}
