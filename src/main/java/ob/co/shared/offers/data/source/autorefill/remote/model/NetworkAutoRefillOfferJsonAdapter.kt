/*
 * Converts NetworkAutoRefillOffer to and from JSON with the keys "offer" and "was_inconsistent".
 * The nested offer is read and written by the NetworkOffer adapter that Moshi supplies, so its
 * format is decided there. This adapter only routes the key to it and requires both keys to be
 * present and non-null. Keys may arrive in any order, because their values are held in locals
 * until endObject.
 */
package ob.co.shared.offers.data.source.autorefill.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ob.co.shared.offers.data.source.offer.model.NetworkOffer

class NetworkAutoRefillOfferJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkAutoRefillOffer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("offer", "was_inconsistent")
    /**
     * Looked up once when this adapter is built, then reused for every parse and write.
     */
    private val offerAdapter: JsonAdapter<NetworkOffer> = moshi.adapter(NetworkOffer::class.java, emptySet(), "offer")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "wasInconsistent")

    override fun fromJson(reader: JsonReader): NetworkAutoRefillOffer {
        var offer: NetworkOffer? = null
        var wasInconsistent: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> offer = offerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offer", "offer", reader)
                // Error messages name both the Kotlin property wasInconsistent and the JSON key
                // was_inconsistent, so a failure can be traced from either side.
                1 -> wasInconsistent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wasInconsistent", "was_inconsistent", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkAutoRefillOffer(
            offer = offer ?: throw Util.missingProperty("offer", "offer", reader),
            wasInconsistent = wasInconsistent ?: throw Util.missingProperty("wasInconsistent", "was_inconsistent", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkAutoRefillOffer?,
    ) {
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

    override fun toString(): String = "GeneratedJsonAdapter(NetworkAutoRefillOffer)"
}
