/*
 * Sends one chat tracking call chosen by requestType, doing nothing when the api is null or the
 * action has no mapping. On any exception it waits five seconds and launches a new copy with the
 * same arguments, so retries repeat with no limit until a call succeeds.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class MakeRequestCoroutine(
    private val requestType: ChatAction,
    private val tracker: NebulaApi?,
    private val params: Map<String, Any?>,
    private val scope: ScopedEventLogger
) {
    suspend operator fun invoke() {
        tracker ?: return
        try {
            when (requestType) {
                ChatAction.StartChat -> tracker.sendLiveChatSessionContext(params)
                ChatAction.PurchaseChatBalance -> tracker.sendPurchaseContext(params)
                ChatAction.OpenPush -> tracker.sendPushOpenEvent(params)
                ChatAction.OpenDeeplink -> tracker.sendDeeplinkOpenEvent(params)
                else -> return
            }
        } catch (e: Exception) {
            // Retry the same request after a pause
            delay(5000L)
            // Launching in scope lets this invoke return after the pause; the retry's result never
            // reaches this caller.
            scope.launch {
                MakeRequestCoroutine(requestType, tracker, params, scope)()
            }
        }
    }
}
