/*
 * Retrofit endpoint that POSTs one batch of metric tree events as the request body.
 */
package ob.co.analytics.engine.type.metrictree

import retrofit2.http.Body
import retrofit2.http.POST

internal interface MetricTreeApi {
    @POST("gateway/analytics-event-service/events/content-interactions")
    suspend fun sendEvent(@Body body: MetricTreeEventRequest)
}
