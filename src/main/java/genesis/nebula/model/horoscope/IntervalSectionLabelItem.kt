/*
 * Pairs a required label with text that may be null.
 */
package genesis.nebula.model.horoscope

class IntervalSectionLabelItem(
    val label: String,
    val text: String?,
)
