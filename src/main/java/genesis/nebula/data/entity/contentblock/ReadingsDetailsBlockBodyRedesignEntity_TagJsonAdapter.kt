/*
 * Reads and writes a readings-details Tag, whose title, image and foreground_color are all
 * optional strings. One nullable String adapter, resolved from Moshi at construction, serves all
 * three fields in both directions. fromJson fills whichever keys are present and skips unknown
 * ones. toJson always passes all three values to the writer in a fixed order.
 */
package genesis.nebula.data.entity.contentblock

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReadingsDetailsBlockBodyRedesignEntity_TagJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReadingsDetailsBlockBodyRedesignEntity.Tag>() {
    /**
     * Index order: 0 is title, 1 is image and 2 is foreground_color. It must match the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "image",
        "foreground_color",
    )

    /**
     * A single adapter is shared by all three fields because each one is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )

    override fun fromJson(reader: JsonReader): ReadingsDetailsBlockBodyRedesignEntity.Tag {
        var title: String? = null
        var image: String? = null
        // None of the fields is required, so an absent key simply leaves its value null.
        var foregroundColor: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    image = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    foregroundColor = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // An unknown key and its value are both consumed, so parsing continues at the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Nothing is checked here: {} produces a Tag whose three fields are all null, and a JSON
        // null for any key is accepted.
        return ReadingsDetailsBlockBodyRedesignEntity.Tag(
            title = title,
            image = image,
            foregroundColor = foregroundColor,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ReadingsDetailsBlockBodyRedesignEntity.Tag?,
    ) {
        // Callers that need to write a null Tag must use nullSafe(). Otherwise this check throws.
        checkNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }

        writer.beginObject()

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("foreground_color")
        nullableStringAdapter.toJson(writer, value_.foregroundColor)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ReadingsDetailsBlockBodyRedesignEntity.Tag)"
    }
}
