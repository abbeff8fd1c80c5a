package ob.co.shared.user.data.source.sync.model

import com.squareup.moshi.JsonClass

/**
 * Network representation of a user and its account
 */
@JsonClass(generateAdapter = true)
internal data class NetworkUserResponse(
    val user: NetworkUser,
    val account: NetworkUserAccount?
)
