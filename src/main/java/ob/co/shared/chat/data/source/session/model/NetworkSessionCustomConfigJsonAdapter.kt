/*
 * Converts NetworkSessionCustomConfig to and from a JSON object whose only key, promotions, holds
 * a list of strings read through a Moshi List<String> adapter. fromJson keeps the list in a local,
 * skips other keys and builds the model once the object closes, while toJson writes the key and
 * hands the list to the same adapter.
 */
package ob.co.shared.chat.data.source.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class NetworkSessionCustomConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkSessionCustomConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "promotions",
    )

    private val promotionsAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "promotions",
    )

    override fun fromJson(reader: JsonReader): NetworkSessionCustomConfig {
        // This starts as null, so an object without promotions, such as {}, yields a model whose
        // list is null rather than empty.
        var promotions: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated promotions key replaces the earlier list.
                0 -> promotions = promotionsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkSessionCustomConfig(
            promotions = promotions,
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkSessionCustomConfig?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("promotions")
        promotionsAdapter.toJson(writer, value.promotions)

        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("NetworkSessionCustomConfig").append(')')
    }
}
