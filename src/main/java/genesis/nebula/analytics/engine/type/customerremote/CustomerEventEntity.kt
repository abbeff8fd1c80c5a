/*
 * Customer event body made of a trigger name and arbitrary Gson JSON data.
 */
package genesis.nebula.analytics.engine.type.customerremote

import com.google.gson.JsonObject

class CustomerEventEntity(
    val trigger: String,
    val data: JsonObject,
)
