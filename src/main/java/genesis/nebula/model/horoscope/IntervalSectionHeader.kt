/*
 * Same shape as IntervalSectionBody: a list of label items.
 */
package genesis.nebula.model.horoscope

class IntervalSectionHeader(
    val list: List<IntervalSectionLabelItem>,
)
