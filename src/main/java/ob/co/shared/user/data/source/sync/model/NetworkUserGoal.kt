/*
 * Holds one goal string, and the goal key must be present and non-null.
 */
package ob.co.shared.user.data.source.sync.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkUserGoal(
    val goal: String,
)
