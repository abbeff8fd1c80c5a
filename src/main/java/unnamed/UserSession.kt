package unnamed

interface UserSession {

    fun setUser(user: EventData)

    fun getUser(): EventData

    fun setSettings(page: OnboardingField)

    /**
     * Calling it with no argument marks the session as logged in.
     */
    fun setLoggedIn(isLoggedIn: Boolean = true)
    fun getToken(): String?

    object UserSessionUtil {
        /** Starts the session's person anew, before the onboarding's pages are built. */
        fun reset(session: UserSession) {
            session.setUser(EventData(isLoggedIn = false, anonymous = true))
        }
    }
}
