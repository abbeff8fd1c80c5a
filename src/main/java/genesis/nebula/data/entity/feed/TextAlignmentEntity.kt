/*
 * Lists the text alignments. typeOf matches only the exact lowercase names, so null, "Left" or any
 * other string yields null.
 */
package genesis.nebula.data.entity.feed

enum class TextAlignmentEntity {
    Left, // left
    Center, // center
    Right; // right
    companion object {
        fun typeOf(name: String?): TextAlignmentEntity? {
            return when (name) {
                "left" -> Left
                "center" -> Center
                "right" -> Right
                else -> null
            }
        }
    }
}
