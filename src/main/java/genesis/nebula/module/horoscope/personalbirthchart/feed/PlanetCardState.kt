/*
 * Planet card state that can resolve its image from its title.
 */
package genesis.nebula.module.horoscope.personalbirthchart.feed

import genesis.nebula.module.common.aws.ImagePlaceholderSource
import genesis.nebula.module.common.model.feed.FeedItem
import java.util.Locale
import kotlinx.parcelize.Parcelize
import unnamed.Planet
import unnamed.ChunkType

@Parcelize
data class PlanetCardState(
    val title: CompositeTextState?,
    val text: CompositeTextState,
    val pagerPage: Int
) : FeedItem {

    /**
     * Takes the title's first Text chunk, upper-cases it with Locale.ROOT and resolves it as a
     * Planet constant, so "mars" is looked up as MARS. A null title or no Text chunk gives null,
     * and a name that matches no constant makes enumValueOf throw.
     */
    fun findImageSource(): ImagePlaceholderSource? {
        return title?.chunks?.find { it.chunkType == ChunkType.Text }?.let {
            enumValueOf<Planet>(it.chunk.uppercase(Locale.ROOT)).image()
        }
    }
}
