/*
 * Holds optional flow and funnel names read from the flow_name and funnel_name keys.
 */
package ob.co.data.entity.user

import com.google.gson.annotations.SerializedName

class LastFunnelEntity(
    @SerializedName("flow_name")
    val flowName: String?,
    @SerializedName("funnel_name")
    val funnelName: String?
)
