/*
 * Keeps a horoscope filter only when its option key equals the pair's first value.
 */
package unnamed

class MatchesFilterAction(private val filter: StringPair) : (HoroscopeFilter) -> Boolean {
    override fun invoke(horoscopeFilter: HoroscopeFilter): Boolean {
        return horoscopeFilter.option.key == filter.first
    }
}
