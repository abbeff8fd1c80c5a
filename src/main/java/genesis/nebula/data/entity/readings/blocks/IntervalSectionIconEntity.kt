/*
 * Pairs an icon image source with its alternative text.
 */
package genesis.nebula.data.entity.readings.blocks

class IntervalSectionIconEntity(
    val src: String,
    val alt: String,
)
