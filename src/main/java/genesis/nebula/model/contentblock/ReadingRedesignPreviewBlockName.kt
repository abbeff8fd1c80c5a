/*
 * Exposes a free-form type string as its content block key.
 */
package genesis.nebula.model.contentblock

class ReadingRedesignPreviewBlockName(
    val type: String
) : ContentBlockType {

    override val key: String
        get() = type
}
