/*
 * Gson shape of a user's extra data, holding an optional list of goal strings.
 */
package genesis.nebula.data.entity.user

import com.google.gson.annotations.SerializedName

class UserExtraDataEntity(
    @SerializedName("what_are_your_goals")
    val whatAreYourGoals: List<GoalsEntity>?
) {
    class GoalsEntity(
        val goal: String
    )
}
