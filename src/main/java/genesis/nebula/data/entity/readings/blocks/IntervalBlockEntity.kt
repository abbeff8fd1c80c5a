/*
 * Describes reading blocks as Gson-mapped entities under one sealed interface, each kind exposing
 * a block id and a name. A Section block holds an ordered list of entries, each pairing a Type tag
 * with an AttributeContent payload. Video holds optional media URLs, and Stories holds story pages
 * with an optional layout type. ChallengeQuiz holds tags, questions and result options, each
 * option with a lower and an upper bound.
 */
package genesis.nebula.data.entity.readings.blocks

import com.google.gson.annotations.SerializedName

/**
 * Because the interface is sealed, all its implementations are in this file, so a `when` over a
 * block can cover Section, Video, Stories and ChallengeQuiz without an else branch.
 */
sealed interface IntervalBlockEntity {
    val blockId: String
    val name: String

    class Section(
        override val name: String,
        override val blockId: String,
        val content: Content,
    ) : IntervalBlockEntity {
        /**
         * The sections list keeps the order of the JSON array, which is the order the entries
         * arrive in.
         */
        class Content(
            val sections: List<Attributes>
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

                @SerializedName("PARAGRAPHS_SECTION")
                Paragraphs,

                @SerializedName("BANNER_SECTION")
                Banner,
            }

            /**
             * One section entry, in which the payload and its Type tag are separate sibling
             * fields.
             */
            class Attributes(
                val attributes: AttributeContent,
                val type: Type,
            )

            /**
             * A marker interface with no members, so code reading a payload has to check its
             * concrete class to get at any data.
             */
            interface AttributeContent {

                class Heading(
                    val title: String?,
                    val text: String?,
                    val illustration: IntervalSectionIllustrationEntity?,
                ) : AttributeContent

                class Greeting(
                    val text: String
                ) : AttributeContent

                /**
                 * The value field is an Int, so the JSON value must be a whole number; a value
                 * such as 42.5 cannot be read into it.
                 */
                class Gradient(
                    val value: Int,
                    val label: String
                ) : AttributeContent

                class Common(
                    val title: IntervalSectionTitleWithImageEntity?,
                    val text: String
                ) : AttributeContent

                class Summary(
                    val illustration: IntervalSectionIllustrationEntity,
                    val header: IntervalSectionHeaderEntity,
                    val body: IntervalSectionBodyEntity
                ) : AttributeContent

                class Carousel(
                    val items: List<IntervalSectionTitleWithTextEntity>,
                    val title: IntervalSectionTitleWithImageEntity,
                ) : AttributeContent

                /**
                 * Holds exactly two images as fixed fields rather than as a list, so a payload
                 * with a third image has nowhere to put it.
                 */
                class ImagePair(
                    val item1: ImageItem,
                    val item2: ImageItem
                ) : AttributeContent {
                    class ImageItem(
                        val illustration: IntervalSectionIllustrationEntity,
                        val caption: String
                    )
                }

                class GridPanel(
                    val items: List<IntervalSectionGridPanelEntity>,
                    val title: String
                ) : AttributeContent

                /**
                 * Only icon may be absent; goal, tip and the control text are declared non-null.
                 */
                class CallToAction(
                    val goal: String,
                    val tip: String,
                    val control: Control,
                    val icon: IntervalSectionIllustrationEntity?
                ) : AttributeContent {
                    class Control(
                        val text: String
                    )
                }

                /**
                 * Only title is required here, and the list of items may be null rather than
                 * empty.
                 */
                class Panel(
                    val illustration: IntervalSectionIllustrationEntity?,
                    val icon: IntervalSectionIconEntity?,
                    val title: IntervalSectionTitleWithImageEntity,
                    val items: List<IntervalSectionLabelItemEntity>?,
                    val text: String?
                ) : AttributeContent

                class Focus(
                    val title: String,
                    val subtitle: String,
                    val focusPoints: List<String>
                ) : AttributeContent

                class Divider(
                    val illustration: IntervalSectionIllustrationEntity
                ) : AttributeContent

                class MetricList(
                    val items: List<Item>,
                ) : AttributeContent {
                    /**
                     * The value is kept as a String, so it stays exactly as received and is not
                     * parsed as a number. The value_unit field may be missing.
                     */
                    class Item(
                        val label: String,
                        val value: String,
                        @SerializedName("value_unit")
                        val valueUnit: String?,
                        val icon: IntervalSectionIllustrationEntity?
                    )
                }

                class MetricRow(
                    val label: String,
                    val value: String
                ) : AttributeContent

                class Paragraphs(
                    val text: String?,
                    val title: IntervalSectionTitleWithImageEntity?,
                    val illustration: IntervalSectionIllustrationEntity?,
                    val body: IntervalSectionBodyEntity?
                ) : AttributeContent

                /**
                 * The background color is stored as the raw string from "background_color";
                 * nothing here parses or checks it.
                 */
                class Banner(
                    val label: String,
                    val text: String,
                    val icon: IntervalSectionIconEntity,
                    @SerializedName("background_color")
                    val backgroundColor: String
                ) : AttributeContent
            }
        }
    }

    /**
     * All three URLs are nullable, so a video block may carry any mix of them, including none.
     */
    class Video(
        override val name: String,
        val content: Content,
        override val blockId: String
    ) : IntervalBlockEntity {
        class Content(
            val url: String?,
            @SerializedName("animation_url")
            val animationUrl: String?,
            @SerializedName("audio_url")
            val audioUrl: String?
        )
    }

    class Stories(
        override val name: String,
        val content: Content,
        override val blockId: String
    ) : IntervalBlockEntity {
        class Content(
            val stories: List<Story>
        ) {
            /**
             * Every field of a story is nullable, so a page may be image-only, text-only or a mix.
             */
            class Story(
                val image: String?,
                val title: String?,
                val type: Type?,
                val story: String?,
                val paragraphs: List<Paragraph>?
            ) {

                class Paragraph(
                    val title: String,
                    val description: String
                )

                /**
                 * These wire names are lower snake case, unlike the upper-case names in Section's
                 * Type.
                 */
                enum class Type {
                    @SerializedName("top_image")
                    TopImage,

                    @SerializedName("bottom_image")
                    BottomImage,

                    @SerializedName("center_image")
                    CenterImage,

                    @SerializedName("text")
                    Text,

                    @SerializedName("image")
                    Image,
                }
            }
        }
    }

    /**
     * As a data class, equals, hashCode and copy cover all ten constructor properties, including
     * the lists. Only blockId carries an explicit JSON key here; the other keys come from the
     * property names.
     */
    data class ChallengeQuiz(
        val type: String,
        @SerializedName("block_id")
        override val blockId: String,
        val image: String,
        val title: String,
        val tags: List<Tag>,
        val text: String,
        val items: List<Question>,
        @SerializedName("result_options")
        val resultOptions: List<ResultQuizOption>
    ) : IntervalBlockEntity {
        /**
         * The name property has no backing field, so Gson reads no "name" key for a quiz, and name
         * always returns the value of type.
         */
        override val name: String
            get() = type

        class Tag(
            val title: String,
        )

        /**
         * A data class, so two questions with the same title and image are equal. Tag is not a
         * data class, so its equality is by identity.
         */
        data class Question(
            val title: String,
            val image: String?
        )

        /**
         * The bounds are plain Ints, and nothing here checks that lowerBound ≤ upperBound or that
         * the ranges of different options do not overlap. bulletsTitle and bullets are nullable
         * separately, so one can be present without the other.
         */
        class ResultQuizOption(
            @SerializedName("lower_bound")
            val lowerBound: Int,
            @SerializedName("upper_bound")
            val upperBound: Int,
            val result: String,
            val image: String,
            val description: String,
            @SerializedName("bullets_title")
            val bulletsTitle: String?,
            val bullets: List<String>?,
        )
    }
}
