/*
 * Gson builds the report carousel's list from remote-config JSON. Each Report carries its texts,
 * its current and old store product ids, and its discount percent, and its Type says which kind of
 * report it is. Snake_case JSON keys map to these fields through @SerializedName.
 */
package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * The report carousel's reports.
 */
class UpsaleReportsConfig(
    val reports: List<Report>,
) {
    /** One report of the carousel, as the remote config's JSON gives it. */
    class Report(
        val type: Type,
        val icon: String,
        val text: String,
        @SerializedName("freemium_description")
        val freemiumDescription: String,
        @SerializedName("premium_title")
        val premiumTitle: String,
        @SerializedName("premium_description")
        val premiumDescription: String,
        @SerializedName("product_id")
        val productId: String,
        @SerializedName("old_product_id")
        val oldProductId: String,
        @SerializedName("percent_discount")
        val percentDiscount: Int,
        @SerializedName("iterable_tag")
        val iterableTag: String?,
    ) {
        enum class Type {
            @SerializedName("default")
            Default,

            @SerializedName("compatibility")
            Compatibility,
        }
    }
}
