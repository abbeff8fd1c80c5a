/*
 * Gson-mapped upsale reports config. Each report holds a type, display texts, current and old
 * product ids, a discount percentage and an optional tag, with snake_case JSON keys bound through
 * SerializedName.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

class UpsaleReportsConfigEntity(
    val reports: List<Report>
) {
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
        /**
         * JSON values "default" and "compatibility" bind to these constants, and the mapper
         * matches on the constant names, not the JSON strings.
         */
        enum class Type {
            @SerializedName("default")
            Default,

            @SerializedName("compatibility")
            Compatibility,
        }
    }
}
