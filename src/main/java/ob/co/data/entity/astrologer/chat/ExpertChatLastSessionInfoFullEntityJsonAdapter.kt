package ob.co.data.entity.astrologer.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExpertChatLastSessionInfoFullEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpertChatLastSessionInfoFullEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "created_at_ms", "type",
      "expert_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "createdAtMs")

  override fun fromJson(reader: JsonReader): ExpertChatLastSessionInfoFullEntity {
    var id: String? = null
    var createdAtMs: Long? = null
    var type: String? = null
    var expertId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> createdAtMs = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAtMs",
            "created_at_ms", reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        3 -> expertId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expertId",
            "expert_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExpertChatLastSessionInfoFullEntity(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        createdAtMs = createdAtMs ?: throw Util.missingProperty("createdAtMs", "created_at_ms",
            reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        expertId = expertId ?: throw Util.missingProperty("expertId", "expert_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExpertChatLastSessionInfoFullEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("created_at_ms")
    longAdapter.toJson(writer, value_.createdAtMs)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("expert_id")
    stringAdapter.toJson(writer, value_.expertId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ExpertChatLastSessionInfoFullEntity)"
}
