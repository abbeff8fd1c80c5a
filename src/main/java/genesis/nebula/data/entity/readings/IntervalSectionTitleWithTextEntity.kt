/*
 * Holds two required non-null strings, text and title, with no defaults.
 */
package genesis.nebula.data.entity.readings

class IntervalSectionTitleWithTextEntity(
    val text: String,
    val title: String,
)
