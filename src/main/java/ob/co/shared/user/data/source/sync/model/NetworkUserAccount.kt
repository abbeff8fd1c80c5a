/*
 * Holds the account_id string and the is_external flag, which becomes false when the key is
 * absent.
 */
package ob.co.shared.user.data.source.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkUserAccount(
    @Json(name = "account_id") val accountId: String?,
    @Json(name = "is_external") val isExternal: Boolean = false,
)
