/*
 * Function that replaces the owning store's cached zodiac signs with the list it receives.
 */
package unnamed

class CacheListUpdater(
    private val owner: ZodiacSignsStore
) : (List<Any?>) -> Unit {

    override fun invoke(list: List<Any?>) {
        owner.cache.zodiacSigns = list
    }
}
