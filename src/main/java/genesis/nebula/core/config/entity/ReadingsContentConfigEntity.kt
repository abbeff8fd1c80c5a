/*
 * Describes the readings content layout as Gson reads it: an ordered list of sections. Each
 * section names a block and carries content whose section type, analytic label and card list may
 * all be absent.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class ReadingsContentConfigEntity(
    val sections: List<Section>,
) {
    class Section(
        @SerializedName("block_name")
        val blockName: String,
        val content: Content,
    ) {
        class Content(
            @SerializedName("section_type")
            val sectionType: Type?,
            @SerializedName("analytic_type")
            val analyticType: String?,
            val cards: List<String>?,
        )

        /**
         * SerializedName ties each snake_case JSON value to a constant. The constant names must
         * stay identical to ReadingSectionType's, because the mapper converts them with
         * valueOf(name).
         */
        enum class Type {
            @SerializedName("reading_cards")
            ReadingCards,

            @SerializedName("upsell_quizzes")
            UpsellQuizzes,

            @SerializedName("challenges")
            Challenges,

            @SerializedName("small_cards")
            SmallCards,

            @SerializedName("chat_relink_questions")
            ChatRelinkQuestions,
        }
    }
}
