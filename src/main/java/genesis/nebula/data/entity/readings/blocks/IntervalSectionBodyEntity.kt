/*
 * Carries an interval section's body as a list of label items.
 */
package genesis.nebula.data.entity.readings.blocks

class IntervalSectionBodyEntity(
    val list: List<IntervalSectionLabelItemEntity>,
)
