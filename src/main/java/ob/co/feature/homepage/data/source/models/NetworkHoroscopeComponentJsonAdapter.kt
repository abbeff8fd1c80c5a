/*
 * Decodes a homepage component whose JSON pairs a "type" with a "model" object, and uses the type
 * to pick which item adapter reads the model. The whole value is first loaded as a map tree. The
 * type is decoded through the ComponentType adapter, and the model tree then goes to one of four
 * NetworkHoroscopeItem adapters via fromJsonValue. A missing key or a null result yields a null
 * component instead of an exception, and writing is refused outright.
 */
package ob.co.feature.homepage.data.source.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.ComponentModel
import unnamed.ComponentType
import unnamed.NetworkHoroscopeComponent

class NetworkHoroscopeComponentJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkHoroscopeComponent>() {

    private val componentTypeJsonAdapter = moshi.adapter(ComponentType::class.java)

    private val horoscopeJsonAdapter = moshi.adapter(NetworkHoroscopeItem.Horoscope::class.java)

    private val yesAndNoJsonAdapter = moshi.adapter(NetworkHoroscopeItem.YesAndNo::class.java)

    private val tipJsonAdapter = moshi.adapter(NetworkHoroscopeItem.Tip::class.java)

    private val scoringJsonAdapter = moshi.adapter(NetworkHoroscopeItem.Scoring::class.java)

    override fun fromJson(reader: JsonReader): NetworkHoroscopeComponent? {
        // The whole value is read as a tree, so the "model" can be decoded once "type" is known
        val rootMap = reader.readJsonValue() as? Map<*, *> ?: return null
        // A root that is not an object, or a missing or JSON null "type" key, ends decoding with
        // null rather than an error.
        val typeValue = rootMap["type"] ?: return null
        val componentType = componentTypeJsonAdapter.fromJsonValue(typeValue) ?: return null
        val modelValue = rootMap["model"] ?: return null

        // This when has no else branch, so a new ComponentType constant needs its own branch here
        // before the code compiles.
        val model: ComponentModel? = when (componentType) {
            ComponentType.Horoscope -> horoscopeJsonAdapter.fromJsonValue(modelValue)
            ComponentType.YesAndNo -> yesAndNoJsonAdapter.fromJsonValue(modelValue)
            ComponentType.Tip -> tipJsonAdapter.fromJsonValue(modelValue)
            ComponentType.Scoring -> scoringJsonAdapter.fromJsonValue(modelValue)
        }
        return NetworkHoroscopeComponent(
            type = componentType,
            networkHoroscopeItem = model ?: return null
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkHoroscopeComponent?) {
        // Serialization is unsupported, so every write of a component throws, including one nested
        // inside a larger object.
        throw IllegalStateException("toJson is not supported for NetworkHoroscopeComponent")
    }
}
