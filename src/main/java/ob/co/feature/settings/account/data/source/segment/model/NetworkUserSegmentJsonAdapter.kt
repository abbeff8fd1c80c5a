/*
 * Converts NetworkUserSegment to and from a JSON object with five string fields, using a Moshi
 * String adapter for each value. Reading matches names against a fixed option list and fills local
 * variables. Writing emits every field in a fixed order.
 */
package ob.co.feature.settings.account.data.source.segment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkUserSegmentJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkUserSegment>() {
    /**
     * The order here sets the indexes that selectName returns: "engagement" is 0 and "lifecycle"
     * is 4. Any other name gives -1, so the when branches in fromJson must follow this order.
     */
    val options: JsonReader.Options = JsonReader.Options.of("engagement", "ltv", "wtv", "ltvwtv", "lifecycle")
    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "engagement")
    public override fun fromJson(reader: JsonReader): NetworkUserSegment {
        // Every field starts as null, so a missing key leaves that property null and nothing
        // checks for required fields.
        var engagement: String? = null
        var ltv: String? = null
        var wtv: String? = null
        var ltvwtv: String? = null
        var lifecycle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> engagement = stringAdapter.fromJson(reader)
                1 -> ltv = stringAdapter.fromJson(reader)
                2 -> wtv = stringAdapter.fromJson(reader)
                3 -> ltvwtv = stringAdapter.fromJson(reader)
                4 -> lifecycle = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops only the unknown name; skipValue also consumes its value,
                    // including nested objects, so the next hasNext starts at the following name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkUserSegment(
            engagement = engagement,
            ltv = ltv,
            wtv = wtv,
            ltvwtv = ltvwtv,
            lifecycle = lifecycle
        )
    }

    public override fun toJson(writer: JsonWriter, value_: NetworkUserSegment?): Unit {
        // A null segment throws instead of writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five names are written even when their values are null, and each value goes through
        // stringAdapter.
        writer.beginObject()
        writer.name("engagement")
        stringAdapter.toJson(writer, value_.engagement)
        writer.name("ltv")
        stringAdapter.toJson(writer, value_.ltv)
        writer.name("wtv")
        stringAdapter.toJson(writer, value_.wtv)
        writer.name("ltvwtv")
        stringAdapter.toJson(writer, value_.ltvwtv)
        writer.name("lifecycle")
        stringAdapter.toJson(writer, value_.lifecycle)
        writer.endObject()
    }

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("NetworkUserSegment").append(')')
    }
}
