/*
 * Pairs an optional title with an optional description for compatibility feed content.
 */
package genesis.nebula.data.entity.feed.compatibility

class CompatibilityTitledTextEntity(
    val title: String?,
    val description: String?
)
