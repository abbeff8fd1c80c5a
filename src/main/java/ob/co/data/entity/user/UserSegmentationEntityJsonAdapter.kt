/*
 * Moshi adapter that reads and writes UserSegmentationEntity as a JSON object. All five fields
 * share one nullable String adapter. Reading matches each key against a fixed options list, and
 * writing emits the same five names in the same order.
 */
package ob.co.data.entity.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class UserSegmentationEntityJsonAdapter(moshi: Moshi) : JsonAdapter<UserSegmentationEntity>() {
    /**
     * The order here sets the indices 0 to 4 that selectName returns, so it must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("engagement", "ltv", "wtv", "ltvwtv", "lifecycle")

    /**
     * One adapter serves all five fields, since each is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "engagement")

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("UserSegmentationEntity").append(')') }

    /**
     * Keys that are absent or hold JSON null leave their field null. If a key repeats, its last
     * value wins.
     */
    override fun fromJson(reader: JsonReader): UserSegmentationEntity {
        reader.beginObject()
        var engagement: String? = null
        var ltv: String? = null
        var wtv: String? = null
        var ltvwtv: String? = null
        var lifecycle: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
          engagement = nullableStringAdapter.fromJson(reader)
                1 ->
          ltv = nullableStringAdapter.fromJson(reader)
                2 ->
          wtv = nullableStringAdapter.fromJson(reader)
                3 ->
          ltvwtv = nullableStringAdapter.fromJson(reader)
                4 ->
          lifecycle = nullableStringAdapter.fromJson(reader)
                -1 -> {
          // Unknown name, skip it and its value.
          reader.skipName()
          reader.skipValue()
        } }
      }
        // endObject requires every name in the object to have been read or skipped by the loop.
        reader.endObject()
        return UserSegmentationEntity(
            engagement = engagement,
            ltv = ltv,
            wtv = wtv,
            ltvwtv = ltvwtv,
            lifecycle = lifecycle,
        )
    }

    /**
     * All five names are always written. Whether a null field shows up as null depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: UserSegmentationEntity?) {
        // A null entity is rejected here; callers that may pass null must wrap the adapter with
        // nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("engagement")
        nullableStringAdapter.toJson(writer, value_.engagement)
        writer.name("ltv")
        nullableStringAdapter.toJson(writer, value_.ltv)
        writer.name("wtv")
        nullableStringAdapter.toJson(writer, value_.wtv)
        writer.name("ltvwtv")
        nullableStringAdapter.toJson(writer, value_.ltvwtv)
        writer.name("lifecycle")
        nullableStringAdapter.toJson(writer, value_.lifecycle)
        writer.endObject()
    }
}
