/*
 * Wraps the list of membership levels found under the "levels" key.
 */
package genesis.nebula.data.entity.membership

import com.google.gson.annotations.SerializedName

data class MembershipLevelsEntity(
    @SerializedName("levels")
    val levels: List<MembershipLevelEntity>
)
