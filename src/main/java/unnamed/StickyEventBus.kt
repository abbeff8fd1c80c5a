package unnamed

import java.util.LinkedHashMap
import io.reactivex.disposables.CompositeDisposable

object StickyEventBus {

    private val stickyEvents = LinkedHashMap<Any, CompositeDisposable>()
    private val eventSubject = EventSubject<Any>()
    private val eventRelay = EventRelay<Any>()

    val stickyEventsMap get() = stickyEvents
    val rxSubject get() = eventSubject

    fun postEvent(event: Any) {
        eventSubject.onNext(event)
    }

    fun postRelayEvent(event: Any) {
        eventRelay.onNext(event)
    }

    fun completeSticky(subscriber: Any) {
        // Clear the subscriber's disposables (if not yet disposed) before forgetting them
        stickyEvents[subscriber]?.let { disposables ->
            if (!disposables.disposed) {
                val resources = synchronized(disposables) {
                    if (disposables.disposed) return@let
                    val current = disposables.resources
                    // Nulled under the lock so the resources are disposed once, outside the lock.
                    disposables.resources = null
                    current
                }
                DisposableContainer.disposeAll(resources)
            }
        }
        // The entry is removed even if it was already disposed or absent.
        stickyEvents.remove(subscriber)
    }

    enum class StickyAction { CLEAR_STICKY }
}
