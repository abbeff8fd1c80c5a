package unnamed

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

object EventBus {
    val subscribers = mutableMapOf<Any, CompositeDisposable>()
    val bus = PublishSubject.create<Any>()

    fun post(event: Any) {
        bus.onNext(event)
    }

    /**
     * Clears the subscriber's disposables unless they are already disposed; the map entry is
     * removed in every case, even when absent.
     */
    fun unsubscribe(subscriber: Any) {
        subscribers[subscriber]?.clear()
        subscribers.remove(subscriber)
    }

    enum class ThrottleMode {
        Latest, Debounce, First
    }

    // experts (issue 21): the names the bus's subscribers use for its subject and their disposables.
    val events get() = bus
    val publisher get() = bus
    val subscriptions get() = subscribers
    // end experts

    class FunctionConsumer<R>(private val function: (R) -> Unit) : Consumer<R> {
        override fun accept(event: R) {
            function(event)
        }
    }
}
