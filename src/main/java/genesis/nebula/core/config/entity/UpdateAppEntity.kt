/*
 * Holds the two app-version strings read from the force_update_version and need_update_version
 * keys.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class UpdateAppEntity(
    @SerializedName("force_update_version")
    val forceUpdateVersion: String,
    @SerializedName("need_update_version")
    val needUpdateVersion: String,
)
