/*
 * Holds an optional payment context read from the JSON key context.
 */
package genesis.nebula.data.entity.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMetadataEntity(
    @Json(name = "context") val context: PaymentContextEntity?
)
