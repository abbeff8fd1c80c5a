/*
 * Carries two string offer details that Gson maps to the JSON keys time_of_replay and
 * answer_length.
 */
package ob.co.data.entity.astrologer

import com.google.gson.annotations.SerializedName

data class AstrologerOfferResponseInfoEntity(
    @SerializedName("time_of_replay") val timeOfReplay: String,
    @SerializedName("answer_length") val answerLength: String
)
