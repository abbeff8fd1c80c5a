/*
 * Request body with a single email field, serialized through the Moshi-generated adapter.
 */
package ob.co.data.entity.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NetworkResetPasswordBody(

    @Json(name = "email")
    public val email: String,
)
