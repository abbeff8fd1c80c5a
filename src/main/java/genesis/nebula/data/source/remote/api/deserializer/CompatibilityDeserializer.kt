/*
 * Reads a report's "components" array into CompatibilityComponent pairs of type name and raw model
 * object, then hands the list to componentFactory and wraps its feed items in the entity.
 * componentFactory is lateinit and must be assigned before Gson first calls deserialize, or
 * reading it throws UninitializedPropertyAccessException.
 */
package genesis.nebula.data.source.remote.api.deserializer

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import genesis.nebula.data.entity.compatibility.CompatibilityReportComponentsEntity
import genesis.nebula.data.entity.feed.FeedItemEntity
import genesis.nebula.data.source.remote.componentfactory.feedcomponent.model.CompatibilityComponent
import java.lang.reflect.Type
import java.util.ArrayList
import unnamed.ListTransformer

class CompatibilityDeserializer : JsonDeserializer<CompatibilityReportComponentsEntity> {
    lateinit var componentFactory: ListTransformer<CompatibilityComponent, FeedItemEntity>

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext?): CompatibilityReportComponentsEntity {
        val list: JsonArray = json.asJsonObject.getAsJsonArray("components")
        val components = ArrayList<CompatibilityComponent>()
        for (item in list) {
            val obj = item.asJsonObject
            val type = obj["type"].asString
            val model = obj["model"].asJsonObject
            // The order of the JSON array is kept, and the model is passed on as an unparsed
            // JsonObject.
            components.add(CompatibilityComponent(type = type, model = model))
        }

        val displayComponents = componentFactory.transform(components)
        return CompatibilityReportComponentsEntity(displayComponents)
    }
}
