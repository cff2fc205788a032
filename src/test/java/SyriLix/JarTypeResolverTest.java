package SyriLix;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JarTypeResolverTest {

	@TempDir
	static Path dir;
	static Path jar;

	/** Compiles a class that is not on the class path and puts it in dir/lib/probe.jar. */
	@BeforeAll
	static void buildJar() throws IOException {
		// The source is written at run time, so the class exists only in the jar and never on the
		// test class path.
		Path src = dir.resolve("src/Probe.java");
		Files.createDirectories(src.getParent());
		Files.writeString(src, "package jarprobe; public class Probe {}");
		Path classes = dir.resolve("classes");
		// run returns 0 on success. getSystemJavaCompiler is null without a JDK, so these tests
		// need one.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null,
				"-d", classes.toString(), src.toString()));
		jar = dir.resolve("lib/probe.jar");
		Files.createDirectories(jar.getParent());
		try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(jar))) {
			out.putNextEntry(new JarEntry("jarprobe/Probe.class"));
			Files.copy(classes.resolve("jarprobe/Probe.class"), out);
		}
	}

	/**
	 * The base path is the temp directory, so "lib/probe.jar" resolves to the jar built above.
	 */
	private final JarTypeResolver resolver = new JarTypeResolver(dir.toString(), new SchemaLoader());

	@Test
	void findsAClassInALoadedJar() {
		TypeFinder finder = resolver.loadJar(jar.toString());
		assertEquals("jarprobe.Probe", finder.findClass("jarprobe.Probe", 1).type.getName());
		assertNull(finder.findClass("jarprobe.Missing", 1));
	}

	@Test
	void relativePathsResolveAgainstTheBasePathAndLoadOnce() {
		TypeFinder finder = resolver.loadJar("lib/probe.jar");
		assertSame(finder, resolver.loadJar("lib/probe.jar"));
		// The relative and absolute spellings give the same finder, so a jar is loaded once per
		// resolved path.
		assertSame(finder, resolver.loadJar(jar.toString()));
		RsbException e = assertThrows(RsbException.class, () -> resolver.loadJar("lib/missing.jar"));
		assertEquals("rsb:typefinder", e.getCode());
	}

	@Test
	void findClassHonoursFeatureFlags() {
		assertSame(String.class, resolver.findClass("java.lang.String", 1).type);
		assertNull(resolver.findClass("no.such.Type", 1));
		try {
			// The property is read on each call: changing it between calls takes effect without a
			// new resolver. Spaces after commas are accepted.
			System.setProperty("SyriLix.disabledFeatures", "12, 4");
			assertNotNull(resolver.findClass("java.lang.String", 1));
			assertNotNull(resolver.findClass("java.lang.String", 3));
			assertNull(resolver.findClass("java.lang.String", 5));
			System.setProperty("SyriLix.disabledFeatures", "2,3");
			assertNull(resolver.findClass("java.lang.String", 1));
			assertNull(resolver.findClass("java.lang.String", 2));
			assertNull(resolver.findClass("java.lang.String", 4));
			assertNotNull(resolver.findClass("java.lang.String", 5));
		} finally {
			// Cleared in finally so that later tests in the same JVM do not see disabled features.
			System.clearProperty("SyriLix.disabledFeatures");
		}
	}
}
