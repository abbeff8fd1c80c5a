/*
 * Pairs an illustration image source with its alt text, shaped like the icon entity.
 */
package genesis.nebula.data.entity.readings.blocks

class IntervalSectionIllustrationEntity(
    val src: String,
    val alt: String,
)
