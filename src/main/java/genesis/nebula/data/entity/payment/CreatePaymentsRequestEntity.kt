/*
 * JSON request body for creating payments. email, offer_id, methods and routing_params are
 * required, while metadata and phone may be null. Moshi maps each property to the snake_case key
 * given in its annotation.
 */
package genesis.nebula.data.entity.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreatePaymentsRequestEntity(
    @Json(name = "email")
    val email: String,
    @Json(name = "offer_id")
    val offerId: String,
    @Json(name = "methods")
    val methods: List<PaymentMethodEntity>,
    @Json(name = "metadata")
    val metadata: Map<String, String>?,
    @Json(name = "routing_params")
    val routingParams: RoutingParamsEntity,
    @Json(name = "phone")
    val phone: String?
)
