package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName
import genesis.nebula.model.monetization.PicturePremiumPage

/**
 * The win-back offer's options; the one in force is picked by option. Each option's page is a
 * picture paywall page; its details say whether the questions screen comes first.
 */
class WinbackConfig(
    val option: String,
    val configs: List<Config>,
) {
    class Config(
        val option: String,
        val details: Details? = null,
        val config: PicturePremiumPage,
    )

    class Details(
        @SerializedName("enable_question_screen")
        val enableQuestions: Boolean?,
        // The questions page's answers; without them the page offers its own three.
        val answers: List<Answer>? = null,
    )

    /** One answer of the questions page; a comment can be written to it where enableComment. */
    class Answer(
        val answer: String?,
        @SerializedName("enable_write_comment")
        val enableComment: Boolean?,
    )
}
