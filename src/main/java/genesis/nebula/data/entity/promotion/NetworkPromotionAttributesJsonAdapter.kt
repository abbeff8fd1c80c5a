/*
 * Converts a promotion's attributes object between JSON and NetworkPromotionAttributes using
 * Moshi's streaming reader and writer. fromJson walks the object key by key. It matches each name
 * against the options table by index and fills four nullable locals, so absent keys stay null and
 * unknown keys are skipped. toJson writes the same four keys in a fixed order. Both directions
 * share the two adapters built once in the constructor.
 */
package genesis.nebula.data.entity.promotion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkPromotionAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkPromotionAttributes>() {

    /**
     * The order here fixes the indexes 0 to 3 that selectName returns and that the when branches
     * in fromJson match on; reordering one without the other would assign values to the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("minutes", "credits", "percent", "flow")

    /**
     * Reused for credits and percent as well as minutes; a JSON null decodes to null here rather
     * than failing, which is why the Int locals stay nullable.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, 
        emptySet(), 
        "minutes"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, 
        emptySet(), 
        "flow"
    )

    override fun fromJson(reader: JsonReader): NetworkPromotionAttributes {
        reader.beginObject()

        var minutes: Int? = null
        var credits: Int? = null
        var percent: Int? = null
        var flow: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming the name, so both the name and its
                    // value must be skipped before the next key can be read.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> minutes = nullableIntAdapter.fromJson(reader)

                1 -> credits = nullableIntAdapter.fromJson(reader)

                2 -> percent = nullableIntAdapter.fromJson(reader)

                3 -> flow = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return NetworkPromotionAttributes(
            minutes = minutes,
            credits = credits,
            percent = percent,
            flow = flow,
        )
    }

    /**
     * Only a null root value is refused; null fields go straight to the sub-adapters, and whether
     * they appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: NetworkPromotionAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("minutes")
        nullableIntAdapter.toJson(writer, value_.minutes)

        writer.name("credits")
        nullableIntAdapter.toJson(writer, value_.credits)

        writer.name("percent")
        nullableIntAdapter.toJson(writer, value_.percent)

        writer.name("flow")
        nullableStringAdapter.toJson(writer, value_.flow)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(48) { append("GeneratedJsonAdapter(NetworkPromotionAttributes)") }
    }
}
