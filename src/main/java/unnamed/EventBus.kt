package unnamed

import io.reactivex.disposables.CompositeDisposable

object EventBus {
    val subscribers = mutableMapOf<Any, CompositeDisposable>()
    val bus = q48<Any>()

    fun post(event: Any) {
        bus.onNext(event)
    }

    /**
     * d is rechecked inside the lock, so only one caller detaches c and passes it to CompositeDisposable.d; the
     * map entry is removed in every case, even when absent.
     */
    fun unsubscribe(subscriber: Any) {
        val disposables = subscribers[subscriber]
        // clears the subscriber's disposables unless they are already disposed
        if (disposables != null && !disposables.d) {
            var cleared = false
            var resources: zf7<v93>? = null
            synchronized(disposables) {
                if (!disposables.d) {
                    resources = disposables.c
                    disposables.c = null
                    cleared = true
                }
            }
            if (cleared) {
                // Runs outside the lock, after c has already been detached.
                CompositeDisposable.d(resources)
            }
        }
        subscribers.remove(subscriber)
    }

    enum class MenuItemBehaviorModel {
        Latest, Debounce, First
    }

    class FunctionConsumer<R>(private val function: (R) -> Unit) : l82<R> {
        override fun accept(event: R) {
            function(event)
        }
    }
}
