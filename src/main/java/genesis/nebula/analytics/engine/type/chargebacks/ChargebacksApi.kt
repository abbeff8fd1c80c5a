/*
 * Retrofit endpoint that posts one chargeback analytics event as the JSON request body.
 */
package genesis.nebula.analytics.engine.type.chargebacks

import retrofit2.http.Body
import retrofit2.http.POST

interface ChargebacksApi {
    @POST("gateway/analytics-event-service/events/client-event")
    suspend fun sendEvent(@Body body: ChargebacksEventEntity)
}
