/*
 * Pairs a required consent flag with a required source string.
 */
package ob.co.shared.user.data.source.contacts.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NetworkEmailConsentUpdate(
  public val consentValue: Boolean,
  public val source: String,
)
