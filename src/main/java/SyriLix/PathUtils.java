package SyriLix;

import java.io.File;

/**
 * Path helpers.
 */
class PathUtils {
	/**
	 * Joins a folder and a relative path; a null folder gives the path itself.
	 */
	static String combine(String folder, String path) {
		if (folder == null) {
			return path;
		}
		// File builds the result with the platform's separator, so the same input differs between
		// systems.
		return new File(folder, path).getPath();
	}
}
