/*
 * Holds a user's segment values as five nullable strings, with a Moshi adapter requested for JSON.
 */
package ob.co.feature.settings.account.data.source.segment.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkUserSegment(
    val engagement: String?,
    val ltv: String?,
    val wtv: String?,
    val ltvwtv: String?,
    val lifecycle: String?
)
