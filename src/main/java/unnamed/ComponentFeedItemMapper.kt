/*
 * Maps a server component tree (a ComponentBody with nested children) into one typed feed entity,
 * and the integer kind passed to the constructor picks the mapping. The `type` property reports
 * the block type for that kind, and createItem runs the matching branch, matching children by
 * displayType or component.type strings. Kinds 0 to 8 each have their own branch, and every other
 * kind falls to a zodiac header branch. Branches for collapse, character detail, table and traits
 * pass nested children back through the given ComponentMapper's mapList and then pick or cast the
 * results. Each branch returns null when the component or its required children do not match.
 */
package unnamed

import genesis.nebula.data.entity.feed.ArticleTextEntity
import genesis.nebula.data.entity.feed.CharacterDetailEntity
import genesis.nebula.data.entity.feed.CompositeTextEntity
import genesis.nebula.data.entity.feed.DateBoxEntity
import genesis.nebula.data.entity.feed.DayDateBoxStrategyEntity
import genesis.nebula.data.entity.feed.ExpandedTextEntity
import genesis.nebula.data.entity.feed.ExtendedInfoEntity
import genesis.nebula.data.entity.feed.FeedItemEntity
import genesis.nebula.data.entity.feed.FocusBoxEntity
import genesis.nebula.data.entity.feed.ImageEntity
import genesis.nebula.data.entity.feed.KeyEventSubTitleStrategyEntity
import genesis.nebula.data.entity.feed.KeyEventTitleStrategyEntity
import genesis.nebula.data.entity.feed.ListEntity
import genesis.nebula.data.entity.feed.ListItemEntity
import genesis.nebula.data.entity.feed.ListPointEntity
import genesis.nebula.data.entity.feed.MoonCalendarEntity
import genesis.nebula.data.entity.feed.MoonEntity
import genesis.nebula.data.entity.feed.MoonPhaseEntity
import genesis.nebula.data.entity.feed.NebulatalkBlockEntity
import genesis.nebula.data.entity.feed.TableEntity
import genesis.nebula.data.entity.feed.TableRowEntity
import genesis.nebula.data.entity.feed.TraitsEntity
import genesis.nebula.data.entity.feed.TraitsPair
import genesis.nebula.data.entity.feed.TraitsRowEntity
import genesis.nebula.data.entity.feed.ZodiacHeaderEntity
import genesis.nebula.data.entity.nebulatalk.NebulatalkPostContentEntity
import genesis.nebula.data.entity.nebulatalk.NebulatalkPostContentParamsEntity
import genesis.nebula.data.entity.nebulatalk.NebulatalkPostContentTypeEntity
import genesis.nebula.data.entity.nebulatalk.NebulatalkPostEntity
import genesis.nebula.data.entity.nebulatalk.NebulatalkPostMetaEntity
import genesis.nebula.data.entity.nebulatalk.NebulatalkPostStatusEntity
import genesis.nebula.data.entity.nebulatalk.NebulatalkUserEntity
import genesis.nebula.data.entity.zodiac.ZodiacSignTypeEntity
import genesis.nebula.data.source.remote.componentfactory.feedcomponent.model.ComponentBody

/**
 * The mapper is configured only by kind, which is read both when `type` is initialised and on
 * every createItem call, so one instance always produces the same block type.
 */
