/*
 * Holds the install-bonus settings: an active flag, a bonus id and an optional credit count.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class WebToAppInstallBonusConfigEntity(
    @SerializedName("is_active")
    val isActive: Boolean,
    @SerializedName("bonus_id")
    val bonusId: String,
    val credits: Int?,
)
