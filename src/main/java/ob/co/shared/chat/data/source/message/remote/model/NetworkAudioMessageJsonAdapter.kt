/*
 * Converts between JSON objects and NetworkAudioMessage with streaming reads and writes. fromJson
 * walks the object's keys once and matches each against a fixed options table. It keeps each
 * decoded value in a nullable local, and once the object closes, every local must be set or
 * missingProperty throws. toJson writes the same four keys in a fixed order, using the string and
 * long adapters taken from Moshi at construction.
 */
package ob.co.shared.chat.data.source.message.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkAudioMessageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkAudioMessage>() {
  /**
   * selectName returns the matched name's position in this list, so 0 is "id" and 3 is
   * "created_at_ms". Reordering the list means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "started_at_ms",
      "finished_at_ms", "created_at_ms")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * One long adapter decodes and encodes all three timestamp fields.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "startedAtMs")

  public override fun fromJson(reader: JsonReader): NetworkAudioMessage {
    // Locals start as null so that a key absent from the JSON can be detected after the loop.
    var id: String? = null
    var startedAtMs: Long? = null
    var finishedAtMs: Long? = null
    var createdAtMs: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // A JSON null for any field throws unexpectedNull at once instead of leaving the local
        // unset.
        1 -> startedAtMs = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startedAtMs",
            "started_at_ms", reader)
        2 -> finishedAtMs = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("finishedAtMs",
            "finished_at_ms", reader)
        3 -> createdAtMs = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAtMs",
            "created_at_ms", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognized keys and their values, nested objects included, are consumed and ignored,
          // so extra fields do not fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, the last value wins because each branch overwrites the local. For example,
    // {"id":"a","id":"b"} yields id "b".
    return NetworkAudioMessage(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        startedAtMs = startedAtMs ?: throw Util.missingProperty("startedAtMs", "started_at_ms",
            reader),
        finishedAtMs = finishedAtMs ?: throw Util.missingProperty("finishedAtMs", "finished_at_ms",
            reader),
        createdAtMs = createdAtMs ?: throw Util.missingProperty("createdAtMs", "created_at_ms",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkAudioMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("started_at_ms")
    longAdapter.toJson(writer, value_.startedAtMs)
    writer.name("finished_at_ms")
    longAdapter.toJson(writer, value_.finishedAtMs)
    writer.name("created_at_ms")
    longAdapter.toJson(writer, value_.createdAtMs)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("NetworkAudioMessage").append(')') }
}
