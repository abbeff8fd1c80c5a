/*
 * Exposes the given offer list read-only; it is the same list, not a copy.
 */
package unnamed

class OfferList(type: SmokePeriodOffer, offers: ArrayList<HoroscopeDto>) {
    val offers: List<HoroscopeDto> = offers
}
