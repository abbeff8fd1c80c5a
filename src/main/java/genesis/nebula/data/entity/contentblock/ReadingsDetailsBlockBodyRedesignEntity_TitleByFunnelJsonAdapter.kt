/*
 * Reads and writes a TitleByFunnel, a pair of required strings: funnel_name and title. One
 * non-null String adapter from Moshi handles both fields. fromJson rejects an explicit JSON null
 * as soon as it is read, skips unknown keys, and after the object closes fails if either key never
 * appeared. toJson writes funnel_name and then title.
 */
package genesis.nebula.data.entity.contentblock

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReadingsDetailsBlockBodyRedesignEntity_TitleByFunnelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReadingsDetailsBlockBodyRedesignEntity.TitleByFunnel>() {
    /**
     * Index 0 is funnel_name and index 1 is title. This ordering is what the when branches rely
     * on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "funnel_name",
        "title",
    )

    /**
     * The adapter is typed non-null, but fromJson can still return null for a JSON null, so each
     * use below adds its own check.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "funnelName",
    )

    override fun fromJson(reader: JsonReader): ReadingsDetailsBlockBodyRedesignEntity.TitleByFunnel {
        var funnelName: String? = null
        var title: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present but null funnel_name fails here with unexpectedNull, naming both
                    // the property and its JSON key.
                    funnelName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "funnelName",
                        "funnel_name",
                        reader,
                    )
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader,
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Missing keys are caught here. For example, {"funnel_name":"x"} gets through the loop and
        // then throws missingProperty for title.
        return ReadingsDetailsBlockBodyRedesignEntity.TitleByFunnel(
            funnelName = funnelName ?: throw Util.missingProperty("funnelName", "funnel_name", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ReadingsDetailsBlockBodyRedesignEntity.TitleByFunnel?,
    ) {
        // A null value fails here unless the adapter is wrapped with nullSafe().
        checkNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }

        writer.beginObject()

        writer.name("funnel_name")
        stringAdapter.toJson(writer, value_.funnelName)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ReadingsDetailsBlockBodyRedesignEntity.TitleByFunnel)"
    }
}
