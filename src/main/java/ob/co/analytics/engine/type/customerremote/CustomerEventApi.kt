/*
 * Retrofit endpoint that POSTs one customer app-action event entity as the request body.
 */
package ob.co.analytics.engine.type.customerremote

import retrofit2.http.Body
import retrofit2.http.POST

interface CustomerEventApi {

    @POST("gateway/notification/user-event/app-action")
    suspend fun sendCustomerEvent(@Body event: CustomerEventEntity)

}
