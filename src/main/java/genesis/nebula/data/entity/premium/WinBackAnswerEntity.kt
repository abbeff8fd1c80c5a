package genesis.nebula.data.entity.premium

import com.google.gson.annotations.SerializedName

/**
 * Body of the win-back feedback: the answer chosen, the comment written to it, and which question
 * it answers.
 */
class WinBackAnswerEntity(
    val answer: String,
    val comment: String?,
    @SerializedName("question_number")
    val questionNumber: Int,
)
