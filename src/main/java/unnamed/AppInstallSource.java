/*
 * Four install sources, each with a fixed numeric id that toString prints as decimal text.
 */
package unnamed;

public enum AppInstallSource {

	DEVELOPER(1),

	USER_SIDELOAD(2),

	TEST_DISTRIBUTION(3),

	APP_STORE(4);


	private final int id;

	AppInstallSource(int id) {
		this.id = id;
	}

	/**
	 * A null installer name maps to DEVELOPER; any other installer name maps to APP_STORE.
	 */
	public static AppInstallSource determineFrom(String installerPackageName) {
		if (installerPackageName == null) {
			return DEVELOPER;
		}
		return APP_STORE;
	}

	public int getId() {
		return id;
	}

	@Override
	public String toString() {
		return Integer.toString(id);
	}
}
