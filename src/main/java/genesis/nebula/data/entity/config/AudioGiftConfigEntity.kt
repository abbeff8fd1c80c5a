/*
 * Audio gift setting read by Gson, with JSON is_enabled read into isEnabled.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

internal class AudioGiftConfigEntity(
    @SerializedName("is_enabled") val isEnabled: Boolean,
    val spent: Int,
)
