/*
 * Paywall screen callbacks: showing links, opening URLs, showing messages, closing.
 */
package unnamed

interface PaywallCallbacks {
    fun showLink(text: String?, link: String)

    fun close()

    fun openUrl(url: String)

    fun showMessage(message: String)
}
