/*
 * Turns a list of text chunks, during composition, into one SpannableStringBuilder for a feed
 * table cell. buildText stores a text size picked by its flag, then maps each chunk to styled text
 * or an inline image and joins the non-null pieces. Image chunks read that stored size, so the
 * assignment must come before the mapping. Only chunks count for equality, hashing and parceling.
 */
package genesis.nebula.module.horoscope.birthchart.old.feed

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import genesis.nebula.module.common.model.feed.TextChunk
import unnamed.ChunkType
import unnamed.CollectContactModelCreator
import unnamed.applyChunkAttribute
import unnamed.concat
import unnamed.drawableResId
import unnamed.getDrawableCompat
import unnamed.setImageSpan

class CompositeTextState(
    val chunks: ArrayList<TextChunk>,
) : TableFeedItemState {

    /**
     * Written by buildText and read by buildImageLayer; it is left out of equals and the parcel.
     */
    var textSize = 14

    @Composable
    fun buildText(imageDimension: Boolean): SpannableStringBuilder {
        textSize = if (imageDimension) {
            14
        } else {
            24
        }
        // Icon chunks without a drawable become null and mapNotNull drops them, so [Text "Sun in
        // ", Icon "Leo"] with no "leo" drawable yields just "Sun in ".
        return chunks.mapNotNull {
            // This is a when expression without else, so any new ChunkType value needs its own
            // branch here.
            when (it.chunkType) {
                ChunkType.Text -> buildTextLayer(it)
                ChunkType.Icon -> buildImageLayer(it)
            }
        }.let { concat(it) }
    }

    @Composable
    private fun buildTextLayer(chunk: TextChunk): SpannableString {
        return LocalContext.current.applyChunkAttribute(chunk.attributes, chunk.chunk)
    }

    /**
     * Render image as SpannableString
     * SpannableString("image_name") -> " " -> draw image on " "
     */
    @Composable
    private fun buildImageLayer(chunk: TextChunk): SpannableString? {
        val image = SpannableString(" ")
        val imageRes = LocalContext.current.drawableResId(chunk.chunk
            .lowercase())
        // An id of 0 means no drawable matched the lowercased chunk name.
        if (imageRes == 0) {
            return null
        }
        val drawable = LocalContext.current.getDrawableCompat(imageRes)
        // Icon size follows textSize, 14 or 24 as set by buildText, through the current density.
        val imgSize = with(LocalDensity.current) {
            textSize
                .toDp()
                .toPx()
                .toInt()
        }
        image.setImageSpan(drawable, imgSize)
        return image
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompositeTextState) return false
        if (chunks != other.chunks) return false
        return true
    }

    override fun hashCode(): Int {
        return chunks.hashCode()
    }

    override fun toString(): String {
        return "CompositeTextState(chunks=$chunks)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(chunks.size)
        for (chunk in chunks) {
            chunk.writeToParcel(dest, flags)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<CompositeTextState> =
            CollectContactModelCreator<CompositeTextState>(23)
    }
}
