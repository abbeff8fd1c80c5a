package unnamed

/** The event bus under the names the selectable balance screen uses: its subject, its subscribers' disposables and their removal. */
object EventBus2 {
    val events get() = EventBus.bus
    val disposables get() = EventBus.subscribers

    fun unregister(subscriber: Any) = EventBus.unsubscribe(subscriber)
}

/** The bus's throttle modes under the name its subscribers import. */
typealias ThrottleMode = EventBus.ThrottleMode
