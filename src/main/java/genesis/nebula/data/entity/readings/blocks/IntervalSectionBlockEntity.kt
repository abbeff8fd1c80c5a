package genesis.nebula.data.entity.readings.blocks

import genesis.nebula.model.horoscope.ReadingIntervalBlock

/**
 * The result is null only when the chosen mapper returns null, which here is the Video mapper when
 * it has no usable url; Section, Stories and quiz blocks always produce a value. The when has no
 * else branch, so a new IntervalBlockEntity subtype will not compile until it gets a branch here.
 */
fun IntervalBlockEntity.toDomain(): ReadingIntervalBlock? {
    return when (this) {
        is IntervalBlockEntity.Section -> this.map()
        is IntervalBlockEntity.Video -> this.map()
        is IntervalBlockEntity.Stories -> this.map()
        is IntervalBlockEntity.ChallengeQuiz -> this.toDomain()
    }
}

fun ReadingIntervalBlock.Quiz.toEntity(): IntervalBlockEntity.ChallengeQuiz {
    return IntervalBlockEntity.ChallengeQuiz(
        type = this.type,
        blockId = this.blockId,
        image = quizInfo.image,
        title = quizInfo.title,
        tags = this.tags.map { IntervalBlockEntity.ChallengeQuiz.Tag(it.title) },
        text = quizInfo.text,
        items = items.map { IntervalBlockEntity.ChallengeQuiz.Question(it.title, it.image) },
        resultOptions = this.resultOptions.map {
            IntervalBlockEntity.ChallengeQuiz.ResultQuizOption(
                lowerBound = it.lowerBound,
                upperBound = it.upperBound,
                result = it.result,
                image = it.image,
                description = it.description,
                bulletsTitle = it.bulletsInfo.bulletsTitle,
                bullets = it.bulletsInfo.bullets,
            )
        },
    )
}

/**
 * mapNotNull drops every attribute whose Attributes.map returns null (a null type) and keeps the
 * rest in order. For example, three attributes where the middle one has no type give a Section
 * with two entries.
 */
fun IntervalBlockEntity.Section.map(): ReadingIntervalBlock.Section {
    return ReadingIntervalBlock.Section(
        name = this.name,
        sections = this.content.sections.mapNotNull { it.map() }
    )
}

/**
 * Rebuilds the nested domain shape from the flat entity: image, title and text go into QuizInfo,
 * and each option's bulletsTitle and bullets go into BulletsInfo.
 */
fun IntervalBlockEntity.ChallengeQuiz.toDomain(): ReadingIntervalBlock.Quiz {
    return ReadingIntervalBlock.Quiz(
        type = this.type,
        blockId = this.blockId,
        quizInfo = ReadingIntervalBlock.Quiz.QuizInfo(
            image = this.image,
            title = this.title,
            text = this.text,
        ),
        tags = this.tags.map {
            ReadingIntervalBlock.Quiz.Tag(
                title = it.title,
            )
        },
        items = this.items.map {
            ReadingIntervalBlock.Quiz.Question(
                title = it.title,
                image = it.image,
            )
        },
        resultOptions = this.resultOptions.map {
            ReadingIntervalBlock.Quiz.ResultQuizOption(
                lowerBound = it.lowerBound,
                upperBound = it.upperBound,
                result = it.result,
                image = it.image,
                description = it.description,
                bulletsInfo = ReadingIntervalBlock.Quiz.ResultQuizOption.BulletsInfo(
                    bulletsTitle = it.bulletsTitle,
                    bullets = it.bullets,
                ),
            )
        },
    )
}

@Suppress("SpellCheckingInspection")
fun IntervalBlockEntity.Section.Content.Attributes.map(): ReadingIntervalBlock.Section.Attribute? {
    // Named arguments are evaluated in the order written, so attributes.map() runs before the type
    // check. The content is converted even for an attribute that is then discarded because type is
    // null.
    return ReadingIntervalBlock.Section.Attribute(
        attributes = attributes.map(),
        type = type?.map() ?: return null
    )
}

@Suppress("SpellCheckingInspection")
fun IntervalBlockEntity.Section.Content.Type.map(): ReadingIntervalBlock.Section.Type {
    // Matches by constant name. valueOf throws IllegalArgumentException if the domain enum has no
    // constant with this name, so renaming a constant on only one side breaks loading of that
    // section.
    return ReadingIntervalBlock.Section.Type.valueOf(this.name)
}

/**
 * A missing icon stays null; it is not replaced by a default.
 */
@Suppress("SpellCheckingInspection")
fun IntervalSectionTitleWithImageEntity.map(): ReadingIntervalBlock.Section.IntervalSectionTitleWithImage {
    return ReadingIntervalBlock.Section.IntervalSectionTitleWithImage(
        text = text,
        icon = icon?.map()
    )
}

@Suppress("SpellCheckingInspection")
fun IntervalSectionTitleWithTextEntity.map(): ReadingIntervalBlock.Section.IntervalSectionTitleWithText {
    return ReadingIntervalBlock.Section.IntervalSectionTitleWithText(
        text = text,
        title = title
    )
}

