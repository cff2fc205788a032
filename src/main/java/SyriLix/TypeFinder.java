package SyriLix;

/**
 * Finds classes by name, and loads jars to find classes in.
 */
interface TypeFinder {
	/**
	 * Returns a TypeFinder; a failure to load is thrown as RsbException.
	 */
	TypeFinder loadJar(String path) throws RsbException;

	/**
	 * @return the class found, or null when there is none.
	 */
	TypeInfo findClass(String className, int typeCategory) throws RsbException;
}
