/*
 * Pairs a block's type and body with an optional id and a locale that defaults to null.
 */
package genesis.nebula.model.contentblock

class ContentBlock(
    val id: String?,
    val type: ContentBlockType,
    val body: ContentBlockBody,
    val locale: String? = null,
)
