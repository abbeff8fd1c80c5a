/*
 * Pairs two required strings, an image source and its alt value.
 */
package genesis.nebula.data.entity.readings

class IntervalSectionIconEntity(
    val src: String,
    val alt: String,
)
