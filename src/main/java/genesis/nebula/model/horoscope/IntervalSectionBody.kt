/*
 * Holds an interval section's body as an ordered list of label items.
 */
package genesis.nebula.model.horoscope

class IntervalSectionBody(
    val list: List<IntervalSectionLabelItem>,
)
