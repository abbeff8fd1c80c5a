/*
 * An immutable option holder with an id, a localized title and three display flags.
 */
package unnamed

class LocalizedOption(
    val id: String,
    val localizedTitle: String,
    val isPrimary: Boolean,
    val isEnabled: Boolean,
    val isVisible: Boolean
)
