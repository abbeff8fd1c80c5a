/*
 * Reads and saves the user token through UserTokenStorage.
 */
package unnamed

class PreferencesTokenStorage : TokenStorage {
    /**
     * Must be assigned before either method runs. Reading returns null when no userToken entry is
     * stored.
     */
    lateinit var preferences: UserTokenStorage

    override fun getToken(): String? =
        preferences.sharedPreferences.getString("userToken", null)

    override fun saveToken(token: String?) {
        preferences.saveUserToken(token)
    }
}
