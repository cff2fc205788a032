package SyriLix;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.jar.JarFile;

/**
 * A TypeFinder over the classes of one jar file, through a class loader.
 */
class JarTypeFinder implements TypeFinder {
	private final URLClassLoader loader;

	/**
	 * @throws IOException when the jar cannot be opened.
	 */
	public JarTypeFinder(String jarPath, SchemaLoader schemaLoader) throws IOException {
		// Opening and closing the jar fails early with IOException for a missing or unreadable
		// file, which the class loader would not report here.
		new JarFile(jarPath).close();
		// The parent is this class's loader, so classes it can see are found there first.
		loader = new URLClassLoader(new URL[] { new File(jarPath).toURI().toURL() },
				getClass().getClassLoader());
	}

	/**
	 * A finder over one jar loads no other jars.
	 */
	@Override
	public TypeFinder loadJar(String path) {
		throw new UnsupportedOperationException("A jar type finder loads no other jars.");
	}

	@Override
	public TypeInfo findClass(String className, int typeCategory) {
		TypeInfo foundClass = new TypeInfo();
		try {
			// true runs the class's static initializers when it loads.
			foundClass.type = Class.forName(className, true, loader);
		} catch (ClassNotFoundException | NoClassDefFoundError e) {
			return null;
		}
		return foundClass;
	}
}
