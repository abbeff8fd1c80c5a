/*
 * Moshi adapter that maps NetworkCreateExperimentsRequest to a JSON object keyed user_id, split_id
 * and tests, with one delegate adapter per field built from the given Moshi. fromJson collects
 * each field into a nullable local as its key appears, in any order, and only builds the request
 * once the object is closed and all three are present. toJson writes the three keys in the same
 * fixed order through the same delegates. All three fields are required: a missing key and an
 * explicit JSON null both end in an exception, not a default value.
 */
package ob.co.shared.experiment.data.source.experiment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NetworkCreateExperimentsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkCreateExperimentsRequest>() {

    /**
     * Branch indexes in fromJson follow this order: user_id 0, split_id 1, tests 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "user_id",
        "split_id",
        "tests")

    /**
     * Int::class.java is the primitive int class, so userId is read as a JSON number.
     */
    private val userIdAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "userId")

    private val splitIdAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "splitId")

    private val testsAdapter: JsonAdapter<List<NetworkExperiment>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, NetworkExperiment::class.java), emptySet(),
        "tests")

    /**
     * The capacity of 53 equals the string length: 21 for "GeneratedJsonAdapter(", 31 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(53) { append("GeneratedJsonAdapter(NetworkCreateExperimentsRequest)") }

    override fun fromJson(reader: JsonReader): NetworkCreateExperimentsRequest {
        var userIdEntry: Int? = null
        var splitIdEntry: String? = null
        var testsEntry: List<NetworkExperiment>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for names outside options, and those pairs are skipped whole, so
            // extra server fields do not break parsing; if a key repeats, the last value wins.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit "user_id": null is rejected here as an unexpected null, which is
                    // a different error from a key that is absent.
                    userIdEntry = userIdAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("userId", "user_id", reader)
                }
                1 -> {
                    splitIdEntry = splitIdAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("splitId", "split_id",
                                reader)
                }
                2 -> {
                    testsEntry = testsAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("tests", "tests", reader)
                }
            }
        }
        reader.endObject()
        // Absent keys are detected only at this point. For {"user_id": 5, "tests": []}, the
        // missing split_id raises a missing-property error after the object has been fully
        // consumed.
        return NetworkCreateExperimentsRequest(
            userId = userIdEntry ?: throw Util.missingProperty("userId", "user_id", reader),
            splitId = splitIdEntry ?: throw Util.missingProperty("splitId", "split_id", reader),
            tests = testsEntry ?: throw Util.missingProperty("tests", "tests", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkCreateExperimentsRequest?) {
        // Writing a null request is refused; the message points to nullSafe() as the way to accept
        // null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        this.userIdAdapter.toJson(writer, value.userId)
        writer.name("split_id")
        this.splitIdAdapter.toJson(writer, value.splitId)
        writer.name("tests")
        this.testsAdapter.toJson(writer, value.tests)
        writer.endObject()
    }
}
