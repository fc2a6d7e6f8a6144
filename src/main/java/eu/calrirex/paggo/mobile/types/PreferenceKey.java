/*
 * Preference keys whose toString returns the stored key string, so LANGUAGE prints as "lang".
 */
package eu.calrirex.paggo.mobile.types;

public enum PreferenceKey {
	LANGUAGE("lang"), CODETABLE_LOCATINOS("locationsCodetable");

	private final String value;

	private PreferenceKey(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return value;
	}
}
