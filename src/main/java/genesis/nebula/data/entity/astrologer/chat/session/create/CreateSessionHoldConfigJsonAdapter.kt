package genesis.nebula.data.entity.astrologer.chat.session.create

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes CreateSessionHoldConfig. Both durations are required ints, and unknown keys are
 * skipped.
 */
internal class CreateSessionHoldConfigJsonAdapter(moshi: Moshi) :
        JsonAdapter<CreateSessionHoldConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.a(
        "regular_duration",
        "trial_duration"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(), "regularDuration"
    )

    override fun fromJson(reader: JsonReader): CreateSessionHoldConfig {
        // Nullable locals record whether each key was seen. 0 is a valid duration, so it cannot
        // mark a missing key.
        var regularDuration: Int? = null
        var trialDuration: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> regularDuration = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "regularDuration",
                        "regular_duration", reader
                    )

                // A JSON null for either duration throws at once.
                1 -> trialDuration = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "trialDuration",
                        "trial_duration", reader
                    )
            }
        }
        reader.endObject()
        // A missing key throws after the object is read, naming the property and the JSON key,
        // e.g. trialDuration and trial_duration.
        return CreateSessionHoldConfig(
            regularDuration = regularDuration ?: throw Util.missingProperty(
                "regularDuration",
                "regular_duration", reader
            ),
            trialDuration = trialDuration ?: throw Util.missingProperty(
                "trialDuration",
                "trial_duration", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateSessionHoldConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("regular_duration")
        intAdapter.toJson(
            writer,
            value_.regularDuration
        )
        writer.name("trial_duration")
        intAdapter.toJson(
            writer,
            value_.trialDuration
        )
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "CreateSessionHoldConfig" + ')'
    }
}
