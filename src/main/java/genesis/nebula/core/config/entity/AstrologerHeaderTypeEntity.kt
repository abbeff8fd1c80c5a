/*
 * Enum read from JSON, where the string banners_promo_offer becomes BannersPromoOffer.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

enum class AstrologerHeaderTypeEntity {
    @SerializedName("banners_promo_offer")
    BannersPromoOffer;
}
