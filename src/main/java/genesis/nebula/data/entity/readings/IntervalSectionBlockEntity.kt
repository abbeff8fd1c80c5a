package genesis.nebula.data.entity.readings

import com.google.gson.annotations.SerializedName

class IntervalSectionBlockEntity(
    val name: String,
    val content: Content,
) {
    class Content(
        val sections: List<Attributes>,
    ) {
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
         * The concrete AttributeContent class has to be picked from `type`. Gson cannot
         * instantiate a sealed interface by reflection alone.
         */
        class Attributes(
            val attributes: AttributeContent,
            val type: Type,
        )

        /**
         * Gson fills these classes without running Kotlin's null checks, so a non-null property
         * can still be null at runtime when its JSON field is absent.
         */
        sealed interface AttributeContent {

            class Heading(
                val title: String?,
                val text: String?,
                val illustration: IntervalSectionIllustrationEntity?,
            ) : AttributeContent

            /**
             * Gson parses `value` as an Int. A fractional or out-of-range number, such as 1.5 or
             * 3000000000, fails the whole parse instead of being truncated.
             */
            class Gradient(
                val value: Int,
                val label: String,
            ) : AttributeContent

            class Common(
                val title: IntervalSectionTitleWithImageEntity?,
                val text: String,
            ) : AttributeContent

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

            class Panel(
                val illustration: IntervalSectionIllustrationEntity?,
                val icon: IntervalSectionIconEntity?,
                val title: IntervalSectionTitleWithImageEntity,
                val items: List<IntervalSectionLabelItemEntity>?,
                val text: String?,
            ) : AttributeContent

            class Summary(
                val illustration: IntervalSectionIllustrationEntity,
                val header: IntervalSectionHeaderEntity,
                val body: IntervalSectionBodyEntity,
            ) : AttributeContent

            class GridPanel(
                val items: List<IntervalSectionGridPanelEntity>,
                val title: String,
            ) : AttributeContent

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
             * There are always exactly two images, held as separate fields rather than a list.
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
