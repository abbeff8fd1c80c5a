package unnamed

import genesis.nebula.model.user.User

/**
 * Account contract that covers local profile state, remote loading and settings. Nullable getters
 * such as getUserId, getToken and getUserState may return null, and callers must handle that.
 */
interface UserProfile3 {
    fun clear()
    fun refresh(): i29<Unit>
    fun reset()
    fun syncProfile(): i29<Unit>
    /**
     * The locale parameter is nullable here and in loadRemote and setLocale, so null is an
     * accepted argument.
     */
    fun fetchRemote(locale: String?): n39<Boolean>
    fun getBilling(): Zodiac
    fun getSettings(): SettingsStream
    fun getSubscription(): PlaceLocation?
    fun getToken(): String?
    fun getUser(): User
    fun getUserId(): String?
    fun getUserName(): String?
    fun getUserState(): User?
    fun isLoggedIn(): Boolean
    fun isVerified(): Boolean
    fun loadProfile(): RxSingle<AuthResponse>
    fun getLastSeen(): Long?
    fun getName(): String?
    fun hasPremium(): Boolean
    fun observeSomething(time: ShareData): RxSingle<Boolean>
    fun setLocale(locale: String?)
    fun getEmail(): String
    fun setEmail(email: String)
    fun getGender(): Gender2
    fun setGender(gender: String)
    fun observeSubscription(): n39<Unit>
    fun observeUser(): RxSingle<User?>
    fun loadRemote(locale: String?): n39<User?>
    fun createRequest(body: LabeledItem): v29<AuthResponse>
    fun findByName(name: String?): RxSingle<Chat>
    fun getMessages(): ObservableResult<List<SettingItem>>
    fun updateProfile(body: UserLocaleKey): v29<AuthResponse>
    fun updateSettings(entryPoint: EntryPoint, apply: Boolean): i29<Unit>
}
