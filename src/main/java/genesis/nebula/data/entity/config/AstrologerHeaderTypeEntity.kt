/*
 * Lists the header kinds, and Gson reads each one from its snake_case JSON string.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

enum class AstrologerHeaderTypeEntity {
    @SerializedName("banners_promo_offer")
    BannersPromoOffer,

    @SerializedName("banners_faq")
    BannersFaq,
}