/**
 * Unlike the title-with-image and item variants, the grid panel's icon is mapped without a safe
 * call, so every grid panel entity carries one.
 */
@Suppress("SpellCheckingInspection")
fun IntervalSectionGridPanelEntity.map(): ReadingIntervalBlock.Section.IntervalSectionGridPanel {
    return ReadingIntervalBlock.Section.IntervalSectionGridPanel(
        title = title,
        subtitle = subtitle,
        icon = icon.map()
    )
}

@Suppress("SpellCheckingInspection")
fun IntervalSectionIconEntity.map(): ReadingIntervalBlock.Section.IntervalSectionIcon {
    return ReadingIntervalBlock.Section.IntervalSectionIcon(
        src = src,
        alt = alt
    )
}

@Suppress("SpellCheckingInspection")
fun IntervalSectionItemTextWithImageEntity.map(): ReadingIntervalBlock.Section.IntervalSectionItemTextWithImage {
    return ReadingIntervalBlock.Section.IntervalSectionItemTextWithImage(
        text = text,
        icon = icon?.map()
    )
}

@Suppress("SpellCheckingInspection")
fun IntervalBlockEntity.Section.Content.AttributeContent.MetricList.Item.map(): ReadingIntervalBlock.Section.AttributeContent.MetricList.Item {
    return ReadingIntervalBlock.Section.AttributeContent.MetricList.Item(
        label = label,
        value = value,
        valueUnit = valueUnit,
        icon = icon?.map()
    )
}

@Suppress("SpellCheckingInspection")
fun IntervalBlockEntity.Section.Content.AttributeContent.map(): ReadingIntervalBlock.Section.AttributeContent {
    return when (this) {
        is IntervalBlockEntity.Section.Content.AttributeContent.Divider -> {
            ReadingIntervalBlock.Section.AttributeContent.Divider(
                illustration = this.illustration.map()
            )
        }

        is IntervalBlockEntity.Section.Content.AttributeContent.MetricList -> {
            ReadingIntervalBlock.Section.AttributeContent.MetricList(
                items = this.items.map { metric ->
                    metric.map()
                }
            )
        }

        is IntervalBlockEntity.Section.Content.AttributeContent.Focus -> {
            ReadingIntervalBlock.Section.AttributeContent.Focus(
                title = this.title,
                subtitle = this.subtitle,
                focusPoints = this.focusPoints
            )
        }

        is IntervalBlockEntity.Section.Content.AttributeContent.Banner -> {
            ReadingIntervalBlock.Section.AttributeContent.Banner(
                label = this.label,
                text = this.text,
                icon = this.icon.map(),
                backgroundColor = this.backgroundColor,
            )
        }

        is IntervalBlockEntity.Section.Content.AttributeContent.GridPanel -> {
            ReadingIntervalBlock.Section.AttributeContent.GridPanel(
                items = items.map { it.map() },
                title = title
            )
        }

        is IntervalBlockEntity.Section.Content.AttributeContent.Gradient -> {
            ReadingIntervalBlock.Section.AttributeContent.Gradient(
                value = this.value,
                label = this.label
            )
        }

        is IntervalBlockEntity.Section.Content.AttributeContent.ImagePair -> {
            ReadingIntervalBlock.Section.AttributeContent.ImagePair(
                item1 = this.item1.map(),
                item2 = this.item2.map(),
            )
        }

        is IntervalBlockEntity.Section.Content.AttributeContent.MetricRow -> {
            ReadingIntervalBlock.Section.AttributeContent.MetricRow(
                label = this.label,
                value = this.value
            )
        }

        is IntervalBlockEntity.Section.Content.AttributeContent.Panel -> {
            // Only the title is required here; illustration, icon and the items list may each be
            // null, and a null items list stays null rather than becoming empty.
            ReadingIntervalBlock.Section.AttributeContent.Panel(
                illustration = this.illustration?.map(),
                icon = this.icon?.map(),
                title = this.title.map(),
                items = this.items?.map { it.map() },
                text = this.text
            )
        }

        is IntervalBlockEntity.Section.Content.AttributeContent.Summary -> {

            ReadingIntervalBlock.Section.AttributeContent.Summary(
                illustration = this.illustration.map(),
                header = this.header.map(),
                body = this.body.map()
            )
        }

        is IntervalBlockEntity.Section.Content.AttributeContent.Carousel -> {
            ReadingIntervalBlock.Section.AttributeContent.Carousel(
                items = this.items.map { item ->
                    item.map()
                },
                title = this.title.map()
            )
        }

        is IntervalBlockEntity.Section.Content.AttributeContent.CallToAction -> {
            ReadingIntervalBlock.Section.AttributeContent.CallToAction(
                goal = this.goal,
                tip = this.tip,
                control = this.control.map(),
                icon = this.icon?.map()
            )
        }

        is IntervalBlockEntity.Section.Content.AttributeContent.Heading -> {
            ReadingIntervalBlock.Section.AttributeContent.Heading(
                title = this.title,
                text = this.text,
                illustration = this.illustration?.map()
            )
        }

        is IntervalBlockEntity.Section.Content.AttributeContent.Greeting -> {
            ReadingIntervalBlock.Section.AttributeContent.Greeting(
                text = this.text
            )
        }

        is IntervalBlockEntity.Section.Content.AttributeContent.Common -> {
            ReadingIntervalBlock.Section.AttributeContent.Common(
                title = this.title?.map(),
                text = this.text,
            )
        }

        is IntervalBlockEntity.Section.Content.AttributeContent.Paragraphs -> {
            // The entity's illustration is placed in the domain field named image, and title and
            // body are both optional.
            ReadingIntervalBlock.Section.AttributeContent.Paragraphs(
                text = text,
                title = this.title?.map(),
                image = this.illustration?.map(),
                body = this.body?.map(),
            )
        }
    }
}

