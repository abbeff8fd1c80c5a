/*
 * Fragment helper contract that also receives string messages through onMessage.
 */
package unnamed

interface MessageListener : FragmentHelperContract {
    fun onMessage(message: String)
}
