package unnamed

import java.util.LinkedHashMap
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

object StickyEventBus {

    val stickyEvents = LinkedHashMap<Any, CompositeDisposable>()
    val eventSubject = PublishSubject.create<Any>()
    val eventRelay = BehaviorSubject.create<Any>()

    val stickyEventsMap get() = stickyEvents
    val rxSubject get() = eventSubject
    val relaySubject get() = eventRelay

    fun postEvent(event: Any) {
        eventSubject.onNext(event)
    }

    fun postRelayEvent(event: Any) {
        eventRelay.onNext(event)
    }

    fun completeSticky(subscriber: Any) {
        // Clear the subscriber's disposables (if not yet disposed) before forgetting them.
        stickyEvents[subscriber]?.clear()
        // The entry is removed even if it was already disposed or absent.
        stickyEvents.remove(subscriber)
    }

    enum class StickyAction { CLEAR_STICKY }

    /** The clear marker under the name the astrologers catalog reads it by. */
    object Event {
        val CLEAR_STICKY = StickyAction.CLEAR_STICKY
    }

    // The names the presenters reach this bus by: one subject for events, one map of each
    // subscriber's disposables.
    val bus get() = eventSubject
    val subject get() = eventSubject
    val subscriptions get() = stickyEvents

    fun post(event: Any) = postEvent(event)

    fun removeSticky(subscriber: Any) = completeSticky(subscriber)

    fun unsubscribe(subscriber: Any) = completeSticky(subscriber)

    /** A Kotlin function as the Rx consumer of a subscription. */
    class ConsumerAdapter<T>(private val consumer: (T) -> Unit) : Consumer<T> {
        override fun accept(event: T) = consumer(event)
    }

    /** A Kotlin function as the Rx predicate of a filter. */
    class PredicateAdapter<T : Any>(private val predicate: (T) -> Boolean) : Predicate<T> {
        override fun test(event: T): Boolean = predicate(event)
    }

    // The sticky subject under the name its subscribers use (a handled event
    // is cleared by CLEAR_STICKY), the plain subject and the subscribers' disposables under theirs.
    val relay get() = eventRelay
    val events get() = eventSubject
    val disposables get() = stickyEvents

    class ActionConsumer<T>(private val action: (T) -> Unit) : Consumer<T> {
        override fun accept(event: T) = action(event)
    }

    class FunctionConsumer<T>(private val action: (T) -> Unit) : Consumer<T> {
        override fun accept(event: T) = action(event)
    }

    class EventConsumer<T>(private val action: (T) -> Unit) : Consumer<T> {
        override fun accept(event: T) = action(event)
    }

    // A subscriber's events of one type, kept under the subscriber until
    // removeSticky.
    inline fun <reified T : Any> onEvent(subscriber: Any, noinline action: (T) -> Unit) {
        stickyEvents.getOrPut(subscriber) { CompositeDisposable() }
            .add(eventSubject.ofType(T::class.java).subscribe(ConsumerAdapter(action)))
    }
}