@Suppress("SpellCheckingInspection")
fun IntervalSectionIllustrationEntity.map(): ReadingIntervalBlock.Section.IntervalSectionIllustration {
    return ReadingIntervalBlock.Section.IntervalSectionIllustration(
        src = src,
        alt = alt
    )
}

@Suppress("SpellCheckingInspection")
fun IntervalBlockEntity.Section.Content.AttributeContent.ImagePair.ImageItem.map(): ReadingIntervalBlock.Section.AttributeContent.ImagePair.ImageItem {
    return ReadingIntervalBlock.Section.AttributeContent.ImagePair.ImageItem(
        illustration = this.illustration.map(),
        caption = this.caption
    )
}

/**
 * Header and body both hold label items and share IntervalSectionLabelItemEntity.map, so they
 * convert the same way.
 */
@Suppress("SpellCheckingInspection")
fun IntervalSectionHeaderEntity.map(): ReadingIntervalBlock.Section.IntervalSectionHeader {
    return ReadingIntervalBlock.Section.IntervalSectionHeader(
        list = list.map { labelItem ->
            labelItem.map()
        }
    )
}

@Suppress("SpellCheckingInspection")
fun IntervalSectionLabelItemEntity.map(): ReadingIntervalBlock.Section.IntervalSectionLabelItem {
    // An item's optional nested list is converted with this same function, recursing as deep as
    // the data nests. A null nested list stays null.
    return ReadingIntervalBlock.Section.IntervalSectionLabelItem(
        label = label,
        text = text,
        list = list?.map { it.map() }
    )
}

@Suppress("SpellCheckingInspection")
fun IntervalSectionBodyEntity.map(): ReadingIntervalBlock.Section.IntervalSectionBody {
    return ReadingIntervalBlock.Section.IntervalSectionBody(
        list = list.map { labelItem ->
            labelItem.map()
        }
    )
}

@Suppress("SpellCheckingInspection")
fun IntervalBlockEntity.Section.Content.AttributeContent.CallToAction.Control.map(): ReadingIntervalBlock.Section.AttributeContent.CallToAction.Control {
    return ReadingIntervalBlock.Section.AttributeContent.CallToAction.Control(
        text = this.text
    )
}

/**
 * Stories are converted one to one with none dropped, unlike Section attributes.
 */
fun IntervalBlockEntity.Stories.map(): ReadingIntervalBlock.Stories {
    return ReadingIntervalBlock.Stories(
        name = this.name,
        blockId = this.blockId,
        stories = this.content.stories.map { it.map() }
    )
}

fun IntervalBlockEntity.Stories.Content.Story.Type.map(): ReadingIntervalBlock.Stories.Story.Type {
    // Same name-based valueOf lookup as the section type: an unknown name throws instead of giving
    // null.
    return ReadingIntervalBlock.Stories.Story.Type.valueOf(this.name)
}

/**
 * Type and paragraphs are optional. A null paragraphs list stays null, and each paragraph keeps
 * only its title and description.
 */
fun IntervalBlockEntity.Stories.Content.Story.map(): ReadingIntervalBlock.Stories.Story {
    return ReadingIntervalBlock.Stories.Story(
        image = this.image,
        title = this.title,
        type = this.type?.map(),
        story = this.story,
        paragraphs = this.paragraphs?.map {
            ReadingIntervalBlock.Stories.Story.Paragraph(
                title = it.title,
                description = it.description
            )
        }
    )
}

// Falls back to the audio url; a block with neither url is dropped
fun IntervalBlockEntity.Video.map(): ReadingIntervalBlock.Video? {
    // Example: url null and audioUrl "a" give a Video whose url is "a"; when both are null,
    // videoUrl is null.
    val videoUrl = content.url ?: content.audioUrl
    // The animationUrl is copied as is, whichever url was chosen, and may itself be null.
    return videoUrl?.let {
        ReadingIntervalBlock.Video(
            name = this.name,
            blockId = this.blockId,
            url = it,
            animationUrl = content.animationUrl,
        )
    }
}
