package genesis.nebula.data.entity.config

import unnamed.FD3

class AstrologersRelinkConfigEntity(
    val option: String,
    @FD3("free_min_offer")
    val freeMinOffers: List<FreeMinOffer>,
    @FD3("astrologers_relink")
    val relinks: List<AstrologersRelink>,
) {

    /**
     * place is required here, unlike in AstrologersRelink where it may be null.
     */
    class FreeMinOffer(
        val title: String?,
        val subtitle: String?,
        val label: String?,
        @FD3("banner_title")
        val bannerTitle: String?,
        @FD3("banner_subtitle")
        val bannerSubtitle: String?,
        val place: Place,
    )

    class AstrologersRelink(
        val title: String?,
        val subtitle: String?,
        val type: Type,
        val place: Place?,
    ) {
        enum class Type {
            @FD3("old")
            Old,

            @FD3("new")
            New,
        }
    }

    /**
     * The mapper looks these up in ny by constant name, so keep names in step.
     */
    enum class Place {
        @FD3("horoscope")
        Horoscope,

        @FD3("tarot")
        Tarot,

        @FD3("compatibility")
        Compatibility,
    }
}
