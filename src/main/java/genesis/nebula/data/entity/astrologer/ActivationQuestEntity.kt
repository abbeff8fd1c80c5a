/*
 * Holds a quest name and an optional status read by Gson, and converts it to the domain quest.
 */
package genesis.nebula.data.entity.astrologer

import com.google.gson.annotations.SerializedName
import unnamed.ActivationQuest
import unnamed.ActivationQuestStatus

class ActivationQuestEntity(
    val name: String,
    val status: Status?,
) {
    /**
     * Gson matches the lowercase wire values, and an unrecognised value leaves the status null.
     */
    enum class Status {
        @SerializedName("active")
        Active,

        @SerializedName("completed")
        Completed,

        @SerializedName("claimed")
        Claimed
    }
}

fun ActivationQuestEntity.toDomain(): ActivationQuest {
    return ActivationQuest(
        name = name,
        status = status?.toDomain()
    )
}

fun ActivationQuestEntity.Status.toDomain(): ActivationQuestStatus {
    // Looks up the domain constant by this constant's name. Both enums must keep identical names,
    // or valueOf throws IllegalArgumentException.
    return ActivationQuestStatus.valueOf(name)
}
