/*
 * Custom session settings; with no @Json names, Moshi uses the property names themselves as the
 * JSON keys.
 */
package ob.co.shared.chat.data.source.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NetworkCustomConfigRequest(
    val isNewTimingEnabled: Boolean,
    val promotions: List<String>?
)
