/*
 * Converts JSON objects to and from NetworkOfferProperties. fromJson reads each key once, matches
 * it against the options table by index and keeps its value in a nullable local, then builds the
 * data class, rejecting a missing or null description or product_type. toJson writes all six keys
 * in a fixed order. Both directions share delegate adapters, which the constructor obtains once
 * from the supplied Moshi.
 */
package genesis.nebula.shared.offers.data.source.offer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * GENERATED CODE
 */
class NetworkOfferPropertiesJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkOfferProperties>() {
    /**
     * Example: {"description":"d","product_type":"p","x":1} yields description d and productType
     * p, with every other field null, and the unknown key x is skipped. If a key repeats, the
     * later value wins, because each branch just reassigns its local.
     */
    public override fun fromJson(reader: JsonReader): NetworkOfferProperties {
        reader.beginObject()
        var badge: String? = null
        var creditsAmount: Int? = null
        var description: String? = null
        var productType: String? = null
        var title: String? = null
        var additionalProperties: Map<String, Any>? = null
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unlisted name, so these
            // branch numbers must follow the order of that list.
            when (reader.selectName(this.options)) {
                0 -> badge = this.nullableStringAdapter.fromJson(reader)
                1 -> creditsAmount = this.nullableIntAdapter.fromJson(reader)
                // A JSON null that is present for a required field fails here, and the error names
                // both the Kotlin property and the JSON key.
                2 -> description = this.stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("description", "description", reader)
                3 -> productType = this.stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("productType", "product_type", reader)
                4 -> title = this.nullableStringAdapter.fromJson(reader)
                5 -> additionalProperties = this.nullableMapOfStringAnyAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required local that is still null here means the key never appeared, so it is reported
        // as missing rather than as null.
        return NetworkOfferProperties(
            badge = badge,
            creditsAmount = creditsAmount,
            description = description ?: throw Util.missingProperty("description", "description", reader),
            productType = productType ?: throw Util.missingProperty("productType", "product_type", reader),
            title = title,
            additionalProperties = additionalProperties
        )
    }

    /**
     * Null input throws at once, so callers who need null support must wrap the adapter in
     * nullSafe. The writer's serializeNulls setting decides whether null fields are written or
     * dropped.
     */
    public override fun toJson(writer: JsonWriter, value_: NetworkOfferProperties?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("badge")
        this.nullableStringAdapter.toJson(writer, value_.badge)
        writer.name("credits_amount")
        this.nullableIntAdapter.toJson(writer, value_.creditsAmount)
        writer.name("description")
        this.stringAdapter.toJson(writer, value_.description)
        writer.name("product_type")
        this.stringAdapter.toJson(writer, value_.productType)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("additional_properties")
        this.nullableMapOfStringAnyAdapter.toJson(writer, value_.additionalProperties)
        writer.endObject()
    }

    /**
     * The capacity is the exact length: 21 characters of prefix, 22 of class name and 1 closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(capacity = 44) {
            append("GeneratedJsonAdapter(").append("NetworkOfferProperties").append(')')
        }

    private val options: JsonReader.Options = JsonReader.Options.of("badge", "credits_amount",
            "description", "product_type", "title", "additional_properties")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "badge")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "creditsAmount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "description")

    /**
     * Requested as MutableMap<String, Any>. Moshi decodes the untyped values as strings, booleans,
     * lists, maps or Double, so {"count":3} comes back as 3.0.
     */
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
            moshi.adapter<Map<String, Any>?>(Types.newParameterizedType(MutableMap::class.java,
            String::class.java, Any::class.java), emptySet(), "additionalProperties")
}
