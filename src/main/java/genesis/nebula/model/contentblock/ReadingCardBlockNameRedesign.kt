/*
 * Unlike the fixed enums, builds a block type from any given string.
 */
package genesis.nebula.model.contentblock

class ReadingCardBlockNameRedesign(
    val type: String,
) : ContentBlockType {
    /**
     * Returns type unchanged, so two instances with equal strings share one key.
     */
    override val key: String
        get() = type
}
