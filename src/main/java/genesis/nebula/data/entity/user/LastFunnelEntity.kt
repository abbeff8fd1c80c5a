/*
 * Gson model of the user's last funnel, with both names optional.
 */
package genesis.nebula.data.entity.user

import com.google.gson.annotations.SerializedName

class LastFunnelEntity(
    @SerializedName("flow_name")
    val flowName: String?,
    @SerializedName("funnel_name")
    val funnelName: String?,
)
