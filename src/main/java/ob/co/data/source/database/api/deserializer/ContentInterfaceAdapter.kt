/*
 * Wraps a value in a two-field JSON object: CLASSNAME holds the runtime class name and DATA holds
 * the value's normal Gson form. This lets a field declared as a supertype be restored as its
 * concrete class. Reading loads the named class, checks that it is a subtype of the declared type,
 * then deserializes DATA as that class.
 */
package ob.co.data.source.database.api.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

internal class ContentInterfaceAdapter : JsonSerializer<Any>, JsonDeserializer<Any> {
    override fun deserialize(je: JsonElement, type: Type, jdc: JsonDeserializationContext): Any {
        val jsonObject = je.asJsonObject
        val className = (jsonObject.get("CLASSNAME") as JsonPrimitive).asString
        val baseType = TypeToken.get(type).rawType
        val clazz: Class<out Any?> = try {
            // If the lookup misses, a second lookup is tried with the prefix rewritten; parsing
            // stops only when both fail.
            loadSubtype(className, baseType)
        } catch (_: ClassNotFoundException) {
            try {
                // Older data may still carry the previous package prefix
                val className2 = className.replace("genesis.nebula.", "ob.co.")
                loadSubtype(className2, baseType)
            } catch (_: ClassNotFoundException) {
                throw JsonParseException("Unknown CLASSNAME: $className")
            }
        }
        return jdc.deserialize<Any>(jsonObject.get("DATA"), clazz)
    }

    private fun loadSubtype(name: String, baseType: Class<*>): Class<*> {
        // Passing false loads the class without running its static initializers. The subtype check
        // below rejects any class outside the declared type before it is used.
        val clazz = Class.forName(name, false, ContentInterfaceAdapter::class.java.classLoader)
        if (!baseType.isAssignableFrom(clazz)) {
            throw JsonParseException("Unknown CLASSNAME: $name")
        }
        return clazz
    }

    override fun serialize(src: Any, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val retValue = JsonObject()
        // Records the runtime class rather than typeOfSrc, so subclasses keep their identity on
        // the way back.
        val className = src::class.java.name
        retValue.addProperty("CLASSNAME", className)
        val elem = context.serialize(src)
        retValue.add("DATA", elem)
        return retValue
    }
}
