/*
 * Continuation that carries state for a suspend call to SubscribedFlowCollector.onSubscription.
 * The file-level suppression lets it reference the standard library's internal ContinuationImpl
 * and DebugMetadata. Each resume re-enters onSubscription with this same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

// Continuation of SubscribedFlowCollector.onSubscription.
@DebugMetadata(
    c = "kotlinx.coroutines.flow.SubscribedFlowCollector",
    f = "Share.kt",
    l = [419, 423],
    m = "onSubscription",
)
internal class SubscriptionContinuation(
    @JvmField val collector: SubscribedFlowCollector<Any?>,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    /**
     * These fields start empty; this class only initializes them and leaves them for
     * onSubscription to read and write.
     */
    @JvmField var subscriptionCollector: SubscribedFlowCollector<*>? = null
    @JvmField var subscription: Subscription? = null
    @JvmField var result: Result<Any?> = Result.success(null)
    @JvmField var labelState: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR-ing in Int.MIN_VALUE sets the sign bit and keeps the lower bits; for example, a
        // labelState of 1 becomes -2147483647.
        this.labelState = labelState or Int.MIN_VALUE
        return collector.onSubscription(this)
    }
}
