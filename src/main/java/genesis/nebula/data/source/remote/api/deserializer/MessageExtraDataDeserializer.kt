/*
 * Turns the Gson extra-data object of a chat message into an entity, chosen by its "type" field.
 * Input that is not an object gives null, and so does a missing or unknown type. The
 * system-message type gives SystemMessageExtraDataEntity directly. The user-chart type hands its
 * "data" object to Moshi as a JSON string and wraps the resulting VedicChartEntity in
 * UserChartExtraDataEntity. The Moshi adapter is built lazily and then reused for every later
 * chart.
 */
package genesis.nebula.data.source.remote.api.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi

import genesis.nebula.data.entity.astrologer.chat.message.extradata.SystemMessageExtraDataEntity
import genesis.nebula.data.entity.astrologer.chat.message.extradata.UserChartExtraDataEntity
import genesis.nebula.data.entity.astrologer.chat.message.extradata.vedicchart.VedicChartEntity

import java.lang.reflect.Type
import java.util.concurrent.CancellationException

class MessageExtraDataDeserializer(
    val moshi: Moshi,
) : JsonDeserializer<Any?> {

    /**
     * Built only on the first chart parse. Kotlin's default lazy is synchronized, so concurrent
     * deserialize calls share one adapter. The cast to Any? is undone where the adapter is used.
     */
    val lazyAdapter = lazy {
        @Suppress("UNCHECKED_CAST")
        moshi.adapter(VedicChartEntity::class.java) as JsonAdapter<Any?>
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): Any? {
        // Arrays, primitives and JSON null return null before any field lookup.
        val jsonObject = json.takeIf { it.isJsonObject }?.asJsonObject ?: return null

        // A missing "type", or an object or array in that field, reaches the else branch. A
        // numeric primitive is read in its string form.
        return when (jsonObject["type"]?.takeIf { it.isJsonPrimitive }?.asString) {
            "ai-chat-user-chart" -> jsonObject["data"]
                ?.takeIf { it.isJsonObject }
                ?.let {
                    // A chart that fails to parse yields no extra data; cancellation still propagates
                    try {
                        (lazyAdapter.value as JsonAdapter<VedicChartEntity?>).fromJson(it.toString())
                    } catch (e: JsonDataException) {
                        null
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        null
                    }
                }
                ?.let { UserChartExtraDataEntity(it) }

            "ai-chat-system-message" -> SystemMessageExtraDataEntity
            else -> null
        }
    }
}
