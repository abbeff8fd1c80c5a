package unnamed

/**
 * Checks and saves the community nickname; results go to the RequestCallback set.
 */
interface NicknameInteractor {
    fun setCallback(callback: RequestCallback?)
    fun checkNickname(nickname: String)
    fun saveNickname(nickname: String)
}
