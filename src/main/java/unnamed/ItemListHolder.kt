/*
 * Pairs a list of horoscope talks with a per-item click callback.
 */
package unnamed

class ItemListHolder(
    val items: List<HoroscopeTalk>,
    val onItemClick: (HoroscopeTalk) -> Unit
)
