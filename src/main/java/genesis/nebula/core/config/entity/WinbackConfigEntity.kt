/*
 * Describes winback options read by Gson: a top-level option string and a list of per-option
 * configs. Each config pairs a premium page config with optional question-screen details.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class WinbackConfigEntity(
    val option: String,
    val configs: List<Config>,
) {
    class Config(
        val option: String,
        val details: Details?,
        val config: PicturePremiumPageConfigEntity,
    )

    /**
     * Every field here is nullable, so the question screen, its texts and its answers may all be
     * absent.
     */
    class Details(
        @SerializedName("enable_question_screen")
        val enableQuestions: Boolean?,
        val title: String?,
        val subtitle: String?,
        val question: String?,
        val answers: List<DeclineSubscriptionAnswer>?,
    )

    class DeclineSubscriptionAnswer(
        val answer: String?,
        @SerializedName("enable_write_comment")
        val enableComment: Boolean?,
    )
}
