/*
 * Converts NetworkOfferProperties to and from JSON with snake_case keys. The two required strings,
 * description and product_type, share one adapter and fail when null or absent. badge and title
 * share a nullable string adapter, and credits_amount uses a boxed integer adapter.
 * additional_properties is read as a free-form map. Decoding takes the keys in any order and skips
 * unknown ones, and encoding writes all six keys in a fixed order.
 */
package ob.co.shared.offers.data.source.offer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NetworkOfferPropertiesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkOfferProperties>() {
    /**
     * A key's position in this list is its branch number in fromJson, from badge as 0 to
     * additional_properties as 5.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "badge",
            "credits_amount",
            "description",
            "product_type",
            "title",
            "additional_properties",
        )

    /**
     * Typed nullable and shared by badge and title, neither of which is null-checked.
     */
    private val badgeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "badge")

    /**
     * The boxed Integer class is requested so that credits_amount can be null.
     */
    private val creditsAmountAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "creditsAmount")

    /**
     * Shared by description and product_type, and each read of it is null-checked.
     */
    private val descriptionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * Map from String to Any. Moshi reads the Any values as maps, lists, strings, booleans or
     * doubles, so a JSON number 5 arrives as 5.0.
     */
    private val additionalPropertiesAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Any::class.java,
            ),
            emptySet(),
            "additionalProperties",
        )

    override fun fromJson(reader: JsonReader): NetworkOfferProperties {
        var badge: String? = null
        var creditsAmount: Int? = null
        var description: String? = null
        var productType: String? = null
        var title: String? = null
        var additionalProperties: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The optional fields badge, credits_amount, title and additional_properties have
                // no null checks, so any of these keys that is absent stays null.
                0 -> badge = badgeAdapter.fromJson(reader)
                1 -> creditsAmount = creditsAmountAdapter.fromJson(reader)
                2 -> description = descriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                // product_type (index 3) reuses the description adapter along with its null check.
                3 -> productType = descriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productType", "product_type", reader)
                4 -> title = badgeAdapter.fromJson(reader)
                5 -> additionalProperties = additionalPropertiesAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // Skips the value of an unknown key after its name, however deeply nested the
                    // value is.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are evaluated in order, so an object lacking both required keys reports
        // description as missing first.
        return NetworkOfferProperties(
            badge = badge,
            creditsAmount = creditsAmount,
            description = description ?: throw Util.missingProperty("description", "description", reader),
            productType = productType ?: throw Util.missingProperty("productType", "product_type", reader),
            title = title,
            additionalProperties = additionalProperties,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkOfferProperties?,
    ) {
        // Rejects null, so callers must wrap the adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("badge")
        badgeAdapter.toJson(writer, value.badge)
        writer.name("credits_amount")
        creditsAmountAdapter.toJson(writer, value.creditsAmount)
        writer.name("description")
        descriptionAdapter.toJson(writer, value.description)
        writer.name("product_type")
        descriptionAdapter.toJson(writer, value.productType)
        writer.name("title")
        badgeAdapter.toJson(writer, value.title)
        writer.name("additional_properties")
        additionalPropertiesAdapter.toJson(writer, value.additionalProperties)
        writer.endObject()
    }

    /**
     * 44 is 21 for "GeneratedJsonAdapter(", plus 22 for NetworkOfferProperties, plus 1 for ")".
     */
    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(NetworkOfferProperties)") }
}
