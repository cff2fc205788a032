package SyriLix;

/**
 * A class found by a TypeFinder.
 */
class TypeInfo {
	/**
	 * Public and not final; null until something assigns it.
	 */
	public Class<?> type;
}
