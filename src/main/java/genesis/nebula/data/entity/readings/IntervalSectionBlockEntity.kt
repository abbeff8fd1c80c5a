/*
 * Holds the Gson-read form of a reading's interval section block and the extension functions that
 * turn it into the domain model `ReadingIntervalSectionBlockList`. A block has a name and an
 * ordered list of sections. Each section pairs a `Type`, read from its JSON string through
 * `@SerializedName`, with one `AttributeContent` variant holding that section's fields. Calling
 * `map()` on the block walks down the tree. Each section's type is converted by constant name and
 * its content by a `when` over the sealed variants, and nested entities are converted by their own
 * `map()` functions further down.
 */
package genesis.nebula.data.entity.readings

import com.google.gson.annotations.SerializedName
import genesis.nebula.model.horoscope.IntervalSectionBody
import genesis.nebula.model.horoscope.IntervalSectionGridPanel
import genesis.nebula.model.horoscope.IntervalSectionHeader
import genesis.nebula.model.horoscope.IntervalSectionIcon
import genesis.nebula.model.horoscope.IntervalSectionIllustration
import genesis.nebula.model.horoscope.IntervalSectionLabelItem
import genesis.nebula.model.horoscope.IntervalSectionTitleWithImage
import genesis.nebula.model.horoscope.IntervalSectionTitleWithText
import genesis.nebula.model.horoscope.ReadingIntervalSectionBlockList

/**
 * Root entity for one named block; `map()` below keeps `name` unchanged and converts
 * `content.sections` in order.
 */
class IntervalSectionBlockEntity(
    val name: String,
    val content: Content,
) {
    /**
     * Wraps the section list; an empty `sections` list maps to an empty attribute list.
     */
    class Content(
        val sections: List<Attributes>,
    ) {
        /**
         * The serialized names only govern JSON reading, so "GRADIENT_SECTION" becomes `Gradient`.
         * The domain conversion instead uses the Kotlin constant name, for example `Gradient`
         * through `valueOf("Gradient")`. Renaming a constant here without the matching domain
         * constant makes `valueOf` throw `IllegalArgumentException` during mapping.
         */
        enum class Type {
            @SerializedName("HEADING_SECTION")
            Heading,

            @SerializedName("GRADIENT_SECTION")
            Gradient,

            @SerializedName("COMMON_SECTION")
            Common,

            @SerializedName("CALL_TO_ACTION_SECTION")
            CallToAction,

            @SerializedName("PANEL_SECTION")
            Panel,

            @SerializedName("SUMMARY_SECTION")
            Summary,

            @SerializedName("GRID_PANEL_SECTION")
            GridPanel,

            @SerializedName("METRIC_LIST_SECTION")
            MetricList,

            @SerializedName("IMAGE_PAIR_SECTION")
            ImagePair,

            @SerializedName("METRIC_ROW_SECTION")
            MetricRow,

            @SerializedName("DIVIDER_SECTION")
            Divider,

            @SerializedName("CAROUSEL_SECTION")
            Carousel,
        }

        /**
         * Type and content are separate fields and are converted independently, so nothing in this
         * mapping checks that a `Panel` type carries `Panel` content.
         */
        class Attributes(
            val attributes: AttributeContent,
            val type: Type,
        )

        /**
         * Because the interface is sealed, the `when` in `AttributeContent.map()` needs no else
         * branch. Adding a variant here fails compilation until a matching branch is written.
         */
        sealed interface AttributeContent {

            /**
             * All three fields may be null. The title and text pass through as they are, and the
             * illustration is converted only when present.
             */
            class Heading(
                val title: String?,
                val text: String?,
                val illustration: IntervalSectionIllustrationEntity?,
            ) : AttributeContent

            /**
             * `value` is copied as an `Int` with no range check or scaling.
             */
            class Gradient(
                val value: Int,
                val label: String,
            ) : AttributeContent

            class Common(
                val title: IntervalSectionTitleWithImageEntity?,
                val text: String,
            ) : AttributeContent

            /**
             * `control` is required and converted through `Control.map()`, while `icon` may be
             * absent and then stays null.
             */
            class CallToAction(
                val goal: String,
                val tip: String,
                val control: Control,
                val icon: IntervalSectionIllustrationEntity?,
            ) : AttributeContent {
                class Control(
                    val text: String,
                )
            }

            /**
             * Only `title` is required. Converting a null `items` list gives null, not an empty
             * list, so consumers must still handle the missing case.
             */
            class Panel(
                val illustration: IntervalSectionIllustrationEntity?,
                val icon: IntervalSectionIconEntity?,
                val title: IntervalSectionTitleWithImageEntity,
                val items: List<IntervalSectionLabelItemEntity>?,
                val text: String?,
            ) : AttributeContent

            /**
             * Every part is required, so each part's `map()` is called directly without a null
             * check.
             */
            class Summary(
                val illustration: IntervalSectionIllustrationEntity,
                val header: IntervalSectionHeaderEntity,
                val body: IntervalSectionBodyEntity,
            ) : AttributeContent

            class GridPanel(
                val items: List<IntervalSectionGridPanelEntity>,
                val title: String,
            ) : AttributeContent

            /**
             * Each item is converted by `MetricList.Item.map()`, which keeps all three strings and
             * converts the icon only when it is non-null.
             */
            class MetricList(
                val items: List<Item>,
            ) : AttributeContent {
                class Item(
                    val label: String,
                    val value: String,
                    val valueUnit: String,
                    val icon: IntervalSectionIllustrationEntity?,
                )
            }

            /**
             * Both images are required and are converted in the same way through
             * `ImageItem.map()`.
             */
            class ImagePair(
                val item1: ImageItem,
                val item2: ImageItem,
            ) : AttributeContent {
                class ImageItem(
                    val illustration: IntervalSectionIllustrationEntity,
                    val caption: String,
                )
            }

            class MetricRow(
                val label: String,
                val value: String,
            ) : AttributeContent

            class Divider(
                val illustration: IntervalSectionIllustrationEntity,
            ) : AttributeContent

            class Carousel(
                val items: List<IntervalSectionTitleWithTextEntity>,
                val title: IntervalSectionTitleWithImageEntity,
            ) : AttributeContent

            /**
             * `Greeting` and `Focus` hold only plain strings and lists, so their conversion copies
             * the fields straight across.
             */
            class Greeting(
                val text: String,
            ) : AttributeContent

            class Focus(
                val title: String,
                val subtitle: String,
                val focusPoints: List<String>,
            ) : AttributeContent
        }
    }
}

