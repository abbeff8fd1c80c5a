/*
 * Gson-read on/off switch for reading timer updates.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class ReadingTimerUpdatesConfigEntity(
    @SerializedName("is_enabled")
    val isEnabled: Boolean
)
