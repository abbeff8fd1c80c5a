/*
 * Converts NetworkUserExtraData to and from a JSON object whose only recognised key,
 * what_are_your_goals, holds a list of goals. The list goes through a Moshi adapter built for
 * List<NetworkUserGoal>, which reads and writes each element with the adapter for that element
 * type.
 */
package ob.co.shared.user.data.source.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkUserExtraDataJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkUserExtraData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("what_are_your_goals")

    /**
     * A parameterized List type is needed here so the element type survives erasure when Moshi
     * picks the adapter.
     */
    private val goalsAdapter: JsonAdapter<List<NetworkUserGoal>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, NetworkUserGoal::class.java), emptySet(), "goals")

    override fun fromJson(reader: JsonReader): NetworkUserExtraData {
        var goals: List<NetworkUserGoal>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key never appears, goals stays null, and a repeated key keeps the last
                // list read.
                0 -> goals = goalsAdapter.fromJson(reader)
                -1 -> {
                    // Every other key is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Unknown keys never cause a failure, so an object like {} yields NetworkUserExtraData
        // with null goals.
        return NetworkUserExtraData(
            goals = goals,
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkUserExtraData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("what_are_your_goals")
        goalsAdapter.toJson(writer, value.goals)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("NetworkUserExtraData").append(')')
    }
}
