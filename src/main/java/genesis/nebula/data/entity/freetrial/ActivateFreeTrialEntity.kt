/*
 * Gson-mapped request body naming the free-trial type to activate.
 */
package genesis.nebula.data.entity.freetrial

import com.google.gson.annotations.SerializedName

data class ActivateFreeTrialEntity(
    @SerializedName("type")
    val type: String
)
