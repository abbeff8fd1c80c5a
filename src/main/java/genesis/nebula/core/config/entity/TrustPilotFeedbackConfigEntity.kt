/*
 * Gson model holding a single enabled flag read from the is_enabled key.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class TrustPilotFeedbackConfigEntity(
    @SerializedName("is_enabled")
    val isEnabled: Boolean
)
