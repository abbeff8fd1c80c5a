/*
 * Audio gift config read from JSON: is_enabled flag plus spent, unrenamed.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class AudioGiftConfigEntity(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    val spent: Int,
)
