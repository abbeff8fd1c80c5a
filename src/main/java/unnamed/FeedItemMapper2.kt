/*
 * Turns one server-described ComponentBody into the feed entity kind fixed by typeIndex, which
 * selects both the reported BlockType and the branch that createItem runs. Each branch first
 * checks the body's displayType and returns null when it does not match. It then walks the body's
 * children, filtering them again by their own displayType. Numeric and lookup data come from
 * strategy strings shaped like "key:a,b", split on the colon and then on commas. Only the Menu
 * branch calls back into the supplied ComponentMapper, for nested tab content, and createArticle
 * supplies the shared title, subtitle and text.
 */
package unnamed

import genesis.nebula.data.entity.feed.AdviceEntity
import genesis.nebula.data.entity.feed.ArticleTextEntity
import genesis.nebula.data.entity.feed.AspectEntity
import genesis.nebula.data.entity.feed.CalendarCollectionItemEntity
import genesis.nebula.data.entity.feed.CalendarCollectionTypeEntity
import genesis.nebula.data.entity.feed.CalendarsCollectionEntity
import genesis.nebula.data.entity.feed.ChartConfigEntity
import genesis.nebula.data.entity.feed.ChartConfigItemEntity
import genesis.nebula.data.entity.feed.ChartElementEntity
import genesis.nebula.data.entity.feed.ChartElementItemEntity
import genesis.nebula.data.entity.feed.ChartPointEntity
import genesis.nebula.data.entity.feed.ChartTypeEntity
import genesis.nebula.data.entity.feed.ChartsEntity
import genesis.nebula.data.entity.feed.CircleDiagramEntity
import genesis.nebula.data.entity.feed.CompositeElementEntity
import genesis.nebula.data.entity.feed.CompositeElementStrategyEntity
import genesis.nebula.data.entity.feed.DiagramsEntity
import genesis.nebula.data.entity.feed.FactEntity
import genesis.nebula.data.entity.feed.FeedItemEntity
import genesis.nebula.data.entity.feed.IdeaEntity
import genesis.nebula.data.entity.feed.IdeaStrategyTypeEntity
import genesis.nebula.data.entity.feed.LifeAspectsEntity
import genesis.nebula.data.entity.feed.RelinkEntity
import genesis.nebula.data.entity.feed.RelinkTypeEntity
import genesis.nebula.data.entity.feed.SegmentEntity
import genesis.nebula.data.entity.feed.SegmentedMenuEntity
import genesis.nebula.data.entity.feed.SegmentedMenuItemEntity
import genesis.nebula.data.entity.feed.SegmentedMenuTypeEntity
import genesis.nebula.data.entity.feed.TabFeedEntity
import genesis.nebula.data.source.remote.componentfactory.feedcomponent.model.ComponentBody

