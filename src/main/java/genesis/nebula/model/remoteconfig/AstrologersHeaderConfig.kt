package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * A remote-config value, parsed by Gson from its JSON key: the order of the astrologers catalog's
 * header blocks, one list per option; option names the list in force.
 */
class AstrologersHeaderConfig(
    val option: String? = null,
    val configs: List<AstrologersHeaderOption>? = null,
)

/** One option's header blocks; Gson leaves an unknown block null. */
class AstrologersHeaderOption(
    val option: String?,
    val items: List<AstrologerHeaderType?>?,
)

/** A block of the catalog's header: the promo offers' banners, or the FAQ banners. */
enum class AstrologerHeaderType {
    @SerializedName("banners_promo_offer")
    BannersPromoOffer,

    @SerializedName("banners_faq")
    BannersFaq,
}

/** The header blocks of the option in force, in their order; none when no option has that name. */
fun getHeaderList(config: AstrologersHeaderConfig): List<AstrologerHeaderType> =
    config.configs.orEmpty().firstOrNull { it.option == config.option }?.items.orEmpty().filterNotNull()
