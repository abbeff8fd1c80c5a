package ob.co.data.entity.payment

import unnamed.egd
import unnamed.zfd

/**
 * Only metadata may be null; every other field must be present and non-null.
 */
@egd(generateAdapter = true)
class GooglePayPaymentRequestEntity(
    @field:zfd(name = "email")
    val email: String,
    @field:zfd(name = "offer_id")
    val offerId: String,
    @field:zfd(name = "metadata")
    val metadata: Map<String, String>?,
    @field:zfd(name = "routing_params")
    val routingParams: RoutingParamsEntity,
    @field:zfd(name = "digital_wallet_data")
    val digitalWalletData: String,
)
