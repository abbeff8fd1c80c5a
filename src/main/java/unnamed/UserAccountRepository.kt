package unnamed

import io.reactivex.Single
import io.reactivex.Flowable
import genesis.nebula.data.entity.user.UserEntity
import genesis.nebula.model.horoscope.BirthPlace
import genesis.nebula.module.common.model.zodiac.ZodiacSignType

/**
 * Account contract that covers local profile state, remote loading and settings. Nullable getters
 * such as getUserId, getToken and getUserFromPreferences may return null, and callers must handle that.
 */
interface UserAccountRepository {
    fun getBirthDate(): Long?
    fun getBirthPlace(): BirthPlace?
    fun loadUser(): Single<List<UserEntity>>
    fun clear()
    fun isLoggedIn(): Boolean
    fun isVerified(): Boolean
    fun refresh(): Single<Unit>
    fun setSpecialOfferChecked()
    fun isSpecialOfferChecked(): Boolean
    fun getMessages(): Flowable<List<User>>
    fun updateSettings(source: EmailUpdateSource, keepAccount: Boolean): Single<Unit>
    fun getEmail(): String?
    fun getGender(): Gender?
    fun getName(): String?
    fun getUser(): User?
    fun getUserId(): String?
    fun observeUser(): Single<User>
    fun getUserState(invite: CreateUserFromInviteToken): Single<AuthResponse>
    fun createRequest(request: UserRequest): Single<AuthResponse>
    fun loadProfile(): Single<User>
    fun syncProfile(): Single<Unit>
    fun getToken(): String?
    fun updateProfile(user: UserLocaleKey): Single<AuthResponse>
    fun findByName(userId: String): Single<User>
    fun getSettings(): MaritalStatus?
    /**
     * The landing id parameter is nullable here and in loadRemote, so null is an accepted
     * argument.
     */
    fun setLocale(landingId: String?)
    fun setEmail(email: String)
    fun setGender(gclid: String?)
    fun getUserFromPreferences(): User?
    fun getBilling(): ZodiacSignType?
    fun loadRemote(landingId: String?): Single<Unit>
    fun fetchRemote(googleClickId: String?): Single<Unit>
    fun getGclid(): String?
    // The account's deletion, which ends the session as sign-out does.
    fun observeUserUpdates(): Single<Unit>
    // What a paywall's personalized title fills in (PersonalizationTitleFormatter).
    /** The user's city: the birth place. */
    fun getCity(): BirthPlace? = getBirthPlace()

    /** The user's sign, from the birth date. */
    fun getZodiacSign(): Zodiac? =
        getBirthDate()?.let { Zodiac.valueOf(genesis.nebula.data.entity.zodiac.ZodiacSignTypeEntity.type(java.util.Date(it)).name) }
    // The user manager's (WalletService) loads of the user.
    /** A user the back end created in answer to [request] becomes the app's user (its token and the user stored). */
    fun saveCreatedUser(
        response: genesis.nebula.data.source.remote.api.response.BaseResponse<genesis.nebula.data.entity.user.CreateUserResponseEntity>,
        request: UserRequest,
    )

    /** The user of [request]'s id, loaded from the back end and stored. */
    fun loadPrediction(request: ShareData): Single<User>
}
