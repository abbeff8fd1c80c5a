/*
 * Pairs a type string with a raw Gson JsonObject holding its model.
 */
package genesis.nebula.data.source.remote.componentfactory.feedcomponent.model

import com.google.gson.JsonObject

class CompatibilityComponent(
    val type: String,
    val model: JsonObject
)
