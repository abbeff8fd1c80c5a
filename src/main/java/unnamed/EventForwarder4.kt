package unnamed

import kotlin.jvm.internal.Lambda

class EventForwarder4(
    val consumer: (AstrologerDto)->Unit
) : Lambda<Unit>(1), (AstrologerDto)->Unit {
    /**
     * Passes each astrologer to the consumer unchanged.
     */
    override fun invoke(event: AstrologerDto) {
        consumer(event)
    }
}
