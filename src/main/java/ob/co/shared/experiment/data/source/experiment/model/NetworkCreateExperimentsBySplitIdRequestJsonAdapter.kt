/*
 * Moshi adapter that converts NetworkCreateExperimentsBySplitIdRequest to and from a JSON object
 * with keys split_id and tests. fromJson matches each key against options, passes its value to the
 * delegate adapter for that key, and then requires both fields to be set. toJson writes both keys
 * in a fixed order with the same delegates. The delegates are built once from the given Moshi
 * instance and are reused on every call.
 */
package ob.co.shared.experiment.data.source.experiment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NetworkCreateExperimentsBySplitIdRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkCreateExperimentsBySplitIdRequest>() {

    /**
     * Position in this list gives the index that selectName returns, so split_id maps to branch 0
     * and tests to branch 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "split_id",
        "tests")

    private val splitIdAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "splitId"
    )

    private val testsAdapter: JsonAdapter<List<NetworkExperiment>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, NetworkExperiment::class.java), emptySet(),
        "tests"
    )

    /**
     * The capacity of 62 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 40 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(62) { append("GeneratedJsonAdapter(NetworkCreateExperimentsBySplitIdRequest)") }

    override fun fromJson(reader: JsonReader): NetworkCreateExperimentsBySplitIdRequest {
        var splitIdEntry: String? = null
        var testsEntry: List<NetworkExperiment>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys are matched in any order. An unknown key such as "extra": 1 gets -1 and is
            // skipped, and a repeated key overwrites the earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    splitIdEntry = splitIdAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("splitId", "split_id",
                                reader)
                }
                1 -> {
                    testsEntry = testsAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("tests", "tests", reader)
                }
            }
        }
        reader.endObject()
        // A missing key is only caught here, after the whole object has been read. It raises a
        // missing-property error that names both the Kotlin and the JSON names, while an explicit
        // JSON null fails earlier inside the loop.
        return NetworkCreateExperimentsBySplitIdRequest(
            splitId = splitIdEntry ?: throw Util.missingProperty("splitId", "split_id", reader),
            tests = testsEntry ?: throw Util.missingProperty("tests", "tests", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkCreateExperimentsBySplitIdRequest?) {
        // Null cannot be written directly; callers wrap the adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("split_id")
        this.splitIdAdapter.toJson(writer, value.splitId)
        writer.name("tests")
        this.testsAdapter.toJson(writer, value.tests)
        writer.endObject()
    }
}
