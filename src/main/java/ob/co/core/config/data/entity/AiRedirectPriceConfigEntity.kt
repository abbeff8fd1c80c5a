/*
 * Gson-mapped config pairing an enabled flag with a Float minimum price.
 */
package ob.co.core.config.data.entity

import com.google.gson.annotations.SerializedName

internal class AiRedirectPriceConfigEntity(
  @SerializedName("is_enabled")
  val isEnabled: Boolean,
  @SerializedName("min_price")
  val minPrice: Float
)
