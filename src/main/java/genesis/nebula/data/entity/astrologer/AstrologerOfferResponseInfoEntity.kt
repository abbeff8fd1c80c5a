/*
 * Gson-readable offer response details; the time_of_replay and answer_length JSON keys are read as
 * plain strings.
 */
package genesis.nebula.data.entity.astrologer

import com.google.gson.annotations.SerializedName

data class AstrologerOfferResponseInfoEntity(
    @SerializedName("time_of_replay")
    val timeOfReplay: String,
    @SerializedName("answer_length")
    val answerLength: String,
)
