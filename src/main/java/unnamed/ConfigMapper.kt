/*
 * Converts each entry to a card with defaults and passes it to the callback.
 */
package unnamed

internal class ConfigMapper(
    private val callback: (PartnerItem) -> Unit
) : (FriendEntry) -> Unit {
    override fun invoke(p1: FriendEntry) {
        callback.invoke(p1.toAstrologerCardWithDefaults())
    }
}
