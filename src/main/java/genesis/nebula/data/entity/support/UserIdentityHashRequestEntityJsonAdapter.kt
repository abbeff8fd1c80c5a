/*
 * Moshi adapter that reads and writes UserIdentityHashRequestEntity as a JSON object holding one
 * inboxId string. Reading matches keys against a prebuilt options table and hands string parsing
 * to a shared String adapter. The entity is built only after the object closes.
 */
package genesis.nebula.data.entity.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserIdentityHashRequestEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserIdentityHashRequestEntity>() {
  /**
   * The position in this table is the index that selectName returns, so 0 means inboxId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("inboxId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "inboxId")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("UserIdentityHashRequestEntity").append(')')
    }

  override fun fromJson(reader: JsonReader): UserIdentityHashRequestEntity {
    reader.beginObject()

    var inboxId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here. An absent key fails later, through missingProperty.
        0 -> inboxId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inboxId", "inboxId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped name and value alike, so extra fields do not cause an error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserIdentityHashRequestEntity(
      inboxId = inboxId ?: throw Util.missingProperty("inboxId", "inboxId", reader)
    )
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
