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

    // The names the bus's subscribers use for its subject and their disposables.
    val events get() = bus
    val publisher get() = bus
    val subscriptions get() = subscribers
    fun unregister(subscriber: Any) = unsubscribe(subscriber)

    // The subscribers' disposables, under the name EnableNotificationsFragment uses.
    val disposables get() = subscribers

    // A subscriber's events of one type, kept under the subscriber until it
    // unsubscribes; a quick burst reaches it as the mode says (Latest: the first, then the newest
    // of the next two seconds), on the main thread.
    inline fun <reified T : Any> subscribe(subscriber: Any, mode: ThrottleMode, noinline onEvent: (T) -> Unit) {
        val events = bus.ofType(T::class.java)
        val throttled = when (mode) {
            ThrottleMode.Latest -> events.throttleLatest(2000L, java.util.concurrent.TimeUnit.MILLISECONDS)
            ThrottleMode.Debounce -> events.debounce(2000L, java.util.concurrent.TimeUnit.MILLISECONDS)
            ThrottleMode.First -> events.throttleFirst(2000L, java.util.concurrent.TimeUnit.MILLISECONDS)
        }
        subscribers.getOrPut(subscriber) { CompositeDisposable() }
            .add(throttled.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(FunctionConsumer(onEvent)))
    }

    // The subject under the name the premium video screen reads it by.
    val subject get() = bus

    class FunctionConsumer<R>(private val function: (R) -> Unit) : Consumer<R> {
        override fun accept(event: R) {
            function(event)
        }
    }
}

/** The bus under the name the premium video screen imports. */
typealias RxEventBus = EventBus

/** A bus subscriber's consumer under the premium video screen's name. */
typealias FunctionConsumer<T> = EventConsumer<T>
