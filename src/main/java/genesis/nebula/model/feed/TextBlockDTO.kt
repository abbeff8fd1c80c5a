/*
 * Text with optional title and percent; only text is required here.
 */
package genesis.nebula.model.feed

data class TextBlockDTO(
    val title: String?,
    val percent: Int?,
    val text: String
)
