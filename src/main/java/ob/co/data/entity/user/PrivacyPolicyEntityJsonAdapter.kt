/*
 * Moshi adapter that reads and writes a privacy policy as an object with one required string,
 * version. Reading scans each name against a prepared option list, keeps the last version seen,
 * skips every other name with its value, and fails if version is null or absent. Writing emits
 * exactly that one field.
 */
package ob.co.data.entity.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PrivacyPolicyEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PrivacyPolicyEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "version")

  override fun fromJson(reader: JsonReader): PrivacyPolicyEntity {
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched index in options, so 0 means version and -1 means any other
      // name.
      when (reader.selectName(options)) {
        0 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after the whole object is read, so an object without version fails here rather
    // than mid-read.
    return PrivacyPolicyEntity(
        version = version ?: throw Util.missingProperty("version", "version", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PrivacyPolicyEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PrivacyPolicyEntity)"
}
