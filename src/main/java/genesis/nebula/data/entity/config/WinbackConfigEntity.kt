/*
 * Gson-read shape of a winback config: a top-level option plus a list of per-option entries, each
 * with optional question-screen details and a premium page config.
 */
package genesis.nebula.data.entity.config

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
     * Every field is nullable; the mapper turns null answer text into an empty string and a null
     * comment flag into false.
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
