/*
 * Reads one birth chart parameter into BirthChartParameterEntity and keeps its value as text. It
 * requires a string parameter name and a value that is a JSON string or number. A number is stored
 * as its Number.toString() text, while booleans, null, arrays, objects or a missing value give
 * null.
 */
package ob.co.data.source.remote.api.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.Objects
import ob.co.data.entity.birthchart.feed.BirthChartParameterEntity
import unnamed.JsonUtils

class BirthChartParametersDeserializer : JsonDeserializer<BirthChartParameterEntity> {
    override fun deserialize(
        element: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext?,
    ): BirthChartParameterEntity? {
        val elementObject = element.asJsonObject

        val parameter = JsonUtils.optString(elementObject, "parameter")
        // Without a parameter name, the entry is dropped as null.
        parameter ?: return null

        return element.asJsonObject["value"]?.let {json ->
            when {
                json.isJsonPrimitive && json.asJsonPrimitive.isString -> {
                    BirthChartParameterEntity(
                        parameter = parameter,
                        value = Objects.requireNonNull(json.asString),
                    )
                }
                // For example, a value of 3 is stored as the string 3.
                json.isJsonPrimitive && json.asJsonPrimitive.isNumber -> {
                    BirthChartParameterEntity(
                        parameter = parameter,
                        value = json.asNumber.toString(),
                    )
                }
                else -> null
            }
        }
    }
}
