/*
 * Holder for a string value with an optional label, subtitle and screen type source.
 */
package unnamed

class LabeledValue(
    val value: String,
    val label: String?,
    val subtitle: String?,
    val source: ScreenType2?,
)
