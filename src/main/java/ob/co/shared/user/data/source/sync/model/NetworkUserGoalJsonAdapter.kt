/*
 * Converts NetworkUserGoal to and from a one-key JSON object and insists that goal is present and
 * non-null. fromJson collects the value while skipping unknown keys, and it checks for absence
 * only after endObject has been reached.
 */
package ob.co.shared.user.data.source.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkUserGoalJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkUserGoal>() {

    private val options: JsonReader.Options = JsonReader.Options.of("goal")

    /**
     * It is typed as non-null, but reads may still yield null, which fromJson rejects explicitly.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "goal")

    override fun fromJson(reader: JsonReader): NetworkUserGoal {
        var goal: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for goal fails at once through unexpectedNull, naming both the
                // property and the key.
                0 -> goal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "goal",
                    "goal",
                    reader,
                )
                -1 -> {
                    // Unknown keys are skipped with their values, so they never affect the result.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If goal never appeared, missingProperty throws, so {} fails while {"goal":"x","other":1}
        // succeeds.
        return NetworkUserGoal(
            goal = goal ?: throw Util.missingProperty("goal", "goal", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkUserGoal?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("goal")
        stringAdapter.toJson(writer, value.goal)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("NetworkUserGoal").append(')')
    }
}
