/*
 * Wraps an ordered list of label items; the list itself is non-null.
 */
package genesis.nebula.data.entity.readings

class IntervalSectionBodyEntity(
    val list: List<IntervalSectionLabelItemEntity>,
)
