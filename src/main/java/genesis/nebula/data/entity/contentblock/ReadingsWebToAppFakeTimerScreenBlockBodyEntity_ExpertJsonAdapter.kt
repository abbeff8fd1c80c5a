/*
 * Reads and writes ReadingsWebToAppFakeTimerScreenBlockBodyEntity.Expert through Moshi, mapping
 * the keys title, button_title and expert_image_url. All three are optional strings, so one
 * nullable string adapter serves every field. As a result fromJson needs no required-field check
 * and no default mask: keys missing from the JSON stay null, and the plain constructor is called.
 */
package genesis.nebula.data.entity.contentblock

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReadingsWebToAppFakeTimerScreenBlockBodyEntity_ExpertJsonAdapter(moshi: Moshi) : JsonAdapter<ReadingsWebToAppFakeTimerScreenBlockBodyEntity.Expert>() {
    /**
     * The order must match the when branches 0 to 2 below, since selectName returns positions in
     * this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "button_title", "expert_image_url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    override fun fromJson(reader: JsonReader): ReadingsWebToAppFakeTimerScreenBlockBodyEntity.Expert {
        reader.beginObject()
        var title: String? = null
        var buttonTitle: String? = null
        var expertImageUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    buttonTitle = this.nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    expertImageUrl = this.nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Skips unknown keys together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are passed by position in declaration order, so a key missing from the JSON
        // becomes null rather than a constructor default.
        return ReadingsWebToAppFakeTimerScreenBlockBodyEntity.Expert(
            title,
            buttonTitle,
            expertImageUrl,
        )
    }

    /**
     * A null Expert is rejected here; writing one as JSON null requires nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: ReadingsWebToAppFakeTimerScreenBlockBodyEntity.Expert?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)

        writer.name("button_title")
        this.nullableStringAdapter.toJson(writer, value_.buttonTitle)

        writer.name("expert_image_url")
        this.nullableStringAdapter.toJson(writer, value_.expertImageUrl)

        writer.endObject()
    }

    override fun toString(): String {
        // 75 is the exact length: 21 for the prefix, 53 for the class name with .Expert, and 1 for
        // the parenthesis.
        return buildString(75) {
            append("GeneratedJsonAdapter(").append("ReadingsWebToAppFakeTimerScreenBlockBodyEntity.Expert").append(')')
        }
    }
}
