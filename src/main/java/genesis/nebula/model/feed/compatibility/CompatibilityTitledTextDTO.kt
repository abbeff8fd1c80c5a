/*
 * Nullable title and description pair that is not a feed item itself and is nested in several
 * compatibility feed items.
 */
package genesis.nebula.model.feed.compatibility

class CompatibilityTitledTextDTO(
    val title: String?,
    val description: String?,
)
