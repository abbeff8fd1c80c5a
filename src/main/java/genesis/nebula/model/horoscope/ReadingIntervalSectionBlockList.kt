/*
 * Models a keyed block made of reading-interval sections as an ordered list of attributes, where
 * each attribute pairs a content payload with a Type tag. The payload is a sealed
 * AttributeContent, so code can branch on its runtime class with an exhaustive when, or on the
 * separate tag. Every class here holds only read-only properties and has no behaviour of its own.
 */
package genesis.nebula.model.horoscope

class ReadingIntervalSectionBlockList(
    val key: String,
    val attributes: List<Attribute>
) {

    /**
     * Content and type are passed in separately, and nothing here checks that they agree, so code
     * that builds an Attribute must keep the Type tag in step with the content class.
     */
    class Attribute(
        val content: AttributeContent,
        val type: Type
    )

    /**
     * Because the interface is sealed, its direct implementations sit in this module and package,
     * and adding one breaks exhaustive when expressions over it until they handle the new case.
     */
    sealed interface AttributeContent {

        class Heading(
            val title: String?,
            val text: String?,
            val illustration: IntervalSectionIllustration?,
        ) : AttributeContent

        class Carousel(
            val items: List<IntervalSectionTitleWithText>,
            val title: IntervalSectionTitleWithImage
        ) : AttributeContent

        class Divider(
            val illustration: IntervalSectionIllustration
        ) : AttributeContent

        class Gradient(
            val value: Int,
            val label: String
        ) : AttributeContent

        class Common(
            val title: IntervalSectionTitleWithImage?,
            val text: String,
        ) : AttributeContent

        class CallToAction(
            val goal: String,
            val tip: String,
            val control: Control,
            val icon: IntervalSectionIllustration?,
        ) : AttributeContent {

            class Control(
                val text: String,
            )
        }

        /**
         * Only title is required, and the other four fields may each be null, so the display must
         * cope with any subset being absent.
         */
        class Panel(
            val illustration: IntervalSectionIllustration?,
            val icon: IntervalSectionIcon?,
            val title: IntervalSectionTitleWithImage,
            val items: List<IntervalSectionLabelItem>?,
            val text: String?,
        ) : AttributeContent

        class Summary(
            val illustration: IntervalSectionIllustration,
            val header: IntervalSectionHeader,
            val body: IntervalSectionBody,
        ) : AttributeContent

        class GridPanel(
            val items: List<IntervalSectionGridPanel>,
            val title: String
        ) : AttributeContent

        class MetricList(
            val items: List<Item>
        ) : AttributeContent {

            class Item(
                val label: String,
                val value: String,
                val valueUnit: String,
                val icon: IntervalSectionIllustration?,
            )
        }

        class Greeting(
            val text: String,
        ) : AttributeContent

        class Focus(
            val title: String,
            val subtitle: String,
            val focusPoints: List<String>
        ) : AttributeContent

        /**
         * Exactly two images are held as fixed fields instead of a list, so a pair can never have
         * fewer or more than two.
         */
        class ImagePair(
            val item1: ImageItem,
            val item2: ImageItem
        ) : AttributeContent {

            class ImageItem(
                val illustration: IntervalSectionIllustration,
                val caption: String
            )
        }

        class MetricRow(
            val label: String,
            val value: String
        ) : AttributeContent
    }

    /**
     * Entry names match content class names, but the enum has twelve entries while
     * AttributeContent has fourteen classes, and there are no entries for Greeting or Focus.
     */
    enum class Type {
        Heading,
        Gradient,
        Common,
        CallToAction,
        Panel,
        Summary,
        GridPanel,
        MetricList,
        ImagePair,
        MetricRow,
        Divider,
        Carousel
    }
}
