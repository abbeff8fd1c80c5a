package unnamed

import java.util.LinkedHashMap
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

object StickyEventBus {

    private val stickyEvents = LinkedHashMap<Any, CompositeDisposable>()
    private val eventSubject = PublishSubject.create<Any>()
    private val eventRelay = BehaviorSubject.create<Any>()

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
}
