/*
 * Converts UserPocketResponseEntity to and from a JSON object holding data and version, using a
 * map adapter and an int adapter that Moshi supplies at construction. Reading matches each name
 * against a fixed option list, overwrites on duplicate keys, and discards unknown keys with their
 * values. After the object closes, each field must have been set, or an exception names the
 * missing property. Writing emits data, then version, and throws on a null entity.
 */
package genesis.nebula.data.entity.userpocket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserPocketResponseEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserPocketResponseEntity>() {
  /**
   * The order here fixes the indices matched below: data is 0 and version is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "version")

  private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String,
      Any?>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.javaObjectType), emptySet(), "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")

  override fun fromJson(reader: JsonReader): UserPocketResponseEntity {
    var data: Map<String, Any?>? = null
    var version: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present key with a JSON null value fails at once through unexpectedNull.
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
    // Only keys never seen in the object still hold null here and raise missingProperty.
    return UserPocketResponseEntity(
        data = data ?: throw Util.missingProperty("data_", "data", reader),
        version = version ?: throw Util.missingProperty("version", "version", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserPocketResponseEntity?) {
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

  override fun toString(): String = "GeneratedJsonAdapter(UserPocketResponseEntity)"
}
