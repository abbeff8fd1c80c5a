/*
 * Wraps a list of label items, shaped exactly like the body entity.
 */
package genesis.nebula.data.entity.readings

class IntervalSectionHeaderEntity(
    val list: List<IntervalSectionLabelItemEntity>,
)
