/*
 * Keeps the app's user account in step across an in-memory cache, shared preferences, a local
 * database and a remote API. Getters read the cached user through getUserWithZodiacSign and return
 * null when none is held. Most remote calls are RxJava Singles subscribed on the io scheduler, and
 * their success steps write the answered user into the cache, preferences or database before later
 * steps map it. Sign-out and account deletion end in clearSession, while saveUser and cacheUser
 * are the shared write paths.
 */
package unnamed

import androidx.core.content.edit
import genesis.nebula.data.entity.auth.toDomain
import genesis.nebula.data.entity.auth.toEntity
import genesis.nebula.data.entity.user.EmailUpdateEntity
import genesis.nebula.data.entity.user.UserEntity
import genesis.nebula.data.entity.user.toDomain
import genesis.nebula.data.entity.user.toEntity
import genesis.nebula.data.entity.zodiac.ZodiacSignTypeEntity
import genesis.nebula.data.entity.zodiac.toDomain
import genesis.nebula.data.source.database.api.NebulaDatabase
import genesis.nebula.data.source.preferences.UserPreferences
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.HashMap
import genesis.nebula.model.horoscope.BirthPlace
import genesis.nebula.module.common.model.zodiac.ZodiacSignType

class UserRepositoryImpl : UserAccountRepository {
    /**
     * Every lateinit field must be assigned before any method runs; reading one that is unset
     * throws UninitializedPropertyAccessException.
     */
    lateinit var preferences: UserPreferences
    lateinit var userDatabase: UserDatabase
    lateinit var userRemote: UserRemote
    lateinit var scheduler: ChatSettingsHolder
    lateinit var db: NebulaDatabase
    lateinit var remoteConfig: UserTokenStorage
    /**
     * The in-memory user; the user getters read it through getUserWithZodiacSign, and clearSession
     * and the save paths replace it.
     */
    lateinit var cache: UserZodiacResolver

    override fun getBirthDate(): Long? {
        return cache.getUserWithZodiacSign()?.birthDate
    }

    override fun getBirthPlace(): BirthPlace? {
        return cache.getUserWithZodiacSign()?.birthPlace?.toDomain()
    }

    override fun loadUser() = Single.fromCallable(UserCallable(this, 1))
        .subscribeOn(Schedulers.io())

    /**
     * Writes true, synchronously, under the same key that isVerified reads.
     */
    override fun clear() {
        preferences.sharedPreferences.edit(commit = true) {
            putBoolean("isObrioTeamUserKey", true)
        }
    }

    /**
     * True when either the cached user or the user stored in preferences exists.
     */
    override fun isLoggedIn(): Boolean {
        return getUser() != null || getUserFromPreferences() != null
    }

    override fun isVerified(): Boolean {
        return preferences.sharedPreferences.getBoolean("isObrioTeamUserKey", false)
    }

    /**
     * With a known user id the back end logs out and clearSession runs only on success; without
     * one, a RepositoryCallable built with 6 answers instead.
     */
    override fun refresh(): Single<Unit> {
        return if (getUserId() != null) {
            userRemote.api.logout()
                .subscribeOn(Schedulers.io())
                .doOnSuccess {
                    clearSession()
                }
        } else {
            Single.fromCallable(RepositoryCallable(this, 6))
                .subscribeOn(Schedulers.io())
        }
    }

    override fun setSpecialOfferChecked() {
        preferences.sharedPreferences.edit(commit = true) {
            putBoolean("isSpecialOfferCheckedKey", true)
        }
    }

    override fun isSpecialOfferChecked(): Boolean {
        return preferences.sharedPreferences.getBoolean("isSpecialOfferCheckedKey", false)
    }

    override fun getMessages(): Flowable<List<User>> {
        return userDatabase.api.observeFriends()
            .subscribeOn(Schedulers.io())
            .map(FriendListMapper)
    }

    /**
     * Needs both a cached id and an email, and if either is missing the NoUserCallable with 2
     * answers. keepAccount decides whether EmailUpdateCompletion also saves the user to the
     * database, and API errors go through ApiErrorMapper with 9.
     */
    override fun updateSettings(source: EmailUpdateSource, keepAccount: Boolean): Single<Unit> {
        val id = cache.getUserWithZodiacSign()?.id
        if (id != null) {
            val email = cache.getUserWithZodiacSign()?.email
            val request = email?.let {
                // Consent falls back to false when no user or no flag is cached at this moment.
                userRemote.api.updateUserEmail(id, EmailUpdateEntity(it, source.toEntity().key, cache.getUserWithZodiacSign()?.isEmailConsent ?: false))
                    .doOnSuccess(EmailUpdateCompletion(keepAccount, this))
                    .onErrorResumeNext(ApiErrorMapper(9))
                    .subscribeOn(Schedulers.io())
            }
            if (request != null) {
                return request
            }
        }
        return Single.fromCallable(NoUserCallable(2))
    }

