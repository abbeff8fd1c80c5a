/*
 * Puts user, horoscope, room and astrologer repositories behind one interactor. Reads of the user,
 * its id and its verified state go straight to the user repository. saveUser chains a profile
 * update, a horoscope load and a room request into one Single<Unit>. The last two steps turn their
 * own failures or missing data into Unit.
 */
package unnamed

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import genesis.nebula.model.horoscope.HoroscopeOwnerDTO
import genesis.nebula.model.horoscope.HoroscopeOwnerTypeDTO

class UserInteractor(
    val userRepository: UserAccountRepository,
    private val horoscopeRepository: MemberHoroscopeRepository,
    val friendRepository: ChatRoomApi,
    private val localRoomRepository: LocalRoomRepository,
    val astrologerChatRepository: ChatSessionApi,
    private val astrologersRepository: AstrologersRepository,
    // The back end's API, where the user manager loads the user
    val api: NebulaApi,
) {

    fun getUser(): User? = userRepository.getUser()

    fun getUserId(): String? = userRepository.getUserId()


    fun isLoggedIn(): Boolean = userRepository.isVerified()

    /**
     * True when either the current user or the stored user state has a timestamp set.
     */
    fun hasUserData(): Boolean {
        // The repository user is checked first; preferences are read only when it has no
        // createdAt.
        val localUser = getUser()
        if (localUser?.createdAt != null) return true
        val state = userRepository.getUserFromPreferences()
        if (state?.createdAt != null) return true
        return false
    }

    /**
     * Steps run one after another. An error from updateProfile ends the chain, and user.locale is
     * what loadHoroscope receives as its sign.
     */
    fun saveUser(user: UserLocaleKey): Single<Unit> =
        userRepository.updateProfile(user)
            .flatMap { loadHoroscope(user.locale) }
            .flatMap { loadSavedAstrologers() }


    companion object {

        /**
         * With no user id, the result is an immediate Unit; otherwise only the first emission is
         * awaited, on the io scheduler.
         */
        private fun UserInteractor.loadHoroscope(sign: String): Single<Unit> {
            val userId = userRepository.getUserId()
            val request = if (userId != null) {
                val params = HoroscopeOwnerDTO(userId, HoroscopeOwnerTypeDTO.Me, sign, System.currentTimeMillis())
                horoscopeRepository.getHoroscope(params)
                    .subscribeOn(Schedulers.io())
                    .firstOrError()
                    .map { Unit }
                    .onErrorReturn { Unit }
            } else {
                null
            }
            return request ?: Single.fromCallable { Unit }
        }

        fun UserInteractor.loadSavedAstrologers(): Single<Unit> {
            // Null or empty roomIds skip the call entirely and yield Unit.
            val request = userRepository.getUser()?.roomIds?.ifEmpty { null }
                ?.let(::RoomIdsRequest)
                ?.let { localRoomRepository.leaveRoom(it) }
                ?.map { Unit }?.onErrorReturn { Unit }
            return request ?: Single.fromCallable { Unit }
        }
    }
}
