/*
 * Forwards each astrologer DTO unchanged to the wrapped consumer function.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class EventForwarder4(
    val consumer: (AstrologerDTO)->Unit
) : Lambda<Unit>(1), (AstrologerDTO)->Unit {
    override fun invoke(event: AstrologerDTO) {
        consumer(event)
    }
}
