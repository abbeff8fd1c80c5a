/*
 * Reads and writes NetworkAutoRefillOffer as a JSON object holding an offer object and a
 * was_inconsistent boolean. The nested offer is parsed by whatever adapter Moshi returns for
 * NetworkOffer, so that adapter's rules apply inside this one. fromJson accepts keys in any order
 * and skips unknown ones. Only after endObject does it check that both keys were seen.
 */
package genesis.nebula.shared.offers.data.source.autorefill.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import genesis.nebula.shared.offers.data.source.offer.model.NetworkOffer

class NetworkAutoRefillOfferJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkAutoRefillOffer>() {
    /**
     * Positions in this list are the branch numbers in fromJson: 0 for offer, 1 for
     * was_inconsistent.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("offer",
            "was_inconsistent")

    private val offerAdapter: JsonAdapter<NetworkOffer> = moshi.adapter(NetworkOffer::class.java,
            emptySet(), "offer")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "wasInconsistent")

    override fun toString(): String = "GeneratedJsonAdapter(NetworkAutoRefillOffer)"

    override fun fromJson(reader: JsonReader): NetworkAutoRefillOffer {
        var offer: NetworkOffer? = null
        var wasInconsistent: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null offer value fails at once. If a key appears twice, the later value
                // overwrites the earlier one.
                0 -> offer = offerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offer",
                        "offer", reader)
                1 -> wasInconsistent = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("wasInconsistent", "was_inconsistent", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkAutoRefillOffer(
            offer = offer ?: throw Util.missingProperty("offer", "offer", reader),
            wasInconsistent = wasInconsistent ?: throw Util.missingProperty("wasInconsistent",
                    "was_inconsistent", reader)
        )
    }

    /**
     * A null value throws instead of being written as JSON null; for a non-null value both keys
     * are always written.
     */
    override fun toJson(writer: JsonWriter, value: NetworkAutoRefillOffer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offer")
        offerAdapter.toJson(writer, value.offer)
        writer.name("was_inconsistent")
        booleanAdapter.toJson(writer, value.wasInconsistent)
        writer.endObject()
    }
}