class FeedItemMapper2(
    val typeIndex: Int,
) : FeedComponentFactory {
    /**
     * Indices 0 to 8 map one to one onto the branches of createItem below, and any other index
     * reports Advice.
     */
    override val type = when (typeIndex) {
        0 -> BlockType.Advice
        1 -> BlockType.CalendarsCollection
        2 -> BlockType.Charts
        3 -> BlockType.Diagrams
        4 -> BlockType.Idea
        5 -> BlockType.LifeAspects
        6 -> BlockType.Menu
        7 -> BlockType.Relink
        8 -> BlockType.Fact
        else -> BlockType.Advice
    }

    override fun createItem(
        body: ComponentBody,
        factory: ComponentMapper
    ): FeedItemEntity? = when (typeIndex) {
        0 -> { // Advice
            // Only the fulledBackground layout yields advice, and any other layout gives null.
            if (body.component.displayType == "fulledBackground") {
                AdviceEntity(
                    data = body.createArticle()
                )
            } else null
        }
        1 -> { // CalendarsCollection
            if (body.component.displayType == "calendarsCollection") {
                // Matching bodies must carry children, since !! throws on a null list. A calendar
                // whose displayType names no CalendarCollectionTypeEntity is still kept, with a
                // null type.
                CalendarsCollectionEntity(
                    title = body.componentText?.title,
                    calendars = body.children!!.map { calendar ->
                        CalendarCollectionItemEntity(
                            text = calendar.componentText?.title,
                            image = calendar.componentImage?.background,
                            type = CalendarCollectionTypeEntity.entries.firstOrNull { it.type == calendar.component.displayType }
                        )
                    }
                )
            } else null
        }
        2 -> { // Charts
            if (body.component.displayType == "charts") {
                // Children are sorted by displayType into a config block and an elements block,
                // and any other child is dropped, so data can hold either, both or neither.
                ChartsEntity(
                    title = body.componentText?.title,
                    data = body.children!!.mapNotNull { item ->
                        when (item.component.displayType) {
                            "config" -> { // chart config
                                ChartConfigEntity(
                                    list = item.children!!.mapNotNull { confItem ->
                                        if (confItem.component.displayType == "config") {
                                            // A strategy "k:t,c" yields ["t", "c"], so t picks the
                                            // ChartTypeEntity and c becomes the color. Without a
                                            // colon, confText is null and the item keeps only its
                                            // title.
                                            val confText =
                                                confItem.component.strategy?.split(":")?.getOrNull(1)?.split(",")
                                            ChartConfigItemEntity(
                                                title = confItem.componentText?.title,
                                                color = confText?.getOrNull(1),
                                                type = confText?.getOrNull(0)?.let { t ->
                                                    ChartTypeEntity.entries.firstOrNull { it.type == t }
                                                }
                                            )
                                        } else null
                                    }
                                )
                            }
                            "elements" -> { // chart list of ChartElement(s)
                                ChartElementEntity(
                                    list = item.children!!.mapNotNull { elItem ->
                                        if (elItem.component.displayType == "charts_element") {
                                            // Only charts_element children become series, and each
                                            // series keeps only the points that pass every check
                                            // below.
                                            ChartElementItemEntity(
                                                label = elItem.componentText?.title,
                                                points = elItem.children!!.mapNotNull chartPoint@{ ch ->
                                                    if (ch.component.displayType != "point") return@chartPoint null
                                                    // A point is dropped when it is not a point, has no
                                                    // segment after the colon, names an unknown chart
                                                    // type, or lacks a value.
                                                    val p = ch.component.strategy
                                                        ?.split(":")?.getOrNull(1)?.split(",") ?: return@chartPoint null

                                                    val type = ChartTypeEntity.entries.firstOrNull { it.type == p.getOrNull(0) } ?: return@chartPoint null
                                                    val value = p.getOrNull(1) ?: return@chartPoint null

                                                    // For strategy "k:t,2.5" the value becomes 2.5f, and
                                                    // text that is not a number makes toFloat throw
                                                    // NumberFormatException.
                                                    ChartPointEntity(
                                                        type = type,
                                                        value = value.replace(",", ".").toFloat(),
                                                    )
                                                }
                                            )
                                        } else null
                                    }
                                )
                            }
                            else -> null
                        }
                    }
                )
            } else null
        }
        3 -> { // Diagrams
            if (body.component.displayType == "collection") {
                // Only circle children become diagrams, and inside each one only diagramElement
                // children become segments.
                DiagramsEntity(
                    diagrams = body.children!!.mapNotNull { diag ->
                        if (diag.component.displayType == "circle") {
                            CircleDiagramEntity(
                                title = diag.componentText?.title,
                                segments = diag.children!!.mapNotNull seg@{ segment ->
                                    if (segment.component.displayType != "diagramElement") return@seg null
                                    // Strategy "k:p,c" gives percent p and color c. A missing
                                    // strategy keeps the segment with both values null, while a
                                    // non-integer p makes toInt throw. The name comes from the
                                    // main text, not the title.
                                    val strategy = segment.component.strategy?.split(":")?.getOrNull(1)?.split(",")
                                    SegmentEntity(
                                        color = strategy?.getOrNull(1),
                                        name = segment.componentText?.main,
                                        percent = strategy?.getOrNull(0)?.toInt()
                                    )
                                }
                            )
                        } else null
                    }
                )
            } else null
        }
        4 -> { // Idea
            // An idea needs both a title and a strategy that names an IdeaStrategyTypeEntity
            // constant, and valueOf throws IllegalArgumentException when the normalized strategy
            // names none.
            val title = body.componentText?.title
            // The strategy is only resolved once a title is present
            val type = body.component.strategy?.normalize()?.takeIf { title != null }
                ?.let { IdeaStrategyTypeEntity.valueOf(it) }
            when {
                type == null || title == null -> null
                body.component.displayType == "compositeBordered" -> {
                    // Only the first child that is a compositeElement shown as ideaBody supplies
                    // the text, and without one the idea gets an empty text list.
                    val composite = body.children!!.firstOrNull {
                        it.component.type == "compositeElement" && it.component.displayType == "ideaBody"
                    }
                    IdeaEntity(
                        title = title,
                        text = composite?.children?.mapNotNull {
                            // Elements without main text are skipped. An element's strategy is
                            // optional, but when present it must name a
                            // CompositeElementStrategyEntity constant or valueOf throws.
                            CompositeElementEntity(
                                strategy = it.component.strategy?.normalize()?.let { str -> CompositeElementStrategyEntity.valueOf(str) },
                                text = it.componentText?.main ?: return@mapNotNull null
                            )
                        } ?: emptyList(),
                        strategy = type
                    )
                }
                body.component.displayType == "bordered" -> {
                    // The plain bordered layout reads no children, so the body's own main text
                    // becomes a single element with no strategy, and it is empty when the text is
                    // absent.
                    IdeaEntity(
                        title = title,
                        text = listOf(
                            CompositeElementEntity(
                                text = body.componentText?.main.orEmpty(),
                                strategy = null
                            )
                        ),
                        strategy = type
                    )
                }
                else -> null
            }
        }
        5 -> { // LifeAspects
            if (body.component.displayType == "lifeAspectsGrid") {
                LifeAspectsEntity(
                    aspects = body.children!!.mapNotNull aspect@{ aspect ->
                        val str = aspect.component.strategy?.split(":")
                        // An aspect is kept only when both its displayType and the first colon
                        // segment of its strategy are progressBar, which also means str is
                        // non-null at the !! below.
                        if (aspect.component.displayType != "progressBar"
                            || str?.firstOrNull() != "progressBar"
                        ) return@aspect null

                        val title = aspect.componentText?.title?.normalize()
                        // For strategy "progressBar:70" progress is 70. A strategy with no colon
                        // makes str[1] throw IndexOutOfBoundsException, and a non-integer makes
                        // toInt throw.
                        AspectEntity(
                            title = title,
                            progress = str!![1].toInt()
                        )
                    }
                )
            } else null
        }
        6 -> { // Menu
            // segmentedMenu builds a menu from its children, bodyElement hands its children to the
            // supplied ComponentMapper to build a tab feed, and other layouts give null.
            when (body.component.displayType) {
                "segmentedMenu" -> {
                    // Items are dropped when typeOf finds no menu type for their strategy or when
                    // they have no title.
                    SegmentedMenuEntity(
                        menu = body.children!!.mapNotNull { item ->
                            val type = SegmentedMenuTypeEntity.typeOf(item.component.strategy) ?: return@mapNotNull null
                            val title = item.componentText?.title ?: return@mapNotNull null
                            SegmentedMenuItemEntity(type, title)
                        }
                    )
                }
                "bodyElement" -> TabFeedEntity(items = factory.mapList(body.children))
                else -> null
            }
        }
        7 -> { // Relink
            when {
                // Only imageRight and imageLeft layouts qualify. Beyond that, the body needs a
                // target whose link contains astrologers, otherwise the result is null.
                body.component.displayType != "imageRight"
                        && body.component.displayType != "imageLeft" -> null
                else -> body.target?.let { target ->
                    target.link?.let { t ->
                        if (t.contains("astrologers")) {
                            // Every relink produced here has the Astrologers type and keeps the
                            // full link string.
                            RelinkEntity(
                                articleTextEntity = body.createArticle(),
                                link = t,
                                icon = body.componentImage?.icon,
                                type = RelinkTypeEntity.Astrologers
                            )
                        } else null
                    }
                }
            }
        }
        else -> { // Fact
            // Reached for typeIndex 8 and any index outside 0 to 7, and only the bordered layout
            // yields a fact.
            if (body.component.displayType == "bordered") {
                FactEntity(
                    fact = body.createArticle()
                )
            } else null
        }
    }

    /**
     * Copies the body's title, subtitle and main text, and when componentText is absent all three
     * are null.
     */
    private fun ComponentBody.createArticle(): ArticleTextEntity {
        return ArticleTextEntity(
            title = componentText?.title,
            subtitle = componentText?.subtitle,
            text = componentText?.main
        )
    }
}
