/*
 * A phone number with an optional source; number is required and source may be null.
 */
package ob.co.shared.user.data.source.contacts.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NetworkPhoneUpdate(
  public val number: String,
  public val source: String?,
)
