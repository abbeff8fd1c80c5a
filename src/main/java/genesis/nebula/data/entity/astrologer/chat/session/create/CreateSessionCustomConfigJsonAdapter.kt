package genesis.nebula.data.entity.astrologer.chat.session.create

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes CreateSessionCustomConfig. Unknown keys are skipped with their values.
 */
internal class CreateSessionCustomConfigJsonAdapter(moshi: Moshi) :
        JsonAdapter<CreateSessionCustomConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.a(
        "is_new_timing_enabled",
        "promotions"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(), "isNewTimingEnabled"
    )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ), emptySet(), "promotions"
        )

    override fun fromJson(reader: JsonReader): CreateSessionCustomConfig {
        // Kept as a nullable Boolean so that a missing key can be told apart from false.
        var isNewTimingEnabled: Boolean? = null
        var promotions: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null is rejected here instead of being read as false.
                0 -> isNewTimingEnabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isNewTimingEnabled",
                        "is_new_timing_enabled", reader
                    )

                // promotions may be absent or null, and both leave the property null.
                1 -> promotions = nullableListOfStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A missing is_new_timing_enabled throws only here, after the whole object has been
        // consumed.
        return CreateSessionCustomConfig(
            isNewTimingEnabled = isNewTimingEnabled ?: throw Util.missingProperty(
                "isNewTimingEnabled",
                "is_new_timing_enabled", reader
            ),
            promotions = promotions
        )
    }

    /**
     * The return keeps a null value away from the property reads below.
     */
    override fun toJson(writer: JsonWriter, value_: CreateSessionCustomConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_new_timing_enabled")
        booleanAdapter.toJson(
            writer,
            value_.isNewTimingEnabled
        )
        // promotions is always written, even when it is null.
        writer.name("promotions")
        nullableListOfStringAdapter.toJson(
            writer,
            value_.promotions
        )
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "CreateSessionCustomConfig" + ')'
    }
}
