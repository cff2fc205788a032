package SyriLix;

/**
 * Feature flags: every feature is on unless the system property SyriLix.disabledFeatures lists its
 * number (comma-separated).
 */
class FeatureFlags {
	static boolean isEnabled(int flag) {
		// An unset property gives "", which disables nothing; entries are trimmed, so "3, 7"
		// disables 3 and 7.
		String disabled = System.getProperty("SyriLix.disabledFeatures", "");
		for (String s : disabled.split(",")) {
			if (s.trim().equals(String.valueOf(flag))) {
				return false;
			}
		}
		return true;
	}
}