/**
 * Converts the whole block. The name is copied, and each section goes through `Attributes.map()`
 * with its original order kept.
 */
fun IntervalSectionBlockEntity.map(): ReadingIntervalSectionBlockList = ReadingIntervalSectionBlockList(
    name = name,
    attributes = content.sections.map { it.map() }
)

/**
 * Builds one domain attribute by converting the type by constant name and the content through the
 * sealed-variant dispatch.
 */
fun IntervalSectionBlockEntity.Content.Attributes.map() = ReadingIntervalSectionBlockList.Attribute(
    type = type.map(),
    attributes = attributes.map(),
)

// Both enums share their constant names
fun IntervalSectionBlockEntity.Content.Type.map() = ReadingIntervalSectionBlockList.Type.valueOf(name)

/**
 * Picks the domain variant matching the runtime class of the content. Nullable children use
 * `?.map()`, so an absent child stays null rather than becoming a default. Lists are converted
 * element by element, and a non-null list stays the same length.
 */
fun IntervalSectionBlockEntity.Content.AttributeContent.map(): ReadingIntervalSectionBlockList.AttributeContent {
    // Because every branch returns a value, the `when` works as an expression. The compiler
    // accepts it without an else branch only because it covers every sealed variant.
    return when (this) {
        is IntervalSectionBlockEntity.Content.AttributeContent.Greeting -> ReadingIntervalSectionBlockList.AttributeContent.Greeting(
            text = text,
        )

        is IntervalSectionBlockEntity.Content.AttributeContent.Summary -> ReadingIntervalSectionBlockList.AttributeContent.Summary(
            illustration = illustration.map(),
            header = header.map(),
            body = body.map(),
        )

        is IntervalSectionBlockEntity.Content.AttributeContent.Heading -> ReadingIntervalSectionBlockList.AttributeContent.Heading(
            text = text,
            title = title,
            illustration = illustration?.map(),
        )

        is IntervalSectionBlockEntity.Content.AttributeContent.Common -> ReadingIntervalSectionBlockList.AttributeContent.Common(
            text = text,
            title = title?.map(),
        )

        is IntervalSectionBlockEntity.Content.AttributeContent.ImagePair -> ReadingIntervalSectionBlockList.AttributeContent.ImagePair(
            item1 = item1.map(),
            item2 = item2.map(),
        )

        is IntervalSectionBlockEntity.Content.AttributeContent.Focus -> ReadingIntervalSectionBlockList.AttributeContent.Focus(
            title,
            subtitle,
            focusPoints,
        )

        is IntervalSectionBlockEntity.Content.AttributeContent.Gradient -> ReadingIntervalSectionBlockList.AttributeContent.Gradient(
            value,
            label,
        )

        is IntervalSectionBlockEntity.Content.AttributeContent.CallToAction -> ReadingIntervalSectionBlockList.AttributeContent.CallToAction(
            goal,
            tip,
            control.map(),
            icon?.map(),
        )

        is IntervalSectionBlockEntity.Content.AttributeContent.MetricRow -> ReadingIntervalSectionBlockList.AttributeContent.MetricRow(
            label,
            value,
        )

        is IntervalSectionBlockEntity.Content.AttributeContent.Divider -> ReadingIntervalSectionBlockList.AttributeContent.Divider(
            illustration = illustration.map(),
        )

        is IntervalSectionBlockEntity.Content.AttributeContent.Carousel -> ReadingIntervalSectionBlockList.AttributeContent.Carousel(
            title = title.map(),
            items = items.map { it.map() },
        )

        is IntervalSectionBlockEntity.Content.AttributeContent.Panel -> ReadingIntervalSectionBlockList.AttributeContent.Panel(
            title = title.map(),
            illustration = illustration?.map(),
            icon = icon?.map(),
            items = items?.map { it.map() },
            text = text,
        )

        is IntervalSectionBlockEntity.Content.AttributeContent.GridPanel -> ReadingIntervalSectionBlockList.AttributeContent.GridPanel(
            title = title,
            items = items.map { it.map() },
        )

        is IntervalSectionBlockEntity.Content.AttributeContent.MetricList -> ReadingIntervalSectionBlockList.AttributeContent.MetricList(
            items = items.map { it.map() },
        )
    }
}

