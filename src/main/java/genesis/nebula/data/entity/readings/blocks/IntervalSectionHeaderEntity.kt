/*
 * Holds an interval section's header rows as label items, shaped like the body.
 */
package genesis.nebula.data.entity.readings.blocks

class IntervalSectionHeaderEntity(
    val list: List<IntervalSectionLabelItemEntity>,
)
