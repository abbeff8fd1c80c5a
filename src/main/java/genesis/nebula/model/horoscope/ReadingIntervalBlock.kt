/*
 * Defines immutable data shapes for the blocks of a reading interval: a sealed interface with four
 * variants, which are story lists, a quiz, a section of typed attributes and a video. Section is
 * the deepest branch. Each Attribute pairs a Type tag with an AttributeContent value, and the
 * content classes reuse the title, label, body and illustration holders declared at the end of
 * Section. The classes hold values only and run no logic, so any parsing, validation or ordering
 * belongs to the code that builds or reads them.
 */
package genesis.nebula.model.horoscope

/**
 * Being sealed, every implementation sits in this file, so a when over a block can be exhaustive
 * without an else; adding a variant makes such whens fail to compile until they handle it.
 */
sealed interface ReadingIntervalBlock {

    class Stories(
        val key: String,
        val blockId: String,
        val stories: List<Story>,
    ) : ReadingIntervalBlock {

        /**
         * Every field is nullable, so a story with no title, type or paragraphs is valid here and
         * readers must handle each missing value.
         */
        class Story(
            val image: String?,
            val title: String?,
            val type: Type?,
            val story: String?,
            val paragraphs: List<Paragraph>?,
        ) {
            enum class Type {
                BottomImage, TopImage, CenterImage, Text, Image
            }

            class Paragraph(
                val title: String,
                val description: String,
            )
        }
    }

    class Quiz(
        val type: String,
        val blockId: String,
        val quizInfo: QuizInfo,
        val tags: List<Tag>,
        val items: List<Question>,
        val resultOptions: List<ResultQuizOption>,
    ) : ReadingIntervalBlock {

        class Tag(
            val title: String,
        )

        class QuizInfo(
            val image: String,
            val title: String,
            val text: String,
        )

        /**
         * Unlike its sibling classes this is a data class, so two questions with the same title
         * and image are equal and share a hash code, while the other classes here compare by
         * identity.
         */
        data class Question(
            val title: String,
            val image: String?,
        )

        /**
         * The bounds are stored as given, with no check on their order or on overlap between
         * options.
         */
        class ResultQuizOption(
            val lowerBound: Int,
            val upperBound: Int,
            val result: String,
            val image: String,
            val description: String,
            val bulletsInfo: BulletsInfo,
        ) {
            class BulletsInfo(
                val bulletsTitle: String?,
                val bullets: List<String>?,
            )
        }
    }

    class Section(
        val key: String,
        val attributes: List<Attribute>,
    ) : ReadingIntervalBlock {

        /**
         * Type tags each Attribute, but the tag and the content are separate fields, so nothing
         * here ties a tag to its content class; Greeting and Focus content have no tag of their
         * own name.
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
            Carousel,
            Paragraphs,
            Banner,
        }

        /**
         * A consumer switching on type still has to cast content to the matching class, since the
         * compiler does not link the two fields.
         */
        class Attribute(
            val content: AttributeContent,
            val type: Type,
        )

        class IntervalSectionGridPanel(
            val title: String,
            val subtitle: String,
            val icon: IntervalSectionIllustration,
        )

        /**
         * Sealed like the outer interface, so a when over content can list every class below
         * without an else.
         */
        sealed interface AttributeContent {

            class Heading(
                val title: String?,
                val text: String?,
                val illustration: IntervalSectionIllustration?,
            ) : AttributeContent

            class Paragraphs(
                val text: String?,
                val title: IntervalSectionTitleWithImage?,
                val illustration: IntervalSectionIllustration?,
                val body: IntervalSectionBody?,
            ) : AttributeContent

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
                val title: String,
            ) : AttributeContent

            class MetricList(
                val items: List<Item>,
            ) : AttributeContent {
                class Item(
                    val label: String,
                    val value: String,
                    val valueUnit: String?,
                    val icon: IntervalSectionIllustration?,
                )
            }

            class ImagePair(
                val item1: ImageItem,
                val item2: ImageItem,
            ) : AttributeContent {
                class ImageItem(
                    val illustration: IntervalSectionIllustration,
                    val caption: String,
                )
            }

            class Divider(val illustration: IntervalSectionIllustration) : AttributeContent

            class Carousel(
                val items: List<IntervalSectionTitleWithText>,
                val title: IntervalSectionTitleWithImage,
            ) : AttributeContent

            class Greeting(
                val text: String
            ) : AttributeContent

            class Focus(
                val title: String,
                val subtitle: String,
                val focusPoints: List<String>,
            ) : AttributeContent

            class MetricRow(
                val label: String,
                val value: String,
            ) : AttributeContent

            class Common(
                val title: IntervalSectionTitleWithImage?,
                val text: String,
            ) : AttributeContent

            class CallToAction(
                val goal: String,
                val tip: String,
                val control: Control,
                val icon: IntervalSectionIllustration?
            ) : AttributeContent {
                class Control(
                    val text: String,
                )
            }

            /**
             * value is a plain Int with no range enforced here.
             */
            class Gradient(
                val value: Int,
                val label: String
            ) : AttributeContent

            class Banner(
                val label: String,
                val text: String,
                val icon: IntervalSectionIcon,
                val backgroundColor: String,
            ) : AttributeContent
        }

        class IntervalSectionItemTextWithImage(
            val text: String,
            val icon: IntervalSectionIllustration?
        )

        class IntervalSectionLabelItem(
            val label: String?,
            val text: String?,
            val list: List<IntervalSectionItemTextWithImage>?
        )

        class IntervalSectionBody(
            val list: List<IntervalSectionLabelItem>
        )

        class IntervalSectionHeader(
            val list: List<IntervalSectionLabelItem>
        )

        class IntervalSectionTitleWithImage(
            val text: String,
            val icon: IntervalSectionIllustration?
        )

        class IntervalSectionTitleWithText(val text: String, val title: String)

        /**
         * Illustration and icon have the same two fields but are distinct types, so one cannot be
         * passed where the other is expected.
         */
        class IntervalSectionIllustration(val src: String, val alt: String)

        class IntervalSectionIcon(val src: String, val alt: String)

    }

    /**
     * animationUrl is the only optional field of a video; url is required.
     */
    class Video(
        val key: String,
        val blockId: String,
        val url: String,
        val animationUrl: String?,
    ) : ReadingIntervalBlock

}
