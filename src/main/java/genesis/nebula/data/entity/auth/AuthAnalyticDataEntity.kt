/*
 * Holds the analytics data sent with auth requests; the SerializedName annotations set the
 * snake_case JSON keys Gson reads and writes for each field.
 */
package genesis.nebula.data.entity.auth

import com.google.gson.annotations.SerializedName

class AuthAnalyticDataEntity(
    @SerializedName("submitted_at") val submittedAt: Long,
    @SerializedName("appsflyer_id") val appsflyerId: String?,
    @SerializedName("detected_country") val userCountry: String,
    @SerializedName("locale_segment") val localeSegment: String?,
    @SerializedName("appsflyer_client_raw_data")
    val appsflyerClientRawData: Map<String, Any>,
)
