package unnamed

import io.reactivex.functions.Consumer

/** A bus subscriber's consumer: each event goes to [action]; [kind] tells its users apart. */
class EventConsumer<T>(private val action: (T) -> Unit, val kind: Int = 0) : Consumer<T> {
    override fun accept(event: T) = action(event)
}
