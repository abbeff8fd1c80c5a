package unnamed

import io.reactivex.Single
import io.reactivex.Flowable
import genesis.nebula.model.user.User

/**
 * Account contract that covers local profile state, remote loading and settings. Nullable getters
 * such as getUserId, getToken and getUserState may return null, and callers must handle that.
 */
interface UserProfile3 {
    fun clear()
    fun refresh(): Single<Unit>
    fun reset()
    fun syncProfile(): Single<Unit>
    /**
     * The locale parameter is nullable here and in loadRemote and setLocale, so null is an
     * accepted argument.
     */
    fun fetchRemote(locale: String?): Single<Boolean>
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
    fun loadProfile(): Single<AuthResponse>
    fun getLastSeen(): Long?
    fun getName(): String?
    fun hasPremium(): Boolean
    fun observeSomething(time: ShareData): Single<Boolean>
    fun setLocale(locale: String?)
    fun getEmail(): String
    fun setEmail(email: String)
    fun getGender(): Gender2
    fun setGender(gender: String)
    fun observeSubscription(): Single<Unit>
    fun observeUser(): Single<User?>
    fun loadRemote(locale: String?): Single<User?>
    fun createRequest(body: LabeledItem): Single<AuthResponse>
    fun findByName(name: String?): Single<Chat>
    fun getMessages(): Flowable<List<SettingItem>>
    fun updateProfile(body: UserLocaleKey): Single<AuthResponse>
    fun updateSettings(entryPoint: EntryPoint, apply: Boolean): Single<Unit>
}
