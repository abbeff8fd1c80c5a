/*
 * Models the extra_data JSON object, whose what_are_your_goals list holds one goal string per
 * entry.
 */
package ob.co.data.entity.user

import com.google.gson.annotations.SerializedName

class UserExtraDataEntity(
    @SerializedName("what_are_your_goals")
    val whatAreYourGoals: List<GoalsEntity>?,
) {
    class GoalsEntity(
        val goal: String,
    )
}
