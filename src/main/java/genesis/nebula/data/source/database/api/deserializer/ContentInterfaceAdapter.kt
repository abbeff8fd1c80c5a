/*
 * Writes any value as an object with its runtime class name under CLASSNAME and the context's own
 * serialization under DATA. Reading reverses this: it loads that class and has the context
 * deserialize DATA as it, so a field typed as an interface gets back its concrete type.
 */
package genesis.nebula.data.source.database.api.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import unnamed.ServiceBindException

// Stores the concrete class name next to the data so the value can be restored with its own type.
class ContentInterfaceAdapter : JsonSerializer<Any>, JsonDeserializer<Any> {
    override fun serialize(src: Any, typeOfSrc: Type, context: JsonSerializationContext): JsonObject {
        return JsonObject().let { dh ->
            dh.addProperty("CLASSNAME", src.javaClass.name)

            context.serialize(src).let { serialize ->
                dh.add("DATA", serialize)
            }

            dh
        }
    }

    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): Any {
        val dh = json.asJsonObject
        // A missing or non-primitive CLASSNAME fails this cast before any class lookup.
        val prim = dh["CLASSNAME"] as JsonPrimitive
        val className = prim.asString

        val klass: Class<*> = try {
            Class.forName(className)
        } catch (e: ClassNotFoundException) {
            // An unknown class name comes out as ServiceBindException with code 0.
            throw ServiceBindException(e.message, 0)
        }

        return context.deserialize<Any>(dh["DATA"], klass)
    }
}
