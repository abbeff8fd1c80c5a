/*
 * Converts NetworkChatSessionResponse to and from a JSON object with the keys id, type,
 * started_at_ms and finished_at_ms. Reading makes one pass over the object. It matches each name
 * against a fixed option table and stores the value in a local nullable slot. The object is built
 * only after every required key has been seen. Writing emits all four keys in a fixed order. The
 * String and Long adapters are looked up from the Moshi instance once, when the adapter is
 * constructed.
 */
package genesis.nebula.feature.chatroom.data.source.models.session

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkChatSessionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkChatSessionResponse>() {
    /**
     * selectName returns a name's index in this list, so the list order sets the branch numbers in
     * fromJson: 0 id, 1 type, 2 started_at_ms, 3 finished_at_ms.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "started_at_ms", "finished_at_ms")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Both timestamp fields share this one adapter, which is looked up for the primitive long
     * type.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(java.lang.Long.TYPE, emptySet(), "startedAtMs")

    override fun fromJson(reader: JsonReader): NetworkChatSessionResponse {
        var id_: String? = null
        var type_: String? = null
        var startedAtMs_: Long? = null
        var finishedAtMs_: Long? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // A key that is not in options gives -1; both its name and its value are
                    // skipped, so extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value. A JSON null here throws, and
                    // the error names both the property and the JSON key.
                    id_ = this.stringAdapter.fromJson(reader)

                    if (id_ == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "id", "id", reader
                        )
                    }
                }
                1 -> {
                    type_ = this.stringAdapter.fromJson(reader)

                    if (type_ == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "type", "type", reader
                        )
                    }
                }
                2 -> {
                    startedAtMs_ = this.longAdapter.fromJson(reader)

                    if (startedAtMs_ == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "startedAtMs", "started_at_ms", reader
                        )
                    }
                }
                3 -> {
                    finishedAtMs_ = this.longAdapter.fromJson(reader)

                    if (finishedAtMs_ == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "finishedAtMs", "finished_at_ms", reader
                        )
                    }
                }
            }
        }

        reader.endObject()

        // The checks run in this order, so only the first absent key is reported; e.g.
        // {"id":"a","started_at_ms":1} fails on type even though finished_at_ms is also missing.
        if (id_ == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader)
        } else if (type_ == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("type", "type", reader)
        } else if (startedAtMs_ == null) {
            throw com.squareup.moshi.internal.Util.missingProperty(
                "startedAtMs",
                "started_at_ms",
                reader
            )
        } else if (finishedAtMs_ == null) {
            throw com.squareup.moshi.internal.Util.missingProperty(
                "finishedAtMs",
                "finished_at_ms",
                reader
            )
        } else {
            // Arguments are passed by position in constructor order (startedAtMs, finishedAtMs,
            // id, type), which differs from the JSON key order.
            return NetworkChatSessionResponse(startedAtMs_, finishedAtMs_, id_, type_)
        }
    }

    override fun toJson(writer: JsonWriter, value_: NetworkChatSessionResponse?) {
        // A null value throws instead of writing null; callers need nullSafe() where the value may
        // be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            this.stringAdapter.toJson(writer, value_.id)
            writer.name("type")
            this.stringAdapter.toJson(writer, value_.type)
            writer.name("started_at_ms")
            this.longAdapter.toJson(writer, value_.startedAtMs)
            writer.name("finished_at_ms")
            this.longAdapter.toJson(writer, value_.finishedAtMs)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NetworkChatSessionResponse)"
    }
}