class ComponentFeedItemMapper(
    val kind: Int,
) : FeedComponentFactory {

    /**
     * Kinds 1 to 9 map to their own block types, while 0, negative values and anything above 9 all
     * report Calendar.
     */
    override val type: BlockType = when (kind) {
        // CALENDAR: 0
        1 -> BlockType.CharacterDetail
        2 -> BlockType.DateBox
        3 -> BlockType.Collapse
        4 -> BlockType.Image
        5 -> BlockType.List
        6 -> BlockType.Nebulatalk
        7 -> BlockType.Table
        8 -> BlockType.Traits
        9 -> BlockType.Images
        else -> BlockType.Calendar
    }

    /**
     * The result is null whenever the body's displayType or its required children do not match the
     * branch for kind; nested children are mapped through factory.mapList where a branch needs
     * generic content.
     */
    @Suppress("CyclomaticComplexMethod")
    override fun createItem(body: ComponentBody, factory: ComponentMapper): FeedItemEntity? {
        return when (kind) {
            // The calendar branch builds a moon calendar only for a "moonCalendar" body; any other
            // displayType gives null.
            0 -> {
                if (body.component.displayType == "moonCalendar") {
                    // Only the first child with displayType "moon" is used; extra moon children
                    // are ignored.
                    val moon = body.children.find { child ->
                        child.component.displayType == "moon"
                    }
                    // The entity is still built when no moon child exists: the MoonEntity then has
                    // all null fields and phases is an empty list. Image names keep only the text
                    // before the first colon, lowercased, so an icon "ABC:def" becomes "abc".
                    MoonCalendarEntity(
                        title = body.componentText?.title,
                        subtitle = body.componentText?.subtitle,
                        moon = MoonEntity(
                            subtitle = moon?.componentText?.title,
                            title = moon?.componentText?.main,
                            image = moon?.componentImage?.icon
                                ?.split(":")?.firstOrNull()?.lowercase(),
                        ),
                        phases = moon?.children?.mapNotNull { phase ->
                            if (phase.component.displayType == "moonPhase") {
                                // Phase children with any displayType other than "moonPhase" are
                                // dropped by mapNotNull rather than producing empty phases.
                                MoonPhaseEntity(
                                    title = phase.componentText?.main,
                                    image = phase.componentImage?.icon
                                        ?.split(":")?.firstOrNull()?.lowercase(),
                                )
                            } else {
                                null
                            }
                        } ?: emptyList()
                    )
                } else {
                    null
                }
            }

            // The character detail branch needs a strategy on the body plus a "leftInfoElements"
            // and a "rightInfoElements" child; if any of the three is missing the result is null.
            1 -> {
                val zodiacSignType = body.component.strategy

                val leftElements = body.children
                    .find { it.component.displayType == "leftInfoElements" }

                val rightElements = body.children
                    .find { it.component.displayType == "rightInfoElements" }

                if (zodiacSignType != null && leftElements != null && rightElements != null) {
                    // Enum valueOf throws IllegalArgumentException when the normalized strategy
                    // matches no ZodiacSignTypeEntity constant, so an unknown sign fails the call
                    // instead of returning null.
                    CharacterDetailEntity(
                        zodiacSignType = ZodiacSignTypeEntity.valueOf(zodiacSignType.normalize()),
                        title = body.componentText?.title,
                        leftInfo = createExtendedInfos(
                            children = leftElements.children,
                            factory
                        ),
                        rightInfo = createExtendedInfos(
                            children = rightElements.children,
                            factory
                        ),
                    )
                } else {
                    null
                }
            }

            // The date box branch accepts only a "bordered" body, and the displayType of its first
            // child chooses between a key event box and a focus box.
            2 -> {
                if (body.component.displayType == "bordered") {
                    val child = body.children.firstOrNull()
                    val displayType = child?.component?.displayType
                    when (displayType) {
                        "astrologyEventText" -> {
                            // The "date" child is searched among all children, not only the first,
                            // so it may sit anywhere after the event text child.
                            val dateBox = body.children
                                .find { it.component.displayType == "date" }
                            val strategy = dateBox?.component?.strategy
                            // Both a date child and a strategy on it are required; without either
                            // the whole box is null.
                            if (dateBox != null && strategy != null) {
                                // Only the "day" strategy yields an event date; any other strategy
                                // still builds the DateBoxEntity, with eventDate left null.
                                val eventDate = if (strategy == "day") {
                                    DayDateBoxStrategyEntity(
                                        day = dateBox.componentText?.title,
                                        monthName = dateBox.componentText?.subtitle
                                    )
                                } else {
                                    null
                                }
                                // This reads the same first child already checked to be
                                // "astrologyEventText": its title becomes the title and its main
                                // text becomes the subtitle.
                                val child = body.children.firstOrNull()
                                val title = KeyEventTitleStrategyEntity(child?.componentText?.title)
                                val subtitle = KeyEventSubTitleStrategyEntity(child?.componentText?.main)

                                // The body's own texts fill the outer fields: its title goes to
                                // subTitle and its main text to topTitle.
                                DateBoxEntity(
                                    subTitle = body.componentText?.title,
                                    title = title,
                                    subtitle = subtitle,
                                    eventDate = eventDate,
                                    topTitle = body.componentText?.main
                                )
                            } else {
                                null
                            }
                        }

                        "focusText" -> {
                            // A focus box needs both a title and a main text on the first child;
                            // either being null gives null.
                            val title = child?.componentText?.title
                            val text = child?.componentText?.main
                            if (title != null && text != null) {
                                FocusBoxEntity(
                                    title = title,
                                    text = text
                                )
                            } else {
                                null
                            }
                        }

                        else -> null
                    }
                } else {
                    null
                }
            }

            // The collapse branch looks up a "title" child and a "main" child by displayType and
            // keeps the first entity mapList returns for each.
            3 -> {
                if (body.component.displayType == "collapse") {
                    // The title is optional: a missing title child, an empty mapping or a result
                    // that is not a List leaves it null.
                    val title = body.findChildByDisplayType("title")
                        ?.let { factory.mapList(it.children) as? List<CompositeTextEntity> }
                        ?.firstOrNull()

                    // The content is required: when the "main" child is missing or maps to
                    // nothing, the chain ends in null and no ExpandedTextEntity is built.
                    body.findChildByDisplayType("main")
                        ?.let { factory.mapList(it.children) as? List<CompositeTextEntity> }
                        ?.firstOrNull()?.let { content ->
                            ExpandedTextEntity(title = title, text = content)
                        }
                } else {
                    null
                }
            }

            // The image branch accepts only "fullWidth" bodies that carry a background; everything
            // else falls through to the null below.
            4 -> {
                if (body.component.displayType == "fullWidth") {
                    body.componentImage?.background?.let {
                        // Returning straight out of createItem skips the trailing null, so a found
                        // background always yields a full screen image.
                        return@createItem ImageEntity(background = it, isFullScreen = true)
                    }
                }
                null
            }

            // Both list forms use the body's texts as the list title; they differ in how children
            // become points.
            5 -> {
                when (body.component.displayType) {
                    "list" -> {
                        // A plain "list" becomes a single unnumbered point whose items are the
                        // body's direct children, in order.
                        ListEntity(
                            title = body.toArticleText(),
                            listPoint = listOf(
                                ListPointEntity(
                                    title = null,
                                    number = null,
                                    items = body.children.map { it.toListItem() }
                                )
                            ),
                        )
                    }

                    "sectionList" -> {
                        // In a "sectionList" each child is a section numbered from 1 by its
                        // position, so the third child gets number 3; its own children become that
                        // point's items.
                        ListEntity(
                            title = body.toArticleText(),
                            listPoint = body.children.mapIndexed { index, child ->
                                ListPointEntity(
                                    title = child.toArticleText(),
                                    number = index + 1,
                                    items = child.children.map { it.toListItem() }
                                )
                            },
                        )
                    }

                    else -> null
                }
            }

            // The community block branch turns each "communityBlock" child into a post; mapNotNull
            // drops every child that is not one, or whose post cannot be built.
            6 -> {
                if (body.component.displayType == "nebulatalkCommunityBlock") {
                    NebulatalkBlockEntity(
                        title = body.componentText?.title,
                        items = body.children.mapNotNull { child ->
                            if (child.component.type == "communityBlock") {
                                // A missing "postTitle" child or title gives an empty nickname
                                // rather than dropping the post.
                                val nickname = child.children
                                    .find { it.component.type == "postTitle" }
                                    ?.componentText?.title
                                    ?: ""
                                // A post needs a "postBottomBlock" child; without it the let is
                                // never run and the post is dropped.
                                child.children
                                    .find { it.component.type == "postBottomBlock" }
                                    ?.let { postBottomBlock ->
                                        val postUuid = postBottomBlock
                                            .children.firstOrNull()?.component?.strategy
                                            ?.split(":")?.getOrNull(1)

                                        if (postUuid != null) {
                                            // Counters start at zero and the icon flags at false,
                                            // which is what a post keeps when it has no counter
                                            // elements.
                                            var likes = 0
                                            var comments = 0
                                            var commentsIsIcon = false
                                            var likesIsIcon = false
                                            // Elements are visited in order, so when two counters
                                            // of the same type appear, the later one overwrites
                                            // the earlier values.
                                            postBottomBlock.children.forEach { element ->
                                                when (element.component.type) {
                                                    "postBottomLikesCounter" -> {
                                                        // A title that is missing or not a whole number,
                                                        // such as "1.2k", is counted as 0.
                                                        likes =
                                                            element.componentText?.title?.toIntOrNull()
                                                                ?: 0
                                                        // The flag is true for any icon other than the exact
                                                        // string compared here, including a missing icon,
                                                        // and false only on an exact match.
                                                        likesIsIcon =
                                                            element.componentImage?.icon != "image:iconLike"
                                                    }

                                                    "postBottomCommentsCounter" -> {
                                                        comments =
                                                            element.componentText?.title?.toIntOrNull()
                                                                ?: 0
                                                        commentsIsIcon =
                                                            element.componentImage?.icon != "image:comment"
                                                    }

                                                    else -> Unit
                                                }
                                            }
                                            // createdAt comes from the second colon segment of the
                                            // "postDate" strategy inside the author block; a
                                            // missing element or a value that does not parse as a
                                            // Long gives 0.
                                            NebulatalkPostEntity(
                                                uuid = postUuid,
                                                title = nickname,
                                                createdAt = child.children
                                                    .find { it.component.type == "postAuthorBlock" }
                                                    ?.children?.find { it.component.type == "postDate" }
                                                    ?.component?.strategy
                                                    ?.split(":")?.getOrNull(1)?.toLongOrNull() ?: 0L,
                                                meta = NebulatalkPostMetaEntity(
                                                    likes = likes,
                                                    comments = comments,
                                                    commentsIsIcon = commentsIsIcon,
                                                    likesIsIcon = likesIsIcon,
                                                    currentUserHasLike = false,
                                                    status = NebulatalkPostStatusEntity.Approved
                                                ),
                                                user = child.children
                                                    .find { it.component.type == "postAuthorBlock" }
                                                    ?.let { postAuthorBlock ->
                                                        var authorImage: String? = null
                                                        var authorUuid: String? = null
                                                        var authorNickname: String? = null
                                                        // A for loop is used here so that `return@let null`
                                                        // inside the when leaves the author let at once; an
                                                        // element with any other type is skipped.
                                                        for (element in postAuthorBlock.children) {
                                                            when (element.component.type) {
                                                                "postAuthorAvatar" -> {
                                                                    val strategy = element.component.strategy
                                                                    // For example "avatar,pic" gives "pic", while
                                                                    // "a,b,c" gives only "b", because split returns
                                                                    // every comma segment and index 1 is the second.
                                                                    if (strategy != null) {
                                                                        // authorImage is set when the strategy has a part
                                                                        // after the first comma. The value is the part after the
                                                                        // first comma of that strategy.
                                                                        authorImage =
                                                                            strategy.split(
                                                                                ","
                                                                            )
                                                                                .getOrNull(1)
                                                                    }
                                                                }

                                                                // a nickname or uuid element without a value drops the author
                                                                "postAuthorNickname" -> {
                                                                    authorNickname =
                                                                        element.componentText?.title
                                                                            ?: return@let null
                                                                }

                                                                "postAuthorUuid" -> {
                                                                    // The uuid is the second colon segment of the
                                                                    // element's strategy, so "user:42" gives "42"; no
                                                                    // colon also counts as a missing value.
                                                                    authorUuid =
                                                                        element.component.strategy?.split(
                                                                            ":"
                                                                        )?.getOrNull(1)
                                                                            ?: return@let null
                                                                }
                                                            }
                                                        }
                                                        // A user needs a uuid, an avatar image and a nickname.
                                                        // Without any of them, the `?: return@let null` below
                                                        // skips the whole post.
                                                        if (authorUuid != null && authorImage != null && authorNickname != null) {
                                                            NebulatalkUserEntity(
                                                                uuid = authorUuid,
                                                                image = authorImage,
                                                                nickname = authorNickname!!
                                                            )
                                                        } else {
                                                            null
                                                        }
                                                    }
                                                    // a post without an author is skipped
                                                    ?: return@let null,
                                                content = child.children
                                                    .find { it.component.type == "postBodyBlock" }
                                                    ?.let { postBodyBlock ->
                                                        val items = mutableListOf<NebulatalkPostContentEntity>()
                                                        // Content items keep the order of the "postBodyItem"
                                                        // elements; children of other types are ignored.
                                                        postBodyBlock.children.forEach { element ->
                                                            if (element.component.type == "postBodyItem") {
                                                                // an item without a readable kind empties the whole content
                                                                val postBodyItem =
                                                                    element.component.strategy?.split(
                                                                        ":"
                                                                    )
                                                                        ?.lastOrNull()
                                                                        ?: return@let emptyList<NebulatalkPostContentEntity>()
                                                                // Body items whose kind is neither text nor image
                                                                // are skipped without adding anything.
                                                                when (postBodyItem) {
                                                                    "postBodyText" -> {
                                                                        items.add(
                                                                            NebulatalkPostContentEntity(
                                                                                type = NebulatalkPostContentTypeEntity.Text,
                                                                                params = NebulatalkPostContentParamsEntity(
                                                                                    text = element.componentText?.title
                                                                                )
                                                                            )
                                                                        )
                                                                    }

                                                                    "postBodyImage" -> {
                                                                        // The image reference is read from the element's
                                                                        // title text, the same field a text item uses for
                                                                        // its text.
                                                                        items.add(
                                                                            NebulatalkPostContentEntity(
                                                                                type = NebulatalkPostContentTypeEntity.Image,
                                                                                params = NebulatalkPostContentParamsEntity(
                                                                                    image = element.componentText?.title
                                                                                )
                                                                            )
                                                                        )
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // A post without a "postBodyBlock" child still maps,
                                                        // with empty content from the elvis below.
                                                        items
                                                    } ?: emptyList()
                                            )
                                        } else {
                                            null
                                        }
                                    }

                            } else {
                                null
                            }
                        },
                    )
                } else {
                    null
                }
            }

            // The table branch reads three levels: each child of the body holds rows, each row
            // holds cells, and each cell's first child is what gets mapped.
            7 -> {
                if (body.component.displayType == "table") {
                    // Rows from all sections are flattened into one list; cells with no children
                    // are dropped before mapList, so a row can end up shorter than its source.
                    val rows = body.children.flatMap { child ->
                        child.children.map { tableItem ->
                            TableRowEntity(
                                items = tableItem.children.map { table ->
                                    table.children.getOrNull(0)
                                }.mapNotNull { it }.let { factory.mapList(it) }
                            )
                        }
                    }
                    // Only rows whose item count equals the first row's are kept. With counts 3,
                    // 3, 2 the last row is dropped, and if the first row maps to nothing only
                    // empty rows survive.
                    TableEntity(
                        rows = rows.filter { item ->
                            item.items.size == rows.firstOrNull()?.items?.size
                        },
                    )
                } else {
                    null
                }
            }

            // The traits branch accepts only a "traits" body and builds one pair per child whose
            // cells map to two texts.
            8 -> {
                if (body.component.displayType == "traits") {
                    TraitsEntity(
                        rows = body.children.mapNotNull { child ->
                            val cells = child.children.map {
                                // The first child of each cell is taken, and cells without
                                // children are removed before mapping.
                                it.children.getOrNull(0)
                            }.mapNotNull {
                                it
                            }.let { factory.mapList(it) }

                            // Only the first two mapped entities are read; extra cells are
                            // ignored.
                            val left = cells.getOrNull(0)?.let {
                                it as? CompositeTextEntity
                            }

                            val right = cells.getOrNull(1)?.let {
                                it as? CompositeTextEntity
                            }

                            // A row whose first or second entity is missing or is not a
                            // CompositeTextEntity is dropped rather than half filled.
                            if (left != null && right != null) {
                                TraitsRowEntity(
                                    row = TraitsPair(
                                        first = left,
                                        second = right,
                                    )
                                )
                            } else {
                                null
                            }

                        },
                    )
                } else {
                    null
                }
            }

            else -> {
                // Every kind not matched above, including 9, negative values and anything larger,
                // reaches this branch; only a "partherZodiac" body produces a header.
                if (body.component.displayType == "partherZodiac") {
                    // The strategy string is required and becomes the zodiac name as is;
                    // background and icon may be null.
                    body.component.strategy?.let { strategy ->
                        ZodiacHeaderEntity(
                            zodiacName = strategy,
                            background = body.componentImage?.background,
                            icon = body.componentImage?.icon
                        )
                    }
                } else {
                    null
                }
            }
        }
    }

    /**
     * Returns the first direct child with the given displayType and does not search deeper levels.
     */
    private fun ComponentBody.findChildByDisplayType(displayType: String): ComponentBody? {
        return children.find { it.component.displayType == displayType }
    }

    /**
     * A list item copies the strategy, image fields and texts of the child; any of them may be
     * null.
     */
    private fun ComponentBody.toListItem(): ListItemEntity = ListItemEntity(
        strategy = component.strategy,
        background = componentImage?.background,
        icon = componentImage?.icon,
        text = toArticleText(),
    )

    /**
     * Title, subtitle and main text are copied one to one, so a body without componentText gives
     * an entity with all three fields null.
     */
    private fun ComponentBody.toArticleText(): ArticleTextEntity = ArticleTextEntity(
        title = componentText?.title,
        subtitle = componentText?.subtitle,
        text = componentText?.main
    )

    /**
     * Builds the info list for one side of the character detail. Only "characterDetail" children
     * with a title are kept; each entry's value is the first entity that pm.mapList returns for
     * that child's children, or null when it returns nothing.
     */
    private fun createExtendedInfos(
        children: List<ComponentBody>,
        pm: ComponentMapper
    ) = arrayListOf<ExtendedInfoEntity>().apply {
        // Input order is kept, and children of other types or without a title add nothing.
        children.forEach {
            (when (it.component.type) {
                "characterDetail" -> it.componentText?.title
                    ?.let { title ->
                        ExtendedInfoEntity(
                            title,
                            (pm.mapList(it.children) as? List<CompositeTextEntity>)?.getOrNull(0)
                        )
                    }
                else -> null
            })?.let {
                // Only non-null results are added, so the returned list may be shorter than
                // children or empty.
                add(it)
            }
        }
    }

}
