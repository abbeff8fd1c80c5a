package unnamed

/**
 * Makes the paywall's launch; start() shows it.
 */
fun interface PaywallController {
    fun create(fromChat: Boolean): Startable
}
