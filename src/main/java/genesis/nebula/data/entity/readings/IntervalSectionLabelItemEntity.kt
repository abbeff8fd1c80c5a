/*
 * Holds a required label and optional text, which may be null.
 */
package genesis.nebula.data.entity.readings

class IntervalSectionLabelItemEntity(
    val label: String,
    val text: String?,
)
