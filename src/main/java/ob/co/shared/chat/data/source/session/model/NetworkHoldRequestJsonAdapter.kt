/*
 * Reads and writes NetworkHoldRequest as a JSON object holding two integers, regular_duration and
 * trial_duration. Both values go through one shared Int adapter. fromJson gathers them in nullable
 * locals while scanning keys and requires both before building the model, and toJson writes
 * regular first and trial second.
 */
package ob.co.shared.chat.data.source.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkHoldRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkHoldRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "regular_duration", "trial_duration",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "regularDuration",
    )

    override fun fromJson(reader: JsonReader): NetworkHoldRequest {
        var regularDuration: Int? = null
        var trialDuration: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key is present but reads as null, unexpectedNull fails at once, naming both
                // the Kotlin and the JSON name.
                0 -> regularDuration = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("regularDuration", "regular_duration", reader)
                1 -> trialDuration = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("trialDuration", "trial_duration", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only here, after the whole object is read. {"regular_duration":30}
        // passes the loop but throws missingProperty for trialDuration, and when both are missing,
        // regularDuration is the one reported because it is checked first.
        return NetworkHoldRequest(
            regularDuration = regularDuration ?: throw Util.missingProperty("regularDuration", "regular_duration", reader),
            trialDuration = trialDuration ?: throw Util.missingProperty("trialDuration", "trial_duration", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkHoldRequest?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("regular_duration")
        intAdapter.toJson(writer, value.regularDuration)

        writer.name("trial_duration")
        intAdapter.toJson(writer, value.trialDuration)

        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("NetworkHoldRequest").append(')')
    }
}
