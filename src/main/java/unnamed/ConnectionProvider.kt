/*
 * Provider that also exposes the current session state as a Chat.
 */
package unnamed

interface ConnectionProvider : BaseProvider {

    fun getSessionState(): Chat
}
