/*
 * Converts CreateSessionHoldConfig to and from a JSON object for Moshi. fromJson matches keys by
 * their index in options and collects both integers into nullable locals. It checks that both were
 * present only after endObject. toJson writes regular_duration and then trial_duration.
 */
package ob.co.data.entity.astrologer.chat.session.create

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CreateSessionHoldConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateSessionHoldConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "regular_duration",
        "trial_duration"
    )

    /**
     * This single Int adapter reads and writes both keys.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(),
        "regularDuration"
    )

    @Suppress("LocalVariableName")
    override fun fromJson(reader: JsonReader): CreateSessionHoldConfig {
        // A repeated key keeps its last value, so {"regular_duration":1,"regular_duration":2}
        // gives 2.
        var _regularDuration: Int? = null
        var _trialDuration: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _regularDuration = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "regularDuration", "regular_duration", reader
                    )

                // A null result for either duration fails immediately with unexpectedNull.
                1 -> _trialDuration = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "trialDuration", "trial_duration",
                        reader
                    )

                -1 -> {
                    // An unknown key's name and value are both skipped, so extra fields do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"regular_duration":30} throws missingProperty for trialDuration, because
        // its local was never set.
        return CreateSessionHoldConfig(
            regularDuration = _regularDuration ?: throw Util.missingProperty(
                "regularDuration", "regular_duration", reader
            ),
            trialDuration = _trialDuration ?: throw Util.missingProperty(
                "trialDuration", "trial_duration", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateSessionHoldConfig?) {
        // A null value throws before anything is written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("regular_duration")
        intAdapter.toJson(writer, value_.regularDuration)
        writer.name("trial_duration")
        intAdapter.toJson(writer, value_.trialDuration)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(CreateSessionHoldConfig)") }
}
