/*
 * Gson-readable mirror of the engagement segments; JSON values "newbie", "setup" and "setup_paid"
 * map to these constants.
 */
package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

enum class EngagementSegmentConfig {
    @SerializedName("newbie")
    Newbie,

    @SerializedName("setup")
    Setup,

    @SerializedName("setup_paid")
    SetupPaid
}
