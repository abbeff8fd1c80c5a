/*
 * Holds a Google Pay payment request body with snake_case Moshi keys; only metadata may be null,
 * and the wallet data travels as one string.
 */
package genesis.nebula.data.entity.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GooglePayPaymentRequestEntity(
    @field:Json(name = "email") val email: String,
    @field:Json(name = "offer_id") val offerId: String,
    @field:Json(name = "metadata") val metadata: Map<String, String>?,
    @field:Json(name = "routing_params") val routingParams: RoutingParamsEntity,
    @field:Json(name = "digital_wallet_data") val digitalWalletData: String
)
