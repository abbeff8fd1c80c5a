/*
 * Retrofit endpoint that posts one customer app-action event as the request body.
 */
package genesis.nebula.analytics.engine.type.customerremote

import retrofit2.http.Body
import retrofit2.http.POST

interface CustomerEventApi {
    @POST("gateway/notification/user-event/app-action")
    suspend fun sendCustomerEvent(@Body body: CustomerEventEntity)
}
