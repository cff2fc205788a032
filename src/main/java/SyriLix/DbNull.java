package SyriLix;

/**
 * SQL NULL as a value, as distinct from Java null, which means "no value given".
 */
public final class DbNull
{
	/**
	 * The only instance, as the constructor is private; compare with ==.
	 */
	public static final DbNull VALUE = new DbNull();

	private DbNull()
	{
	}
}