    override fun getEmail(): String? {
        return cache.getUserWithZodiacSign()?.email
    }

    override fun getGender(): Gender? {
        return cache.getUserWithZodiacSign()?.gender?.toDomain()
    }

    override fun getName(): String? {
        return cache.getUserWithZodiacSign()?.name
    }

    override fun getUser(): User? {
        return cache.getUserWithZodiacSign()?.toDomain()
    }

    override fun getUserId(): String? {
        return cache.getUserWithZodiacSign()?.id
    }

    // the stored user is tried first, the callable is the fallback source
    override fun observeUser() = Single.concat(
        userDatabase.api.getUsers().map(DbUserMapper),
        Single.fromCallable(UserCallable(this, 0))
    )
        .subscribeOn(Schedulers.io())
        .filter(UserFilter)
        .first(emptyList())
        .doOnSuccess(UserLoadHandler(this))
        .map(LoadedUserMapper)

    /**
     * Built eagerly, so the invite is mapped and the request created when this method is called;
     * the answer is then mapped, handed to InviteUserConsumer, flat-mapped and mapped again, in
     * that order.
     */
    override fun getUserState(invite: CreateUserFromInviteToken) = userRemote.let { remote ->
        val body = invite.map()
        remote.api.makeFullUser(body.token, body)
    }
        .map(InviteUserMapper)
        .doOnSuccess(InviteUserConsumer(this))
        .flatMap(InviteUserFlatMapper(this))
        .map(InviteUserResultMapper)

    /**
     * CreateUserConsumer sees the raw response before either flatMap runs, and
     * CreateUserErrorConsumer sees failures; both get the original request.
     */
    override fun createRequest(request: UserRequest) = userRemote.let { remote ->
        remote.api.createUser(request.toEntity())
    }
        .subscribeOn(Schedulers.io())
        .doOnSuccess(CreateUserConsumer(this, request))
        .doOnError(CreateUserErrorConsumer(this, request))
        .flatMap(CreateUserFlatMapper(this))
        .flatMap(CreateUserResultFlatMapper(this))

    /** A sign-in or sign-up by email: the user answered becomes the app's user, stored as a created one is. */
    fun authWithEmail(request: EmailAuthRequest): Single<AuthResponse> =
        userRemote.api.authWithEmail(request.toEntity())
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext(ChatErrorResume(0))
            .doOnSuccess { response ->
                remoteConfig.saveUserToken(response.data.user.token)
                // The token is saved before the user. saveUser derives the zodiac sign, then fills
                // the cache and preferences but not the database.
                saveUser(this, response.data.user.toEntity(response.data.account))
            }
            .map { it.data.toDomain() }

    override fun loadProfile() = userDatabase.api.getProfile()
        .subscribeOn(Schedulers.io())
        .map(StoredUserMapper)

    /**
     * Without a cached id, the NoUserCallable with 3 answers and no request is made; API errors go
     * through ApiErrorMapper with 10.
     */
    override fun syncProfile(): Single<Unit> {
        val id = cache.getUserWithZodiacSign()?.id
            ?: return Single.fromCallable(NoUserCallable(3))

        return userRemote.api.syncUser(id)
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext(ApiErrorMapper(10))
    }

    /**
     * Returns the landing id that setLocale stores, or null if none was stored.
     */
    override fun getToken(): String? {
        return preferences.sharedPreferences.getString("web2AppLandingIdKey", null)
    }

    /**
     * A null user.user throws IllegalArgumentException here, when the method is called, and not as
     * an error of the returned Single.
     */
    override fun updateProfile(user: UserLocaleKey) = userRemote.let { remote ->
        val entity = requireNotNull(user.user) { "No profile to update" }.toEntity()
        remote.api.migrateUser(user.id, entity)
    }
        .subscribeOn(Schedulers.io())
        .doOnSuccess(UpdateUserConsumer(this, user))
        .doOnError(UpdateUserErrorConsumer(this, user))
        .flatMap(UpdateUserFlatMapper(this))
        .flatMap(UpdateUserResultFlatMapper(this))

    // The user manager's loads of the user.
    override fun saveCreatedUser(
        response: genesis.nebula.data.source.remote.api.response.BaseResponse<genesis.nebula.data.entity.user.CreateUserResponseEntity>,
        request: UserRequest,
    ) = CreateUserConsumer(this, request).accept(response)

    override fun loadPrediction(request: ShareData) = findByName(request.userId)

