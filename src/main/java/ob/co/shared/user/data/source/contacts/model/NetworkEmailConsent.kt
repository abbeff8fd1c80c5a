/*
 * Carries one required boolean, which its adapter maps to the email_consent key.
 */
package ob.co.shared.user.data.source.contacts.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NetworkEmailConsent(
  public val emailConsent: Boolean,
)
