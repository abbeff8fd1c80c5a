package ob.co.analytics.engine.type.customerremote

import com.google.gson.JsonObject

/**
 * [trigger] - event name
 * [data] - event parameters
 */
class CustomerEventEntity(
    val trigger: String,
    val data: JsonObject,
)
