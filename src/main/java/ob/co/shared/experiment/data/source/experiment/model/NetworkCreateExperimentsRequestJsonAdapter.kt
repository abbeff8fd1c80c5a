package ob.co.shared.experiment.data.source.experiment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import unnamed.EmptyAnnotations
import unnamed.JsonOptions
import unnamed.MissingViewThrower
import unnamed.NotNullChecks
import unnamed.TextBuilder
import unnamed.ghd
import unnamed.kgl
import unnamed.sgd

class NetworkCreateExperimentsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkCreateExperimentsRequest>() {

    /**
     * JSON keys are snake_case and map to userId, splitId and tests.
     */
    private val options: JsonOptions = JsonOptions.of(
        "user_id",
        "split_id",
        "tests")

    /**
     * userId is read as nullable Int, so a missing user_id is told apart from 0 and throws instead
     * of defaulting to zero.
     */
    private val userIdAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, EmptyAnnotations.EMPTY, "userId")

    private val splitIdAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, EmptyAnnotations.EMPTY, "splitId")

    private val testsAdapter: JsonAdapter<List<NetworkExperiment>> = moshi.adapter(
        kgl.m(List::class.java, NetworkExperiment::class.java), EmptyAnnotations.EMPTY,
        "tests")

    /**
     * Capacity 53 is the exact text length: 21 for the prefix, 31 for the class name, 1 for the
     * parenthesis.
     */
    override fun toString(): String = TextBuilder.ofCapacity(53,
        "GeneratedJsonAdapter(NetworkCreateExperimentsRequest)")

    override fun fromJson(reader: sgd): NetworkCreateExperimentsRequest {
        var userIdEntry: Int? = null
        var splitIdEntry: String? = null
        var testsEntry: List<NetworkExperiment>? = null
        reader.f()
        while (reader.x()) {
            when (reader.D0(this.options)) {
                -1 -> {
                    reader.O0()
                    reader.Q0()
                }
                0 -> {
                    // An explicit JSON null in any of the three fields throws at once, inside the
                    // loop.
                    userIdEntry = userIdAdapter.fromJson(reader)
                            ?: throw MissingViewThrower.nullField("userId", "user_id", reader)
                }
                1 -> {
                    splitIdEntry = splitIdAdapter.fromJson(reader) ?:
                            throw MissingViewThrower.nullField("splitId", "split_id",
                                reader)
                }
                2 -> {
                    testsEntry = testsAdapter.fromJson(reader) ?:
                            throw MissingViewThrower.nullField("tests", "tests", reader)
                }
            }
        }
        reader.t()
        // A field absent from the input throws only after the loop has ended.
        return NetworkCreateExperimentsRequest(
            userId = userIdEntry ?: throw MissingViewThrower.missingField("userId", "user_id", reader),
            splitId = splitIdEntry ?: throw MissingViewThrower.missingField("splitId", "split_id", reader),
            tests = testsEntry ?: throw MissingViewThrower.missingField("tests", "tests", reader)
        )
    }

    override fun toJson(writer: ghd, value: NetworkCreateExperimentsRequest?) {
        // A null request has no output; the message points callers to nullSafe().
        if (value == null) {
            NotNullChecks.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // Keys are written with the same spelling fromJson accepts, so output reads back.
        writer.f()
        writer.C("user_id")
        this.userIdAdapter.toJson(writer, value.userId)
        writer.C("split_id")
        this.splitIdAdapter.toJson(writer, value.splitId)
        writer.C("tests")
        this.testsAdapter.toJson(writer, value.tests)
        writer.v()
    }
}
