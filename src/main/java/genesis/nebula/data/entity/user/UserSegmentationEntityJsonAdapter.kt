/*
 * Reads and writes UserSegmentationEntity as a JSON object of five nullable string fields.
 * fromJson matches each name against the options table by index, so the order of names there must
 * line up with the when branches. Unmatched names are skipped with their values, and absent or
 * null fields stay null. toJson writes the five fields in the same order, each through the
 * nullable string adapter.
 */
package genesis.nebula.data.entity.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("UNCHECKED_CAST")
class UserSegmentationEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserSegmentationEntity>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("engagement", "ltv", "wtv", "ltvwtv", "lifecycle")

    /**
     * One shared adapter serves all five fields; the trailing name only labels errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "engagement")

    override fun fromJson(reader: JsonReader): UserSegmentationEntity {
        var engagement: String? = null
        var ltv: String? = null
        var wtv: String? = null
        var ltvwtv: String? = null
        var lifecycle: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Indexes 0 to 4 follow the options order, and a duplicate key overwrites the
                // earlier value.
                0 -> engagement = nullableStringAdapter.fromJson(reader)
                1 -> ltv = nullableStringAdapter.fromJson(reader)
                2 -> wtv = nullableStringAdapter.fromJson(reader)
                3 -> ltvwtv = nullableStringAdapter.fromJson(reader)
                4 -> lifecycle = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Fields that never appeared remain null, so an empty object {} yields an entity with all
        // five fields null.
        return UserSegmentationEntity(engagement, ltv, wtv, ltvwtv, lifecycle)
    }

    override fun toJson(writer: JsonWriter, value: UserSegmentationEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("engagement")
        nullableStringAdapter.toJson(writer, value.engagement)

        writer.name("ltv")
        nullableStringAdapter.toJson(writer, value.ltv)

        writer.name("wtv")
        nullableStringAdapter.toJson(writer, value.wtv)

        writer.name("ltvwtv")
        nullableStringAdapter.toJson(writer, value.ltvwtv)

        writer.name("lifecycle")
        nullableStringAdapter.toJson(writer, value.lifecycle)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserSegmentationEntity)"
}
