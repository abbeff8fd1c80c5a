package unnamed

import kotlin.jvm.functions.Function1
import io.reactivex.disposables.Disposable

/**
 * Contract for a chat source exposing state and factories for callbacks and subscriptions.
 */
interface ChatController {
    val isActive: Boolean
    val analytics: FeedResult
    val count: Int
    val config: ItemLabel
    val disposable: Disposable

    /**
     * Accepts any Function1, since the types are star-projected.
     */
    fun subscribe(action: Function1<*, *>): Disposable

    fun refresh()

    fun createHandler(onSuccess: BooleanCallback): CallbackRegistration

    fun createCallback(onSuccess: IntegerLambdaType): CallbackRegistration

    fun createSubscription(action: ListLoadedHandler): Presenter
}
