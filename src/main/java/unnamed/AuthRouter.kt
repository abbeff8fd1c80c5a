package unnamed

/**
 * authenticate returns its n82 observer so the caller can keep hold of it.
 */
interface AuthRouter {
    fun navigateBack()
    fun authenticate(settings: ConfigOptions, handler: ConfigLoadedHandler): n82<*>
    fun getSessionState(): ItemLabel
}
