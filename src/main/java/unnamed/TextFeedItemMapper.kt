/*
 * Maps a Text feed block to a feed item entity chosen by its display type: composite text built
 * from article and icon children, one article with title, subtitle, main text, style and share
 * position, or a text with a huge first letter. Style strings from a component's strategy are
 * parsed by parseTextAttributes, which toTextChunk also uses. Any unknown display type, and a
 * composite without a usable text child, gives null.
 */
package unnamed

import genesis.nebula.data.entity.feed.ArticleTextEntity
import genesis.nebula.data.entity.feed.ChunkTypeEntity
import genesis.nebula.data.entity.feed.CompositeTextEntity
import genesis.nebula.data.entity.feed.FeedItemEntity
import genesis.nebula.data.entity.feed.SharablePositionEntity
import genesis.nebula.data.entity.feed.SharableStrategyEntity
import genesis.nebula.data.entity.feed.TextAlignmentEntity
import genesis.nebula.data.entity.feed.TextAttributesEntity
import genesis.nebula.data.entity.feed.TextAttributesStrategyEntity
import genesis.nebula.data.entity.feed.TextChunkEntity
import genesis.nebula.data.entity.feed.TextColorAttributeEntity
import genesis.nebula.data.entity.feed.TextStyleAttributeEntity
import genesis.nebula.data.entity.feed.TextStyleEntity
import genesis.nebula.data.entity.feed.TextWithHugeFirstLetterEntity
import genesis.nebula.data.source.remote.componentfactory.feedcomponent.model.ComponentBody
import genesis.nebula.data.source.remote.componentfactory.feedcomponent.model.ComponentPropertyShare

class TextFeedItemMapper : FeedComponentFactory {

    /**
     * Identifies this factory as the one for Text blocks.
     */
    override val type: BlockType = BlockType.Text

    override fun createItem(body: ComponentBody, factory: ComponentMapper): FeedItemEntity? {
        return when (body.component.displayType) {
            "compositeText" -> {
                // Children of other types, text children with no main text, and icons with no
                // second colon part are dropped, so chunks may be empty.
                val chunks = body.children.mapNotNull { child ->
                    when (child.component.displayType) {
                        "article" -> child.toTextChunk()
                        "icon" -> {
                            // Only the second colon-separated part is kept: "set:star" gives
                            // "star", and a value with no colon gives no chunk.
                            child.componentImage?.icon?.split(":")?.getOrNull(1)?.let {
                                TextChunkEntity(ChunkTypeEntity.Icon, it)
                            }
                        }
                        else -> null
                    }
                }
                CompositeTextEntity(chunks)
            }
            "article" -> {
                val title = body.componentText?.title
                val subtitle = body.componentText?.subtitle
                val text = body.componentText?.main
                val attributes = body.component.strategy?.let { parseTextAttributes(it) }
                // Only a TopRight position produces a share strategy; any other position, or no
                // share at all, leaves share null.
                val share = body.properties?.share?.position?.let { position ->
                    when (position) {
                        ComponentPropertyShare.ComponentPropertySharePosition.TopRight ->
                            SharableStrategyEntity(SharablePositionEntity.TopRight)
                        else -> null
                    }
                }
                ArticleTextEntity(title, subtitle, text, attributes, share)
            }
            "composite" -> {
                // The first hugeFirstLetter child supplies both the letter and its style string,
                // each of which is empty if that child or value is absent.
                val headChar = body.children.firstOrNull { it.component.displayType == "hugeFirstLetter" }?.componentText?.main.orEmpty()
                val headStyle = body.children.firstOrNull { it.component.displayType == "hugeFirstLetter" }?.component?.strategy.orEmpty()
                val chunk = body.children.firstOrNull { child -> child.component.displayType == "text" }?.toTextChunk()

                // Without a text child that has main text, the whole composite gives null, even if
                // a huge first letter is present.
                if (chunk != null) {
                    TextWithHugeFirstLetterEntity(headChar, headStyle, chunk)
                } else null
            }
            else -> null
        }
    }

    companion object {

        /**
         * A value with no colon is read as a style name from its first comma part.
         * "font:16,20,bold,center" gives size 16, line spacing 20, then style and alignment from
         * the third and fourth parts. "color:a,b" keeps "a". Any other prefix gives null.
         */
        private fun parseTextAttributes(string: String): TextAttributesStrategyEntity? {
            // Only the first two colon parts are read, so "font:16:x" parses just "16".
            val params = string.split(":")
            return when {
                // The resulting attribute is null when typeOf returns null for the style name.
                params.size == 1 -> TextStyleEntity
                        .typeOf(params[0].split(",").getOrNull(0))
                        ?.let { TextStyleAttributeEntity(it) }

                // Missing or non-numeric parts only leave their own fields null: "font:,18" gives
                // no size and line spacing 18.0.
                params.getOrNull(0) == "font" -> {
                    params.getOrNull(1)?.split(",")?.let { params ->
                        TextAttributesEntity(
                            fontSize = params.getOrNull(0)?.toIntOrNull(),
                            lineSpace = params.getOrNull(1)?.toFloatOrNull(),
                            style = TextStyleEntity.typeOf(params.getOrNull(2)),
                            alignment = TextAlignmentEntity.typeOf(params.getOrNull(3))
                        )
                    }
                }

                // A bare "color" with no colon never gets here, because it has one part and is
                // read as a style name above.
                params.getOrNull(0) == "color" -> {
                    params.getOrNull(1)
                        ?.let { it.split(",").getOrNull(0) }
                        ?.let { TextColorAttributeEntity(it) }
                }

                else -> null
            }
        }

        /**
         * Gives null when there is no main text, so such children are skipped by mapNotNull and
         * make the composite branch return null; a strategy string, if present, becomes the
         * chunk's attributes.
         */
        private fun ComponentBody.toTextChunk(): TextChunkEntity? = componentText?.main?.let { text ->
            val textAttributes = component.strategy?.let { parseTextAttributes(it) }
            TextChunkEntity(ChunkTypeEntity.Text, text, textAttributes)
        }
    }
}
