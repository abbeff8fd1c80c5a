/*
 * Holds text and icon chunks for a feed cell and, inside composition, joins them into one styled
 * SpannableStringBuilder. Text chunks are styled by applyChunkAttribute with their attributes.
 * Icon chunks become a one-space string carrying an image span sized to the font size in pixels.
 * Icon names with no drawable are dropped, and the remaining pieces are joined in order by concat.
 */
package genesis.nebula.module.horoscope.personalbirthchart.feed

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.sp
import genesis.nebula.module.common.model.feed.TextChunk
import java.util.Locale
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.ChunkType
import unnamed.applyChunkAttribute
import unnamed.concat
import unnamed.drawableResId
import unnamed.getDrawableCompat
import unnamed.setImageSpan

@Parcelize
data class CompositeTextState(val chunks: List<TextChunk>) : TableFeedItemState {

    /**
     * Not parcelled, so it is back at 14 after restore; buildSpannable overwrites it on each call,
     * and TableState reads it afterwards.
     */
    @IgnoredOnParcel
    var fontSize: Int = 14

    @Composable
    fun buildSpannable(fontSizeParam: Int = 14): SpannableStringBuilder {
        fontSize = fontSizeParam
        val segments = buildList {
            for (chunk in chunks) {
                val segment: SpannableString? = when (chunk.chunkType) {
                    ChunkType.Text -> LocalContext.current.applyChunkAttribute(chunk.attributes, chunk.chunk)

                    ChunkType.Icon -> {
                        val icon = SpannableString(" ")
                        // Lower-casing with Locale.ROOT keeps the resource lookup independent of
                        // the device locale.
                        val iconRes = LocalContext.current.drawableResId(chunk.chunk.lowercase(Locale.ROOT))
                        // No icon resource for this name: the chunk is skipped.
                        if (iconRes == 0) {
                            null
                        } else {
                            val drawable = LocalContext.current.getDrawableCompat(iconRes)
                            // Icon edge in pixels: fontSize 24 at density 2 and font scale 1 gives
                            // 48.
                            val iconSize = with(LocalDensity.current) { fontSize.sp.toPx() }.toInt()
                            icon.setImageSpan(drawable, iconSize)
                            icon
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                if (segment != null) add(segment)
            }
        }
        return concat(segments)
    }
}
