/*
 * One label item whose label, text and nested list may each be absent.
 */
package genesis.nebula.data.entity.readings.blocks

class IntervalSectionLabelItemEntity(
    val label: String?,
    val text: String?,
    val list: List<IntervalSectionItemTextWithImageEntity>?,
)
