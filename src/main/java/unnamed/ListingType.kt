/*
 * Closed hierarchy with exactly two cases: Typed, which carries a HoroscopeDayOption, and the
 * Empty singleton, which carries nothing.
 */
package unnamed

sealed class ListingType {
    class Typed(val type: HoroscopeDayOption) : ListingType()
    object Empty : ListingType()
}
