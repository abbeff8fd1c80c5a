/*
 * Orders AstrologerBannerPromoOffer elements by online chat price via compareNullable; any other
 * type fails the cast.
 */
package unnamed

class FieldComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareNullable(
        (o1 as AstrologerBannerPromoOffer).chatOffers.getOnlinePriceFloat(),
        (o2 as AstrologerBannerPromoOffer).chatOffers.getOnlinePriceFloat()
    )
}
