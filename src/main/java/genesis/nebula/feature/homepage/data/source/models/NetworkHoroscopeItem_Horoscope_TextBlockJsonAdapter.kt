/*
 * Reads and writes the text block nested in a horoscope item, a JSON object whose only recognised
 * key is description, as NetworkHoroscopeItem.Horoscope.TextBlock. fromJson skips any other key
 * and requires description to be present and non-null. toJson writes just that one key.
 */
package genesis.nebula.feature.homepage.data.source.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkHoroscopeItem_Horoscope_TextBlockJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkHoroscopeItem.Horoscope.TextBlock>() {
    private val options: JsonReader.Options = JsonReader.Options.of("description")
    private val descriptionAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "description"
    )

    /**
     * The capacity of 62 equals 21 + 40 + 1, the exact length of the label returned.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(")
        append("NetworkHoroscopeItem.Horoscope.TextBlock")
        append(')')
    }

    override fun fromJson(reader: JsonReader): NetworkHoroscopeItem.Horoscope.TextBlock {
        var _reader: JsonReader = reader
        var parameter0: String? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }

                // description uses a non-null String adapter. So {"description": null} fails here,
                // while {} gets through the loop and then fails after endObject as a missing
                // property.
                0 -> parameter0 = descriptionAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                    "description",
                    "description",
                    _reader
                )

            }
        }
        _reader.endObject()
        return NetworkHoroscopeItem.Horoscope.TextBlock(
            description = parameter0 ?: throw Util.missingProperty("description", "description", _reader),
        )
    }

    /**
     * JsonAdapter declares the parameter nullable, but this adapter refuses null. Callers holding
     * a nullable value must wrap it with nullSafe() first.
     */
    override fun toJson(writer: JsonWriter, value_: NetworkHoroscopeItem.Horoscope.TextBlock?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        descriptionAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
