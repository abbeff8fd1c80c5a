package ob.co.shared.experiment.data.source.experiment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import unnamed.EmptyAnnotations
import unnamed.JsonOptions
import unnamed.MissingViewThrower
import unnamed.NotNullChecks
import unnamed.TextBuilder
import unnamed.ghd
import unnamed.sgd

class NetworkExperimentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkExperiment>() {

    /**
     * The key property is read and written under the JSON name "name", not "key".
     */
    private val options: JsonOptions = JsonOptions.of(
        "name",
        "group",
        "created_at")

    private val keyAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, EmptyAnnotations.EMPTY, "key")

    private val createdAtAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, EmptyAnnotations.EMPTY, "createdAt")

    /**
     * Capacity 39 is the exact text length: 21 for the prefix, 17 for the class name, 1 for the
     * parenthesis.
     */
    override fun toString(): String = TextBuilder.ofCapacity(39,
        "GeneratedJsonAdapter(NetworkExperiment)")

    override fun fromJson(reader: sgd): NetworkExperiment {
        var keyEntry: String? = null
        var groupEntry: String? = null
        var createdAtEntry: String? = null
        reader.f()
        while (reader.x()) {
            when (reader.D0(this.options)) {
                -1 -> {
                    reader.O0()
                    reader.Q0()
                }
                0 -> {
                    keyEntry = keyAdapter.fromJson(reader) ?:
                            throw MissingViewThrower.nullField("key", "name", reader)
                }
                1 -> {
                    // group shares the String adapter with key, and like key rejects an explicit
                    // null.
                    groupEntry = keyAdapter.fromJson(reader) ?:
                            throw MissingViewThrower.nullField("group", "group", reader)
                }
                2 -> {
                    // createdAt accepts null and never throws; if created_at is absent it stays
                    // null.
                    createdAtEntry = createdAtAdapter.fromJson(reader)
                }
            }
        }
        reader.t()
        return NetworkExperiment(
            key = keyEntry ?: throw MissingViewThrower.missingField("key", "name", reader),
            group = groupEntry ?: throw MissingViewThrower.missingField("group", "group", reader),
            createdAt = createdAtEntry
        )
    }

    /**
     * A null experiment has no output; the message points callers to nullSafe().
     */
    override fun toJson(writer: ghd, value: NetworkExperiment?) {
        if (value == null) {
            NotNullChecks.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.f()
        writer.C("name")
        this.keyAdapter.toJson(writer, value.key)
        writer.C("group")
        this.keyAdapter.toJson(writer, value.group)
        // created_at is always written, even when createdAt is null.
        writer.C("created_at")
        this.createdAtAdapter.toJson(writer, value.createdAt)
        writer.v()
    }
}
