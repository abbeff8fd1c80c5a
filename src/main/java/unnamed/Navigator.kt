package unnamed

/**
 * The router of the failed payment's screen: it handles the error's action (back to the
 * astrologers for the general error, else leaves the screen) and writes to support.
 */
interface Navigator : FragmentHelperContract {
    fun sendSupportEmail(subject: String)
    fun handleAction(resource: TextResource)
}
