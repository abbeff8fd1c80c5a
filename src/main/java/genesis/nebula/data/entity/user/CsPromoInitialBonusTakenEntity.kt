/*
 * JSON body holding the initial_bonus_taken flag.
 */
package genesis.nebula.data.entity.user

import com.google.gson.annotations.SerializedName

class CsPromoInitialBonusTakenEntity(
    @SerializedName("initial_bonus_taken") val initialBonusTaken: Boolean,
)
