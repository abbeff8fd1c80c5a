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

class NetworkCreateExperimentsBySplitIdRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkCreateExperimentsBySplitIdRequest>() {

    /**
     * JSON keys are snake_case; split_id maps to the splitId property.
     */
    private val options: JsonOptions = JsonOptions.of(
        "split_id",
        "tests")

    private val splitIdAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, EmptyAnnotations.EMPTY, "splitId"
    )

    private val testsAdapter: JsonAdapter<List<NetworkExperiment>> = moshi.adapter(
        kgl.m(List::class.java, NetworkExperiment::class.java), EmptyAnnotations.EMPTY,
        "tests"
    )

    /**
     * Capacity 62 is the exact text length: 21 for the prefix, 40 for the class name, 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = TextBuilder.ofCapacity(62,
        "GeneratedJsonAdapter(NetworkCreateExperimentsBySplitIdRequest)")

    override fun fromJson(reader: sgd): NetworkCreateExperimentsBySplitIdRequest {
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
                    // An explicit JSON null in a required field throws at once, inside the loop.
                    splitIdEntry = splitIdAdapter.fromJson(reader) ?:
                            throw MissingViewThrower.nullField("splitId", "split_id",
                                reader)
                }
                1 -> {
                    testsEntry = testsAdapter.fromJson(reader) ?:
                            throw MissingViewThrower.nullField("tests", "tests", reader)
                }
            }
        }
        reader.t()
        // A field absent from the input throws only after the loop has ended.
        return NetworkCreateExperimentsBySplitIdRequest(
            splitId = splitIdEntry ?: throw MissingViewThrower.missingField("splitId", "split_id", reader),
            tests = testsEntry ?: throw MissingViewThrower.missingField("tests", "tests", reader)
        )
    }

    override fun toJson(writer: ghd, value: NetworkCreateExperimentsBySplitIdRequest?) {
        // A null request has no output; the message points callers to nullSafe().
        if (value == null) {
            NotNullChecks.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // Keys are written with the same spelling fromJson accepts, so output reads back.
        writer.f()
        writer.C("split_id")
        this.splitIdAdapter.toJson(writer, value.splitId)
        writer.C("tests")
        this.testsAdapter.toJson(writer, value.tests)
        writer.v()
    }
}
