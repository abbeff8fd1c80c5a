/*
 * Reads and writes one readings-details Section object (title, should_unlock_after_days, items)
 * through Moshi's streaming JsonReader and JsonWriter. The three delegate adapters are looked up
 * from the Moshi instance once, at construction, and reused on every call. fromJson stores each
 * known key in a nullable local and skips unknown keys. After the object closes it builds the
 * Section, and it fails if the day count or the items list is absent or null; the title may be
 * missing or null. toJson writes all three keys in a fixed order.
 */
package genesis.nebula.data.entity.contentblock

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReadingsDetailsBlockBodyRedesignEntity_SectionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReadingsDetailsBlockBodyRedesignEntity.Section>() {
    /**
     * The order here sets the indexes that selectName returns: 0 is title, 1 is
     * should_unlock_after_days and 2 is items. Reordering these names without changing the when
     * branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "should_unlock_after_days",
        "items",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "shouldUnlockAfterDays",
    )

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): ReadingsDetailsBlockBodyRedesignEntity.Section {
        var title: String? = null
        // These locals are nullable so that "key never seen" can be told apart from a real value.
        // A day count of 0 is valid and passes the later checks.
        var shouldUnlockAfterDays: Int? = null
        var items: List<String>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // An explicit JSON null is rejected here with unexpectedNull, which is a
                    // different error from the missingProperty thrown after the loop when the key
                    // never appears.
                    shouldUnlockAfterDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "shouldUnlockAfterDays",
                        "should_unlock_after_days",
                        reader,
                    )
                }
                2 -> {
                    items = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "items",
                        "items",
                        reader,
                    )
                }
                -1 -> {
                    // Both the name and its value are skipped so the reader lands on the next key.
                    // If a key appears twice, the last value read wins.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Required keys are checked only after the whole object has been consumed. For example,
        // {"title":"A","items":[]} throws missingProperty for shouldUnlockAfterDays.
        return ReadingsDetailsBlockBodyRedesignEntity.Section(
            title = title,
            shouldUnlockAfterDays = shouldUnlockAfterDays ?: throw Util.missingProperty(
                "shouldUnlockAfterDays",
                "should_unlock_after_days",
                reader,
            ),
            items = items ?: throw Util.missingProperty("items", "items", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ReadingsDetailsBlockBodyRedesignEntity.Section?,
    ) {
        // Null input is not written as JSON null here; it fails at once.
        checkNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }

        writer.beginObject()

        // A null title is still handed to the writer, whose null-serialization setting decides
        // whether the key is emitted.
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("should_unlock_after_days")
        intAdapter.toJson(writer, value_.shouldUnlockAfterDays)
        writer.name("items")
        listOfStringAdapter.toJson(writer, value_.items)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ReadingsDetailsBlockBodyRedesignEntity.Section)"
    }
}
