/*
 * Carries the flow_name and funnel_name JSON values, and either one may be missing or null.
 */
package ob.co.shared.user.data.source.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkLastFunnel(
    @Json(name = "flow_name") val flowName: String?,
    @Json(name = "funnel_name") val funnelName: String?,
)
