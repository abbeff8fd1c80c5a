/*
 * Moshi adapter that turns a JSON object into CsPromoUserStatusEntity and back, and knows only the
 * enrolled key. Reading walks the object's members, matches each name against a one-entry options
 * table, and builds the entity only after endObject. Writing emits that single key.
 */
package genesis.nebula.data.entity.elithub

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CsPromoUserStatusEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CsPromoUserStatusEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enrolled")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enrolled")

    override fun fromJson(reader: JsonReader): CsPromoUserStatusEntity {
        reader.beginObject()
        var enrolled_: Boolean? = null
        while (reader.hasNext()) {
            // selectName gives 0 for enrolled and -1 for any other key; if enrolled appears twice,
            // the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    enrolled_ = booleanAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, apart from the case where the key is
                    // absent.
                    if (enrolled_ == null) {
                        throw Util.unexpectedNull("enrolled", "enrolled", reader)
                    }
                }
            }
        }
        reader.endObject()
        // An absent key leaves enrolled_ null, so {} fails with missingProperty instead of
        // defaulting to false.
        return if (enrolled_ != null)
            CsPromoUserStatusEntity(enrolled_)
        else throw Util.missingProperty(
                "enrolled",
                "enrolled",
                reader
            )
    }

    override fun toJson(writer: JsonWriter, value_: CsPromoUserStatusEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enrolled")
        booleanAdapter.toJson(writer, value_.enrolled)
        writer.endObject()
    }

    /**
     * Capacity 45 equals the length of the appended text: 20 + 1 + 23 + 1.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(CsPromoUserStatusEntity)")
    }
}
