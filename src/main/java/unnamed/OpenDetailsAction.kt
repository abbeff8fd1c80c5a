/*
 * Loads the horoscope for the stored event's type; the event must be ListingType.Typed, or the
 * cast throws.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class OpenDetailsAction(
    private val owner: HoroscopePresenter,
    private val event: ListingType
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        owner.loadHoroscope((event as ListingType.Typed).type)
    }
}
