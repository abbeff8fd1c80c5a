/*
 * Holds CsPromo settings parsed by Gson: an enable flag, an initial bonus kept as a string, and
 * the integers managerStart and managerEnd.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

internal class CsPromoConfigEntity(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,

    @SerializedName("initial_bonus")
    val initialBonus: String,

    @SerializedName("manager_start")
    val managerStart: Int,

    @SerializedName("manager_end")
    val managerEnd: Int,
)
