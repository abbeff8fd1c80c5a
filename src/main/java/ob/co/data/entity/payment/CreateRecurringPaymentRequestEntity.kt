/*
 * Moshi-mapped request body for a recurring payment: email, offer id, a stored payment method id,
 * routing parameters and optional metadata.
 */
package ob.co.data.entity.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreateRecurringPaymentRequestEntity(
    @Json(name = "email")
    val email: String,
    @Json(name = "offer_id")
    val offerId: String,
    @Json(name = "payment_method_id")
    val paymentMethodId: String,
    @Json(name = "metadata")
    val metadata: Map<String, String>?,
    @Json(name = "routing_params")
    val routingParams: RoutingParamsEntity,
)