    /**
     * The answer is mapped, passed to FoundUserConsumer with the id, then mapped again with the
     * id; subscribeOn sets the io thread for the whole chain wherever it sits.
     */
    override fun findByName(userId: String) = userRemote.api.getUserInfo(userId)
        .map(UserResponseMapper)
        .doOnSuccess(FoundUserConsumer(this, userId))
        .subscribeOn(Schedulers.io())
        .map(FoundUserMapper(userId))

    override fun getSettings(): MaritalStatus? {
        return cache.getUserWithZodiacSign()?.relationship?.toDomain()
    }

    /**
     * Locking on the preferences object orders this write against setGender's, and commit writes
     * synchronously. A null landing id removes the key.
     */
    override fun setLocale(landingId: String?) {
        val userPreferences = preferences
        synchronized(userPreferences) {
            userPreferences.sharedPreferences.edit(commit = true) {
                putString("web2AppLandingIdKey", landingId)
            }
        }
    }

    /**
     * Changes only the cached user, if one is held; nothing is written to preferences or the
     * database here.
     */
    override fun setEmail(email: String) {
        cache.getUserWithZodiacSign()?.email = email
    }

    /**
     * Stores its argument under the gclid key that getGclid reads, using the same lock as
     * setLocale.
     */
    override fun setGender(gclid: String?) {
        val userPreferences = preferences
        synchronized(userPreferences) {
            userPreferences.sharedPreferences.edit(commit = true) {
                putString("gclidKey", gclid)
            }
        }
    }

    override fun getUserFromPreferences(): User? {
        return preferences.getUser()?.toDomain()
    }

    override fun getBilling(): ZodiacSignType? {
        return cache.getUserWithZodiacSign()?.zodiacSignType?.toDomain()
    }

    /**
     * The landing id is sent as the only entry of a map under landing_id, even when it is null.
     */
    override fun loadRemote(landingId: String?) = userRemote.api.let { api ->
        val map = HashMap<String, String?>()
        map["landing_id"] = landingId
        api.attachLandingDevice(map)
    }.subscribeOn(Schedulers.io())

    override fun fetchRemote(googleClickId: String?) = userRemote.api.let { api ->
        val map = HashMap<String, String?>()
        map["google_click_id"] = googleClickId
        api.attachGoogleClickId(map)
    }.subscribeOn(Schedulers.io())

    override fun getGclid(): String? {
        return preferences.sharedPreferences.getString("gclidKey", null)
    }

    // The account is deleted on the back end, then the session ends as on
    // sign-out (a user the back end never knew only loses what is stored).
    override fun observeUserUpdates(): Single<Unit> {
        return if (getUserId() != null) {
            userRemote.api.deleteCurrentUser()
                .subscribeOn(Schedulers.io())
                .doOnSuccess { clearSession() }
        } else {
            Single.fromCallable(RepositoryCallable(this, 6))
                .subscribeOn(Schedulers.io())
        }
    }

    /**
     * Clears every preference key, including the special offer, gclid and landing id keys, not
     * only user data. It then clears every database table and drops the cached user.
     */
    fun clearSession() {
        // commit runs synchronously, so the preferences are empty before the tables are cleared.
        val editor = preferences.sharedPreferences.edit()
        editor.clear()
        editor.commit()
        db.clearAllTables()
        cache.user = null
    }

    /**
     * Sets the in-memory user and, when it converts to a database entity, saves it there too.
     * Unlike saveUser, it neither derives the zodiac sign nor writes preferences.
     */
    fun cacheUser(user: UserEntity) {
        cache.user = user
        val dbUser = BundleUtils.toUserDbEntity(user)
        if (dbUser != null) {
            userDatabase.saveUser(dbUser)
        }
    }

    companion object {
        @JvmStatic
        fun saveUser(repository: UserRepositoryImpl, user: UserEntity) {
            // Example: a birthDate in milliseconds becomes a Date, and the sign type for that date
            // overwrites any sign already on the entity.
            user.zodiacSignType = ZodiacSignTypeEntity.type(Date(user.birthDate))
            repository.cache.user = user
            repository.preferences.saveUser(user)
        }

        /**
         * With a cached id, fetches the user info, lets RemoteUserConsumer handle the answer, maps
         * it and routes API errors through ApiErrorMapper with 11. With no id, the NoUserCallable
         * with 4 answers.
         */
        @JvmStatic
        fun fetchUserFromRemote(repository: UserRepositoryImpl) =
            repository.cache.getUserWithZodiacSign()?.id?.let { id ->
                repository.userRemote.api.getUserInfo(id)
                    .map(UserResponseMapper)
                    .doOnSuccess(RemoteUserConsumer(repository))
                    .map(RemoteUserMapper)
                    .onErrorResumeNext(ApiErrorMapper(11))
            } ?: Single.fromCallable(NoUserCallable(4))
    }
}
