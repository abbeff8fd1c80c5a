/*
 * Reads and writes the text block nested in a Horoscope, an object whose only known field,
 * description, is required and non-null. Other keys are skipped, so {"description":"x","extra":1}
 * decodes to a block with description x.
 */
package ob.co.feature.homepage.data.source.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ob.co.feature.homepage.data.source.models.NetworkHoroscopeItem.Horoscope

class NetworkHoroscopeItem_Horoscope_TextBlockJsonAdapter(moshi: Moshi) :
    JsonAdapter<Horoscope.TextBlock>() {

    /**
     * Index 0 in selectName corresponds to "description", and any other name returns -1.
     */
    private val options = JsonReader.Options.of(
        "description"
    )

    private val stringJsonAdapter = moshi.adapter<String>(String::class.java, emptySet(), "description")

    override fun fromJson(reader: JsonReader): Horoscope.TextBlock {
        var description: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws unexpectedNull, naming both the Kotlin property and the
                // JSON key.
                0 -> description = stringJsonAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // An object with no description, such as {}, throws missingProperty here instead of
        // returning a partial block.
        return Horoscope.TextBlock(
            description = (description
                ?: throw Util.missingProperty("description", "description", reader))
        )
    }

    override fun toJson(writer: JsonWriter, value: Horoscope.TextBlock?) {
        when (value) {
            // Writing null directly fails, so callers needing nullable output must use the
            // nullSafe wrapper the message names.
            null -> error("value_ was null! Wrap in .nullSafe() to write nullable values.")
            else -> {
                writer.beginObject()
                writer.name("description")
                stringJsonAdapter.toJson(writer, value.description)
                writer.endObject()
            }
        }
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(NetworkHoroscopeItem.Horoscope.TextBlock)"
}
