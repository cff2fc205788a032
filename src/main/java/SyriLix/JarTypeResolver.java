/*
 * Loads jar-backed type finders and classes for a schema loader. loadJar resolves relative paths
 * against the base path and keeps one JarTypeFinder per resolved path. findClass checks a feature
 * flag for the category, then loads the class through this class's loader.
 */
package SyriLix;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;

class JarTypeResolver implements TypeFinder {
	private String basePath;
	private SchemaLoader sourceLoader;
	private Hashtable typeCache = new Hashtable();

	public JarTypeResolver(String path, SchemaLoader schemaLoader) {
		basePath = path;
		sourceLoader = schemaLoader;
	}

	@Override
	public TypeFinder loadJar(String path)
			throws RsbException {
		if (isRelativePath(path)) {
			path = PathUtils.combine(basePath,
					path);
		}
		// A cache miss builds the finder and stores it; an IOException becomes an RsbException
		// naming the path.
		JarTypeFinder jarFile = (JarTypeFinder) typeCache.get(path);
		if (jarFile == null) {
			try {
				jarFile = new JarTypeFinder(path, sourceLoader);
				typeCache.put(path, jarFile);
			} catch (IOException e) {
				throw new RsbException("rsb:typefinder",
						"Could not load Jar file '" + path + "'. Reason: " + e.getMessage());
			}
		}
		return jarFile;
	}

	@Override
	public TypeInfo findClass(String className, int typeCategory)
			throws RsbException {
		// Category 1 needs flag 2, categories 2 to 4 need flag 3, and category 5 needs flag 4;
		// other categories are not gated. A disabled flag returns null, the same as a missing
		// class.
		if ((typeCategory == 1) && (!FeatureFlags.isEnabled(2))) {
			return null;
		}
		if (((typeCategory == 2) || (typeCategory == 4) || (typeCategory == 3))
				&& (!FeatureFlags.isEnabled(3))) {
			return null;
		}
		if ((typeCategory == 5) && (!FeatureFlags.isEnabled(4))) {
			return null;
		}
		TypeInfo foundClass = new TypeInfo();
		try {
			// Loading initializes the class; a missing class and a missing dependency both return
			// null.
			foundClass.type = Class.forName(className, true, getClass().getClassLoader());
		} catch (ClassNotFoundException e) {
			return null;
		} catch (NoClassDefFoundError e) {
			return null;
		}
		return foundClass;
	}

	private boolean isRelativePath(String path) {
		File file = new File(path);
		return (!file.isAbsolute());
	}
}
