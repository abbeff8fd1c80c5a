/*
 * Retrofit endpoint that POSTs one chargebacks event entity as the request body.
 */
package ob.co.analytics.engine.type.chargebacks

import retrofit2.http.Body
import retrofit2.http.POST

interface ChargebacksApi {

    @POST("gateway/analytics-event-service/events/client-event")
    suspend fun sendEvent(@Body event: ChargebacksEventEntity)

}
