/*
 * Converts NetworkOffer to and from a JSON object with the keys group_id, status, purchase_options
 * and display. One String adapter serves both string fields, and the list adapter is built from a
 * parameterized List type. The display adapter also comes from Moshi, and all of these adapters
 * are fetched once in the constructor. fromJson stores each recognized value in a nullable local
 * and skips unknown keys. After the object closes it builds the offer and throws if any field is
 * absent. toJson writes all four keys in declaration order.
 */
package genesis.nebula.shared.offers.data.source.offer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NetworkOfferJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkOffer>() {
    /**
     * The index in this list equals the branch in fromJson: 0 is group_id, 1 is status, 2 is
     * purchase_options and 3 is display.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("group_id",
            "status",
            "purchase_options",
            "display")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "groupId")

    /**
     * Types.newParameterizedType keeps the element type, so each array item is parsed as a
     * NetworkOfferPurchaseOption rather than as a raw map.
     */
    private val purchaseOptionsAdapter: JsonAdapter<List<NetworkOfferPurchaseOption>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            NetworkOfferPurchaseOption::class.java), emptySet(), "purchaseOptions")

    private val displayPropertiesAdapter: JsonAdapter<NetworkOfferProperties> =
        moshi.adapter(NetworkOfferProperties::class.java, emptySet(), "displayProperties")

    override fun toString(): String = "GeneratedJsonAdapter(NetworkOffer)"

    override fun fromJson(reader: JsonReader): NetworkOffer {
        var groupId: String? = null
        var status: String? = null
        var purchaseOptions: List<NetworkOfferPurchaseOption>? = null
        var displayProperties: NetworkOfferProperties? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> groupId = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("groupId", "group_id", reader)
                1 -> status = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("status", "status", reader)
                // An empty array is accepted and gives an empty list; only a null value or a
                // missing key fails.
                2 -> purchaseOptions = purchaseOptionsAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("purchaseOptions", "purchase_options", reader)
                3 -> displayProperties = displayPropertiesAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("displayProperties", "display", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkOffer(
            groupId = groupId ?: throw Util.missingProperty("groupId", "group_id", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            purchaseOptions = purchaseOptions ?:
                throw Util.missingProperty("purchaseOptions", "purchase_options", reader),
            displayProperties = displayProperties ?:
                throw Util.missingProperty("displayProperties", "display", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkOffer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("group_id")
        stringAdapter.toJson(writer, value.groupId)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("purchase_options")
        purchaseOptionsAdapter.toJson(writer, value.purchaseOptions)
        writer.name("display")
        displayPropertiesAdapter.toJson(writer, value.displayProperties)
        writer.endObject()
    }
}
