/*
 * Reads and writes UserPocketRequestEntity as a JSON object with keys data and version, passing
 * each value to a Moshi adapter looked up once when the class is built. fromJson walks the
 * object's names, keeps the last value seen for each known key and skips any other key, then
 * builds the entity only if both keys were present and non-null. toJson writes both keys in a
 * fixed order and rejects a null entity.
 */
package genesis.nebula.data.entity.userpocket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserPocketRequestEntityJsonAdapter(moshi: Moshi) : JsonAdapter<UserPocketRequestEntity>() {
  /**
   * selectName returns the position in this list, so 0 means data and 1 means version.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "version")

  private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String,
      Any?>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.javaObjectType), emptySet(), "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")

  override fun fromJson(reader: JsonReader): UserPocketRequestEntity {
    var data: Map<String, Any?>? = null
    var version: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for either key throws here instead of being stored.
        0 -> data = mapOfStringNullableAnyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data_", "data", reader)
        1 -> version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input leaves its local null, which throws missingProperty here.
    return UserPocketRequestEntity(
        data = data ?: throw Util.missingProperty("data_", "data", reader),
        version = version ?: throw Util.missingProperty("version", "version", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserPocketRequestEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    mapOfStringNullableAnyAdapter.toJson(writer, value_.data)
    writer.name("version")
    intAdapter.toJson(writer, value_.version)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UserPocketRequestEntity)"
}
