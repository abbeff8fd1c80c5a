package genesis.nebula.module.horoscope.personalbirthchart.feed

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import genesis.nebula.module.common.model.feed.TextChunk
import java.util.Locale
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.TextChunkType
import unnamed.ah3
import unnamed.drawable
import unnamed.gf3
import unnamed.iz9
import unnamed.jq
import unnamed.nf3
import unnamed.passTagToSpan
import unnamed.setIconSpan
import unnamed.starImageRes
import unnamed.toSpannable
import unnamed.wq4

/**
 * Joins the chunks in order into one spannable; fontSize is not parceled, so it is 14 again after
 * restore.
 */
@Parcelize
data class CompositeTextState(val chunks: List<TextChunk>) : TableFeedItemState {

    /**
     * Icon size comes from this value, and TableState reads it when measuring, so it holds
     * whatever size was last built.
     */
    @IgnoredOnParcel
    var fontSize: Int = 14

    fun buildSpannable(
        fontSizeParam: Int,
        composer: gf3,
        changed: Int
    ): SpannableStringBuilder {
        val composerImpl = composer as nf3
        composerImpl.V(-2081078668)
        // Bit 0 of changed selects the default font size.
        fontSize = if ((changed and 1) != 0) 14 else fontSizeParam
        val segments = buildList {
            for (chunk in chunks) {
                composerImpl.V(746685815)
                val segment: SpannableString? = when (chunk.type) {
                    TextChunkType.Text -> {
                        composerImpl.V(-2120497684)
                        val ss = (composerImpl.m(jq.b) as Context)
                            .passTagToSpan(chunk.style, chunk.text)
                        composerImpl.t(false)
                        ss
                    }

                    TextChunkType.Icon -> {
                        composerImpl.V(-2120497475)
                        composerImpl.V(882188796)
                        // A single space carries the icon span, so each icon takes one character
                        // of the text.
                        val icon = SpannableString(" ")
                        // Locale.ROOT keeps the name lookup the same on every device locale, for
                        // example Turkish, where "I" lowercases to a dotless i.
                        val iconRes =
                            starImageRes(composerImpl, chunk.text.lowercase(Locale.ROOT))
                        // No icon resource for this name: the chunk is skipped.
                        val iconSegment = if (iconRes == 0) {
                            composerImpl.t(false)
                            null
                        } else {
                            val drawable = (composerImpl.m(jq.b) as Context).drawable(iconRes)
                            composerImpl.V(-765908851)
                            val density = composerImpl.m(ah3.e) as wq4
                            // This depends on fontSize already being set above; moving that
                            // assignment below would size icons from the previous call.
                            val iconSize = with(density) { fontSize.X().e0() }.toInt()
                            composerImpl.t(false)
                            setIconSpan(icon, drawable, iconSize)
                            composerImpl.t(false)
                            icon
                        }
                        composerImpl.t(false)
                        iconSegment
                    }

                    else -> {
                        composerImpl.V(-2120505097)
                        composerImpl.t(false)
                        // Any chunk type other than Text or Icon throws here.
                        throw iz9(0)
                    }
                }
                composerImpl.t(false)
                // Icons with no resource are dropped, so the result can have fewer segments than
                // there are chunks.
                if (segment != null) add(segment)
            }
        }
        val result = segments.toSpannable()
        composerImpl.t(false)
        return result
    }
}
