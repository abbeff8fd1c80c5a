/*
 * Builds a styled SpannableStringBuilder from a list of TextChunk entries and reports a width for
 * table layout. Text chunks are rendered with their attributes, and icon chunks become a space
 * carrying a drawable. textSize is shared state: buildSpannable stores it, and replaceWithSVG and
 * getScale read it to size icons. Parcelling covers only the chunks.
 */
package genesis.nebula.module.common.model.feed

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import kotlinx.parcelize.parcelableCreator
import unnamed.ChunkType
import unnamed.DimensionProvider
import unnamed.applyChunkAttribute
import unnamed.concat
import unnamed.dpToPx
import unnamed.drawableResId
import unnamed.getDrawableCompat
import unnamed.setImageSpan

data class CompositeText(
    val chunks: List<TextChunk>,
) : TableFeedItem, DimensionProvider {

    /**
     * Not parcelled, so a restored instance starts at 14 again. getScale also leaves it at 14,
     * because it calls buildSpannable with 14 before reading it, so with two Icon chunks the width
     * adds dpToPx(14) twice.
     */
    var textSize: Int = 14

    /** A table cell's width: its text, plus one text-size square for each icon (as Table measures cells). */
    override fun getScale(context: Context): Float =
        TextPaint().measureText(buildSpannable(context, 14).toString()) + context.dpToPx(textSize) * chunks.count { it.chunkType == ChunkType.Icon }

    fun buildSpannable(context: Context, textSize: Int): SpannableStringBuilder {
        // Stored before mapping so that replaceWithSVG sizes each icon from this call's size.
        this.textSize = textSize
        return chunks
            .mapNotNull { chunk ->
                when (chunk.chunkType) {
                    ChunkType.Text -> context.applyChunkAttribute(chunk.attributes, chunk.chunk)
                    // Icon keys are lowercased before lookup. A key with no drawable gives null
                    // and mapNotNull drops it, so it adds nothing to the text, though getScale's
                    // icon count still includes it.
                    ChunkType.Icon -> context.replaceWithSVG(chunk.chunk.lowercase())
                }
            }
            .let { concat(it) }
    }

    constructor(parcel: Parcel) : this(
        ArrayList<TextChunk>().also { list ->
            repeat(parcel.readInt()) {
                // Each chunk is read by TextChunk's CREATOR right after the count, matching the
                // inline writes in writeToParcel.
                list.add(parcelableCreator<TextChunk>().createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(chunks.size)
        chunks.forEach { chunk ->
            chunk.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "CompositeText(chunks=$chunks)"
    }

    companion object CREATOR : Parcelable.Creator<CompositeText> {
        override fun createFromParcel(parcel: Parcel): CompositeText {
            return CompositeText(parcel)
        }

        override fun newArray(size: Int): Array<CompositeText?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns a one-space SpannableString whose image span is sized dpToPx(textSize), or null when
     * drawableResId finds nothing.
     */
    private fun Context.replaceWithSVG(key: String): SpannableString? {
        val space = SpannableString(" ")
        val image = drawableResId(key)
        // 0 means no drawable with that name
        if (image == 0) return null
        space.setImageSpan(getDrawableCompat(image), dpToPx(textSize))
        return space
    }
}
