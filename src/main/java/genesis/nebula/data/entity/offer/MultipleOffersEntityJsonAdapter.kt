/*
 * Reads and writes the top-level offers page for Moshi. fromJson walks the object once, matches
 * each key against options and hands the value to a delegate adapter for the list or for the
 * pagination object. toJson writes the two fields in a fixed order. Both delegates come from the
 * Moshi instance passed to the constructor, so the adapters for nested types such as the billing
 * period are resolved there.
 */
package genesis.nebula.data.entity.offer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MultipleOffersEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MultipleOffersEntity>() {

    /**
     * selectName returns the position in this list, so 0 means offers and 1 means pagination;
     * reordering it would swap the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("offers", "pagination")

    private val listOfOfferDetailsEntityAdapter: JsonAdapter<List<MultipleOffersEntity.OfferDetailsEntity>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            MultipleOffersEntity.OfferDetailsEntity::class.java
        ),
        emptySet(),
        "offers"
    )

    private val paginationAdapter: JsonAdapter<MultipleOffersEntity.Pagination> = moshi.adapter(
        MultipleOffersEntity.Pagination::class.java,
        emptySet(),
        "pagination"
    )

    override fun fromJson(reader: JsonReader): MultipleOffersEntity {
        var offers: List<MultipleOffersEntity.OfferDetailsEntity>? = null
        var pagination: MultipleOffersEntity.Pagination? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws at once, while a repeated key simply
                // overwrites the earlier value.
                0 -> offers = listOfOfferDetailsEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "offers", "offers", reader
                )
                1 -> pagination = paginationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "pagination",
                    "pagination",
                    reader
                )
                -1 -> {
                    // Unknown keys give -1 and are skipped together with their values, so extra
                    // fields from the server are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is noticed only after the whole object has been read, and it throws
        // missingProperty here.
        return MultipleOffersEntity(
            offers = offers ?: throw Util.missingProperty("offers", "offers", reader),
            pagination = pagination ?: throw Util.missingProperty("pagination", "pagination", reader)
        )
    }

    /**
     * Accepts non-null values only; callers that need to write null must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MultipleOffersEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offers")
        listOfOfferDetailsEntityAdapter.toJson(writer, value_.offers)
        writer.name("pagination")
        paginationAdapter.toJson(writer, value_.pagination)
        writer.endObject()
    }

    /**
     * 42 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("MultipleOffersEntity").append(')')
    }
}
