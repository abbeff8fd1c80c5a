/*
 * Decodes a horoscope component whose "type" field selects which Moshi adapter parses its "model"
 * field. The whole JSON value is first read into a map, so the reader moves past it even when
 * decoding returns null. The result is null when the value is not an object, or when type or model
 * is missing or null. Writing is not supported.
 */
package genesis.nebula.feature.homepage.data.source.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import unnamed.HoroscopeComponentModel
import unnamed.HoroscopeComponentType
import unnamed.NetworkHoroscopeComponent

class NetworkHoroscopeComponentJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkHoroscopeComponent>() {

    /**
     * Converts the raw type value into HoroscopeComponentType; readJsonValue has already turned
     * that value into a plain Kotlin value.
     */
    val typeAdapter = moshi.adapter(HoroscopeComponentType::class.java)

    val horoscopeAdapter = moshi.adapter(NetworkHoroscopeItem.Horoscope::class.java)
    val yesAndNoAdapter = moshi.adapter(NetworkHoroscopeItem.YesAndNo::class.java)
    val tipAdapter = moshi.adapter(NetworkHoroscopeItem.Tip::class.java)
    val scoringAdapter = moshi.adapter(NetworkHoroscopeItem.Scoring::class.java)

    override fun fromJson(reader: JsonReader): NetworkHoroscopeComponent? {
        @Suppress("UNCHECKED_CAST")
        val map = reader.readJsonValue() as? Map<String, Any?> ?: return null
        val type = map["type"]?.let { typeAdapter.fromJsonValue(it) } ?: return null
        val model = map["model"] ?: return null
        val component = (
            when (type) {
                HoroscopeComponentType.Horoscope -> horoscopeAdapter.fromJsonValue(model)
                HoroscopeComponentType.YesAndNo -> yesAndNoAdapter.fromJsonValue(model)
                HoroscopeComponentType.Tip -> tipAdapter.fromJsonValue(model)
                HoroscopeComponentType.Scoring -> scoringAdapter.fromJsonValue(model)
                else -> {
                    // A type outside the four handled ones throws here instead of returning null.
                    throw NoWhenBranchMatchedException()
                }
            }
            ) as HoroscopeComponentModel? ?: return null
        return NetworkHoroscopeComponent(type, component)
    }

    override fun toJson(writer: JsonWriter, value: NetworkHoroscopeComponent?) {
        // Every attempt to write throws IllegalStateException.
        error("toJson is not supported for NetworkHoroscopeComponent")
    }
}
