/*
 * Reads and writes ReadingsWebToAppFakeTimerScreenBlockBodyEntity.Item through Moshi, mapping the
 * keys title, subtitle, image_url and expert. The three string keys share one nullable string
 * adapter. The nested expert object goes to the adapter Moshi resolves for Expert, so its format
 * is defined there. No field is required, so absent keys stay null and the plain constructor is
 * always used.
 */
package genesis.nebula.data.entity.contentblock

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReadingsWebToAppFakeTimerScreenBlockBodyEntity_ItemJsonAdapter(moshi: Moshi) : JsonAdapter<ReadingsWebToAppFakeTimerScreenBlockBodyEntity.Item>() {
    /**
     * The order must match the when branches 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "image_url", "expert")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Resolved from Moshi at construction, so the nested object is parsed and written by whatever
     * adapter Moshi holds for Expert.
     */
    private val nullableExpertAdapter: JsonAdapter<ReadingsWebToAppFakeTimerScreenBlockBodyEntity.Expert?> = moshi.adapter(ReadingsWebToAppFakeTimerScreenBlockBodyEntity.Expert::class.java, emptySet(), "expert")
    override fun fromJson(reader: JsonReader): ReadingsWebToAppFakeTimerScreenBlockBodyEntity.Item {
        reader.beginObject()
        var title: String? = null
        var subtitle: String? = null
        var imageUrl: String? = null
        var expert: ReadingsWebToAppFakeTimerScreenBlockBodyEntity.Expert? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    subtitle = this.nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    imageUrl = this.nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    // A JSON null or a missing expert key both leave expert as null.
                    expert = this.nullableExpertAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are skipped so that extra payload fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReadingsWebToAppFakeTimerScreenBlockBodyEntity.Item(
            title,
            subtitle,
            imageUrl,
            expert,
        )
    }

    /**
     * Writes all four keys in a fixed order; a null Item itself throws.
     */
    override fun toJson(writer: JsonWriter, value_: ReadingsWebToAppFakeTimerScreenBlockBodyEntity.Item?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)

        writer.name("subtitle")
        this.nullableStringAdapter.toJson(writer, value_.subtitle)

        writer.name("image_url")
        this.nullableStringAdapter.toJson(writer, value_.imageUrl)

        writer.name("expert")
        this.nullableExpertAdapter.toJson(writer, value_.expert)

        writer.endObject()
    }

    override fun toString(): String {
        // 73 is the exact length: 21 for the prefix, 51 for the class name with .Item, and 1 for
        // the parenthesis.
        return buildString(73) {
            append("GeneratedJsonAdapter(").append("ReadingsWebToAppFakeTimerScreenBlockBodyEntity.Item").append(')')
        }
    }
}
