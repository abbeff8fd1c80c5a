package unnamed

interface UserSession {

    var user: UserEntityHolder

    fun setSettings(settings: OnboardingPageHolder)

    /**
     * Calling it with no argument marks the session as logged in.
     */
    fun setLoggedIn(loggedIn: Boolean = true)
    fun getToken(): String
}
