/*
 * Converts NetworkOfferProperties to and from JSON with Moshi's streaming API. fromJson maps each
 * key to its index in the option table and stores values in nullable locals. After the closing
 * brace it requires credits_amount, description and product_type and leaves badge and title null
 * when they are absent. toJson writes all five keys back in the table's order, reusing two String
 * adapters across several fields.
 */
package genesis.nebula.shared.offers.data.source.model.offer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkOfferPropertiesJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkOfferProperties>() {
    
    /**
     * The index of each name here must match its branch in fromJson, for example 4 for title.
     */
    private val options = JsonReader.Options.of(
        "badge", "credits_amount", "description", "product_type", "title"
    )
    
    /**
     * Serves both badge and title, the two nullable strings, which are read without any null
     * check.
     */
    private val badgeAdapter = moshi.adapter<String>(String::class.java, emptySet(), "badge")
    private val creditsAmountAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "creditsAmount")
    /**
     * Also serves product_type, and both of its strings are required.
     */
    private val descriptionAdapter = moshi.adapter<String>(String::class.java, emptySet(), "description")

    override fun fromJson(reader: JsonReader): NetworkOfferProperties {
        var badge: String? = null
        var creditsAmount: Int? = null
        var description: String? = null
        var productType: String? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null or missing badge simply stays null.
                0 -> badge = badgeAdapter.fromJson(reader)
                1 -> creditsAmount = creditsAmountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creditsAmount", "credits_amount", reader)
                2 -> description = descriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                3 -> productType = descriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productType", "product_type", reader)
                // title is treated the same way as badge: a null or missing value stays null.
                4 -> title = badgeAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only the three required properties are checked here, so an object holding just these
        // three keys parses, with badge and title left null.
        if (creditsAmount == null) throw Util.missingProperty("creditsAmount", "credits_amount", reader)
        if (description == null) throw Util.missingProperty("description", "description", reader)
        if (productType == null) throw Util.missingProperty("productType", "product_type", reader)

        return NetworkOfferProperties(
            badge = badge,
            creditsAmount = creditsAmount,
            description = description,
            productType = productType,
            title = title
        )
    }

    /**
     * Null input throws; wrap this adapter with nullSafe() to write nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: NetworkOfferProperties?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        with(value_) {
            writer.name("badge")
            badgeAdapter.toJson(writer, badge)
            writer.name("credits_amount")
            creditsAmountAdapter.toJson(writer, creditsAmount)
            writer.name("description")
            descriptionAdapter.toJson(writer, description)
            writer.name("product_type")
            descriptionAdapter.toJson(writer, productType)
            writer.name("title")
            badgeAdapter.toJson(writer, title)
        }
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkOfferProperties)"
}
