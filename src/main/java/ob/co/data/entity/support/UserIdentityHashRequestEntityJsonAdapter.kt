/*
 * Reads and writes UserIdentityHashRequestEntity as a JSON object with one string key, inboxId,
 * using Moshi's String adapter. fromJson scans every key and skips unknown ones. It throws if
 * inboxId is absent or null. toJson refuses a null entity and writes exactly that key.
 */
package ob.co.data.entity.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserIdentityHashRequestEntityJsonAdapter(moshi: Moshi) : JsonAdapter<UserIdentityHashRequestEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("inboxId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "inboxId")

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("UserIdentityHashRequestEntity").append(')')
    }

    /**
     * With duplicate inboxId keys the last value wins, since each match overwrites the local
     * variable.
     */
    override fun fromJson(reader: JsonReader): UserIdentityHashRequestEntity {
        var inboxId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> inboxId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inboxId", "inboxId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object ends without inboxId ever appearing, this raises an error rather than
        // returning a partial entity.
        return UserIdentityHashRequestEntity(inboxId ?: throw Util.missingProperty("inboxId", "inboxId", reader))
    }

    override fun toJson(writer: JsonWriter, value_: UserIdentityHashRequestEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("inboxId")
        stringAdapter.toJson(writer, value_.inboxId)
        writer.endObject()
    }
}
