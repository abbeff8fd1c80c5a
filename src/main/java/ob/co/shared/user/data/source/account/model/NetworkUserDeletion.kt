/*
 * Holds a single boolean result, which is false when the JSON omits it.
 */
package ob.co.shared.user.data.source.account.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NetworkUserDeletion(
  public val result: Boolean = false,
)
