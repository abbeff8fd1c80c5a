/*
 * Holds text styling values. Every field is nullable, and lineSpace defaults to null.
 */
package unnamed

data class TextAttributes(
    val fontSize: Int?,
    val color: String?,
    val style: FontWeightStyle?,
    val alignment: TextAlignment?,
    val lineSpace: Float? = null
) : SerializableMarker