/**
 * Copies the three illustration fields one for one and is used by every variant that carries an
 * illustration.
 */
fun IntervalSectionIllustrationEntity.map() = IntervalSectionIllustration(
    src = src,
    alt = alt,
    hasOverlap = hasOverlap,
)

/**
 * A label item keeps its label and text, and `Panel` calls this for each entry when its list is
 * present.
 */
fun IntervalSectionLabelItemEntity.map() = IntervalSectionLabelItem(
    label = label,
    text = text,
)

/**
 * Converts every header element through that element's own `map()`, so the output list has the
 * same order and size as the input.
 */
fun IntervalSectionHeaderEntity.map() = IntervalSectionHeader(
    list = list.map { it.map() }
)

/**
 * Converts every body element in the same way as the header list.
 */
fun IntervalSectionBodyEntity.map() = IntervalSectionBody(
    list = list.map { it.map() }
)

/**
 * Each image in a pair needs an illustration, which is converted directly, while the caption is
 * copied.
 */
fun IntervalSectionBlockEntity.Content.AttributeContent.ImagePair.ImageItem.map() = ReadingIntervalSectionBlockList.AttributeContent.ImagePair.ImageItem(
    illustration = illustration.map(),
    caption = caption,
)

/**
 * The control carries only its text, which is copied into the domain control.
 */
fun IntervalSectionBlockEntity.Content.AttributeContent.CallToAction.Control.map() = ReadingIntervalSectionBlockList.AttributeContent.CallToAction.Control(
    text = text
)

/**
 * Used by `Common`, `Panel` and `Carousel` titles, and the icon is converted only when present.
 */
fun IntervalSectionTitleWithImageEntity.map() = IntervalSectionTitleWithImage(
    text = text,
    icon = icon?.map(),
)

/**
 * A metric item's label, value and unit are kept as strings, so any number formatting happens
 * elsewhere.
 */
fun IntervalSectionBlockEntity.Content.AttributeContent.MetricList.Item.map() = ReadingIntervalSectionBlockList.AttributeContent.MetricList.Item(
    label = label,
    value = value,
    valueUnit = valueUnit,
    icon = icon?.map(),
)

/**
 * Each carousel entry keeps its text and title unchanged.
 */
fun IntervalSectionTitleWithTextEntity.map() = IntervalSectionTitleWithText(
    text = text,
    title = title,
)

/**
 * Unlike the other icon fields, `icon` here is converted with a direct call rather than `?.map()`.
 */
fun IntervalSectionGridPanelEntity.map() = IntervalSectionGridPanel(
    title = title,
    subtitle = subtitle,
    icon = icon.map()
)

/**
 * Copies the icon's source and alt text, and is reached through the `Panel` icon field.
 */
fun IntervalSectionIconEntity.map() = IntervalSectionIcon(
    src = src,
    alt = alt,
)
