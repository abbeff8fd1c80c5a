/*
 * Reads a birth-chart parameter object into a BirthChartParameterEntity, taking its name from
 * "parameter" and turning "value" into text.
 */
package genesis.nebula.data.source.remote.api.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import genesis.nebula.data.entity.birthchart.feed.BirthChartParameterEntity

import java.lang.reflect.Type

import unnamed.getString

class BirthChartParametersDeserializer : JsonDeserializer<Any> {
    override fun deserialize(
        element: JsonElement,
        type: Type,
        context: JsonDeserializationContext?
    ): Any? {
        val parentJson = element.asJsonObject
        // A missing name or a missing value returns null.
        val parameterName = parentJson.getString("parameter") ?: return null
        val elementValue = element.asJsonObject.get("value") ?: return null
        // Only string and number primitives are kept, so {"value":"7"} and {"value":7} both give
        // "7". A boolean, JSON null, array or object returns null.
        val value: String = when {
            elementValue.isJsonPrimitive && elementValue.asJsonPrimitive.isString ->
                elementValue.asString

            elementValue.isJsonPrimitive && elementValue.asJsonPrimitive.isNumber ->
                elementValue.asNumber.toString()

            else -> return null
        }

        return BirthChartParameterEntity(parameterName, value)
    }
}
