/*
 * Turns a chat message's extra-data JSON into a typed entity, chosen by the string in its "type"
 * field. For a user-chart payload, the "data" object is handed to a Moshi adapter for
 * VedicChartEntity. The system-message type maps to SystemMessageExtraDataEntity, and any other
 * input yields null.
 */
package ob.co.data.source.remote.api.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.util.concurrent.CancellationException
import ob.co.data.entity.astrologer.chat.message.extradata.SystemMessageExtraDataEntity
import ob.co.data.entity.astrologer.chat.message.extradata.UserChartExtraDataEntity
import ob.co.data.entity.astrologer.chat.message.extradata.vedicchart.VedicChartEntity

class MessageExtraDataDeserializer(
    private val moshi: Moshi
) : JsonDeserializer<Any?> {

    /**
     * Built on the first user-chart payload and reused afterwards, so other message types never
     * create the adapter.
     */
    private val chartAdapter: Lazy<JsonAdapter<VedicChartEntity>> = lazy {
        moshi.adapter(VedicChartEntity::class.java)
    }

    override fun deserialize(
        element: JsonElement,
        type: java.lang.reflect.Type,
        context: JsonDeserializationContext
    ): Any? {
        // Arrays and primitives give null here instead of throwing.
        val obj = element.takeIf { it.isJsonObject }?.asJsonObject ?: return null
        // A missing or non-primitive "type" leaves this null and falls to the else branch; a
        // number such as 5 reads as "5" and matches nothing.
        val discriminator = obj.get("type")?.takeIf { it.isJsonPrimitive }?.asString
        return when (discriminator) {
            "ai-chat-user-chart" -> {
                val dataElement = obj.get("data")
                if (dataElement == null || !dataElement.isJsonObject) {
                    null
                } else {
                    // Parse failures yield no entity; cancellation is propagated.
                    val vedicChart = try {
                        // The adapter reads JSON text here, so the Gson tree is written back out
                        // as a string first.
                        Result.success(chartAdapter.value.fromJson(dataElement.toString()))
                    } catch (e: JsonDataException) {
                        Result.failure(e)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        Result.failure(e)
                    }.getOrNull()

                    // A failed parse or a chart decoded as null produces no entity.
                    vedicChart?.let { UserChartExtraDataEntity(it) }
                }
            }
            "ai-chat-system-message" -> SystemMessageExtraDataEntity
            else -> null
        }
    }
}
