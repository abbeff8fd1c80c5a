/*
 * Contract for a user session store. Token and user id are read and written through getter and
 * setter pairs, and so are the cached items. Profile, settings, consent and similar changes each
 * return a UserAction. Loads by key, id, email, token, name, code or phone return a UserQuery,
 * finds by id, key or email return a UserLookup, and observeUser returns a UserUpdates stream.
 */
package unnamed

interface UserSessionStore {

    fun saveProfile(profile: ProfileInput): UserAction

    fun getAccessToken(): String

    fun loadByKey(key: String): UserQuery

    fun applySettings(settings: UserSettings): UserAction

    fun getKeys(): List<String>

    /**
     * The list is untyped, so this interface does not check the element type; setCachedItems takes
     * the same untyped form.
     */
    fun getCachedItems(): ArrayList<*>

    fun applyConsent(consent: UserConsent): UserAction

    fun setCachedItems(items: ArrayList<*>)

    fun setAccessToken(token: String)

    fun submitCode(code: String): UserAction

    /**
     * clear and reset return nothing, unlike logout and deleteAccount, which return a UserAction.
     */
    fun clear()

    fun refresh(): UserAction

    fun loadById(id: String): UserQuery

    fun logout(): UserAction

    fun applyPreferences(preferences: UserPreferences): UserAction

    fun findById(id: String): UserLookup

    fun deleteAccount(): UserAction

    fun findByKey(key: String): UserLookup

    fun applyProfileOptions(options: ProfileOptions): UserAction

    fun submitEmail(email: String): UserAction

    fun applyAttributes(attributes: UserAttributes): UserAction

    fun observeUser(): UserUpdates

    fun submitName(name: String): UserAction

    fun getUserId(): String

    fun resetSettings(settings: UserSettings): UserAction

    fun isLoggedIn(): Boolean

    fun loadByEmail(email: String): UserQuery

    fun applyLocation(location: UserLocation): UserAction

    fun loadByToken(token: String): UserQuery

    fun loadByName(name: String): UserQuery

    fun getUser(): UserModel

    fun loadByCode(code: String): UserQuery

    fun loadByPhone(phone: String): UserQuery

    fun isRegistered(): Boolean

    fun findByEmail(email: String): UserLookup

    fun reset()

    fun setUserId(id: String)

    fun submitToken(token: String): UserAction

    fun submitPhone(phone: String): UserAction
}
