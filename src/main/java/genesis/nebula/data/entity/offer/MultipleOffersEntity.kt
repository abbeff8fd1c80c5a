package genesis.nebula.data.entity.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi looks for a class named after this one plus JsonAdapter, so
 * renaming either breaks the lookup.
 */
@JsonClass(generateAdapter = true)
data class MultipleOffersEntity(
    @Json(name = "offers")
    val offers: List<OfferDetailsEntity>,

    @Json(name = "pagination")
    val pagination: Pagination
) {
    /**
     * The only nullable fields are displayProperties and billingPeriod, so an offer may omit
     * either object or send null for it.
     */
    @JsonClass(generateAdapter = true)
    data class OfferDetailsEntity(
        @Json(name = "created_at")
        val createdAt: String,

        @Json(name = "credits_amount")
        val creditsAmount: Int,

        @Json(name = "id")
        val id: String,

        @Json(name = "name")
        val name: String,

        @Json(name = "price")
        val price: Int,

        @Json(name = "currency")
        val currency: String,

        @Json(name = "product_type")
        val productType: String,

        @Json(name = "display_properties")
        val displayProperties: DisplayProperties?,

        @Json(name = "billing_period")
        val billingPeriod: BillingPeriod?
    )

    @JsonClass(generateAdapter = true)
    data class Pagination(
        @Json(name = "limit")
        val limit: Int,

        @Json(name = "offset")
        val offset: Int,

        @Json(name = "total_count")
        val totalCount: Int
    )

    @JsonClass(generateAdapter = true)
    data class BillingPeriod(
        @Json(name = "unit")
        val unit: String,

        @Json(name = "value")
        val value: Int
    )

    /**
     * Each value may be null on its own; the mapper then yields null for the matching domain
     * field.
     */
    @JsonClass(generateAdapter = true)
    data class DisplayProperties(
        @Json(name = "original_price")
        val originalPrice: Int?,

        @Json(name = "old_credits_amount")
        val oldCreditsAmount: Int?
    )
}
