/*
 * Reads and writes PrivacyPolicyEntity as a JSON object with one required string field, version.
 * fromJson walks the object's names through the options table and keeps the last version value it
 * sees. It skips every other name together with its value, and fails if version is null or absent.
 * toJson writes the same single field back.
 */
package genesis.nebula.data.entity.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST")
class PrivacyPolicyEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PrivacyPolicyEntity>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("version")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "version")

    override fun fromJson(reader: JsonReader): PrivacyPolicyEntity {
        var version: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for version throws at once, so it is never treated as simply
                // missing.
                0 -> version = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("version", "version", reader)

                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // payload do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // If no version key appeared at all, this throws a missing-property error instead of
        // building an entity.
        return PrivacyPolicyEntity(
            version = version
                ?: throw Util.missingProperty("version", "version", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: PrivacyPolicyEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        stringAdapter.toJson(writer, value.version)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(PrivacyPolicyEntity)"

}
