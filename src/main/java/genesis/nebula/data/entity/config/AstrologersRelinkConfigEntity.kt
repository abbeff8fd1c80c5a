/*
 * Models a Gson-read config of free-minute offers and astrologer relinks. Both nested types share
 * the Place enum, and the mapper file copies the Type and Place constants by name.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

class AstrologersRelinkConfigEntity(
    val option: String,
    @SerializedName("free_min_offer")
    val freeMinOffers: List<FreeMinOffer>,
    @SerializedName("astrologers_relink")
    val relinks: List<AstrologersRelink>,
) {

    class FreeMinOffer(
        val title: String?,
        val subtitle: String?,
        val label: String?,
        @SerializedName("banner_title")
        val bannerTitle: String?,
        @SerializedName("banner_subtitle")
        val bannerSubtitle: String?,
        val place: Place,
    )

    class AstrologersRelink(
        val title: String?,
        val subtitle: String?,
        val type: Type,
        val place: Place?,
    ) {
        /**
         * Gson reads the JSON strings old and new into these constants, and the mapper converts
         * them to ky by constant name.
         */
        enum class Type {
            @SerializedName("old")
            Old,

            @SerializedName("new")
            New,
        }
    }

    enum class Place {
        @SerializedName("horoscope")
        Horoscope,

        @SerializedName("tarot")
        Tarot,

        @SerializedName("compatibility")
        Compatibility,
    }
}
