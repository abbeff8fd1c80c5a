/*
 * Retrofit endpoint that posts a whole batch of content-interaction events in one request.
 */
package genesis.nebula.analytics.engine.type.metrictree

import retrofit2.http.Body
import retrofit2.http.POST

interface MetricTreeApi {
    @POST("gateway/analytics-event-service/events/content-interactions")
    suspend fun sendEvent(@Body body: MetricTreeEventRequest)
}
