/*
 * Free-trial kinds, told apart in JSON only by a singular or plural key.
 */
package genesis.nebula.data.entity.freetrial

import com.google.gson.annotations.SerializedName

enum class FreeTrialTypeEntity {
    @SerializedName("minutes-for-expert")
    MinutesForExpert,
    @SerializedName("minutes-for-experts")
    MinutesForExperts,
}
