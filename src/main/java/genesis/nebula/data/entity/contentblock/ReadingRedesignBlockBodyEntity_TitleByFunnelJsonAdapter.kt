/*
 * Reads and writes a TitleByFunnel as a JSON object with "funnel_name" and "title", both required
 * strings. One String adapter serves both fields. Reading gathers the values in local variables
 * while skipping unknown keys, and builds the object only after the whole object has been
 * consumed. Two different errors can come out of a read: one when a key holds JSON null, and
 * another when a key is missing altogether.
 */
package genesis.nebula.data.entity.contentblock

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReadingRedesignBlockBodyEntity_TitleByFunnelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReadingRedesignBlockBodyEntity.TitleByFunnel>() {
    /**
     * Index 0 stands for "funnel_name" and index 1 for "title" in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("funnel_name", "title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "funnelName")

    override fun fromJson(reader: JsonReader): ReadingRedesignBlockBodyEntity.TitleByFunnel {
        var funnelName: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null is rejected here, at the point where it is read, so the
                    // error can name the field.
                    funnelName = stringAdapter.fromJson(reader)
                    if (funnelName == null) {
                        throw Util.unexpectedNull("funnelName", "funnel_name", reader)
                    }
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing-key checks run only after endObject; for example {"title":"t"} reads without
        // error and then throws because funnelName was never set.
        return ReadingRedesignBlockBodyEntity.TitleByFunnel(
            funnelName = funnelName ?: throw Util.missingProperty("funnelName", "funnel_name",
                    reader),
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    /**
     * Always writes both keys in the same order; a null value throws, and the message points to
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: ReadingRedesignBlockBodyEntity.TitleByFunnel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("funnel_name")
        stringAdapter.toJson(writer, value_.funnelName)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReadingRedesignBlockBodyEntity.TitleByFunnel)"
}
