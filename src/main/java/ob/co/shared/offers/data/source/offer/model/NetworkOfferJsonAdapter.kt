/*
 * Converts NetworkOffer to and from a JSON object with the keys group_id, status, purchase_options
 * and display. Each field adapter is fetched from the Moshi instance once, at construction.
 * fromJson collects keys in any order into nullable locals and builds the offer only after the
 * object closes. toJson writes all four keys in a fixed order.
 */
package ob.co.shared.offers.data.source.offer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NetworkOfferJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkOffer>() {
    /**
     * A key's position in this list is the branch number selectName returns in fromJson, from
     * group_id as 0 to display as 3. Reordering the list without changing the branches would send
     * values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("group_id", "status", "purchase_options", "display")

    /**
     * Shared by groupId and status, because both are plain strings.
     */
    private val groupIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "groupId")

    /**
     * Built from List and the element class, so elements are read with the
     * NetworkOfferPurchaseOption adapter supplied by the same Moshi instance.
     */
    private val purchaseOptionsAdapter: JsonAdapter<List<NetworkOfferPurchaseOption>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                NetworkOfferPurchaseOption::class.java,
            ),
            emptySet(),
            "purchaseOptions",
        )

    private val displayPropertiesAdapter: JsonAdapter<NetworkOfferProperties> =
        moshi.adapter(
            NetworkOfferProperties::class.java,
            emptySet(),
            "displayProperties",
        )

    override fun fromJson(reader: JsonReader): NetworkOffer {
        var groupId: String? = null
        var status: String? = null
        var purchaseOptions: List<NetworkOfferPurchaseOption>? = null
        var displayProperties: NetworkOfferProperties? = null
        reader.beginObject()
        // A key that appears twice is read twice, and the later value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws at once, with an error that names both the Kotlin property
                // and the JSON key.
                0 -> groupId = groupIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId", "group_id", reader)
                1 -> status = groupIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                2 -> purchaseOptions = purchaseOptionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseOptions", "purchase_options", reader)
                3 -> displayProperties = displayPropertiesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayProperties", "display", reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so it is skipped before its
                    // value. Unknown keys are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are checked in the order written, so an empty {} reports groupId as
        // missing.
        return NetworkOffer(
            groupId = groupId ?: throw Util.missingProperty("groupId", "group_id", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            purchaseOptions = purchaseOptions ?: throw Util.missingProperty("purchaseOptions", "purchase_options", reader),
            displayProperties = displayProperties ?: throw Util.missingProperty("displayProperties", "display", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NetworkOffer?,
    ) {
        // Null cannot be written here, so callers must wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("group_id")
        groupIdAdapter.toJson(writer, value_.groupId)
        writer.name("status")
        groupIdAdapter.toJson(writer, value_.status)
        writer.name("purchase_options")
        purchaseOptionsAdapter.toJson(writer, value_.purchaseOptions)
        writer.name("display")
        displayPropertiesAdapter.toJson(writer, value_.displayProperties)
        writer.endObject()
    }

    /**
     * 34 is the label's length: 21 for "GeneratedJsonAdapter(", 12 for NetworkOffer and 1 for ")".
     */
    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(NetworkOffer)") }
}
