/*
 * Predicate that is true when a filter's option key equals the stored option's key.
 */
package unnamed

internal class ProviderIdMatcher(private val providerId: HoroscopeDayOption) :
        Function1<HoroscopeFilter, Boolean> {
        override fun invoke(providerKey: HoroscopeFilter): Boolean = providerKey.option.key == providerId.key
    }
