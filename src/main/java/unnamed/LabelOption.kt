/*
 * Holds an optional label and whether that option is enabled.
 */
package unnamed

class LabelOption(
    val label: String?,
    val enabled: Boolean,
)
