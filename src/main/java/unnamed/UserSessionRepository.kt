package unnamed

interface UserSessionRepository : BaseContract {
    val user: User
    fun createSession(user: User, value: String): SessionResult
}
