/*
 * Converts NetworkOffer to and from JSON with Moshi's streaming reader and writer. fromJson walks
 * the object once and matches each key against a fixed option table. It keeps the values in
 * nullable locals and checks that all four were seen only after the closing brace. toJson writes
 * the same four keys in a fixed order and hands nested values to adapters taken from the Moshi
 * instance at construction.
 */
package genesis.nebula.shared.offers.data.source.model.offer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NetworkOfferJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkOffer>() {
    
    /**
     * The order of this list is the contract for the when branches in fromJson. selectName returns
     * 0 for group_id, 1 for status, 2 for purchase_options, 3 for display and -1 for any other
     * key. Reordering the list without renumbering the branches would put values into the wrong
     * fields.
     */
    private val options = JsonReader.Options.of(
        "group_id", "status", "purchase_options", "display"
    )
    
    /**
     * Used for both group_id and status, since both are plain strings.
     */
    private val groupIdAdapter = moshi.adapter<String>(String::class.java, emptySet(), "groupId")
    
    /**
     * Built from a parameterized List type, so each element is parsed as a
     * NetworkOfferPurchaseOption.
     */
    private val purchaseOptionsAdapter = moshi.adapter<List<NetworkOfferPurchaseOption>>(
        Types.newParameterizedType(List::class.java, NetworkOfferPurchaseOption::class.java),
        emptySet(),
        "purchaseOptions"
    )
    
    private val displayPropertiesAdapter = moshi.adapter<NetworkOfferProperties>(
        NetworkOfferProperties::class.java, 
        emptySet(), 
        "displayProperties"
    )

    override fun fromJson(reader: JsonReader): NetworkOffer {
        var groupId: String? = null
        var status: String? = null
        var purchaseOptions: List<NetworkOfferPurchaseOption>? = null
        var displayProperties: NetworkOfferProperties? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // A key that is present but whose value reads as null fails at once with
                // unexpectedNull, which names both the Kotlin property and the JSON key.
                0 -> groupId = groupIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId", "group_id", reader)
                1 -> status = groupIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                2 -> purchaseOptions = purchaseOptionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseOptions", "purchase_options", reader)
                3 -> displayProperties = displayPropertiesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayProperties", "display", reader)
                -1 -> {
                    // Unknown keys are skipped together with their whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key's absence can only be detected after the whole object is read. Any required key
        // never seen leaves its local null and fails here with missingProperty.
        if (groupId == null) throw Util.missingProperty("groupId", "group_id", reader)
        if (status == null) throw Util.missingProperty("status", "status", reader)
        if (purchaseOptions == null) throw Util.missingProperty("purchaseOptions", "purchase_options", reader)
        if (displayProperties == null) throw Util.missingProperty("displayProperties", "display", reader)

        return NetworkOffer(
            groupId = groupId,
            status = status,
            purchaseOptions = purchaseOptions,
            displayProperties = displayProperties
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkOffer?) {
        // Null is rejected rather than written. Callers that must emit null wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        with(value_) {
            writer.name("group_id")
            groupIdAdapter.toJson(writer, groupId)
            writer.name("status")
            groupIdAdapter.toJson(writer, status)
            writer.name("purchase_options")
            purchaseOptionsAdapter.toJson(writer, purchaseOptions)
            writer.name("display")
            displayPropertiesAdapter.toJson(writer, displayProperties)
        }
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkOffer)"
}
