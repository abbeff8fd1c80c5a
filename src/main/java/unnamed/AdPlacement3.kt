package unnamed

enum class AdPlacement3(override val placementId: String) : AdPlacement {

    @PlacementName("horoscopePeriodNav")
    HOROSCOPE_NAV("horoscopePeriodNav"),
    @PlacementName("tabBarNav")
    BOTTOM_NAV("tabBarNav"),
    @PlacementName("meTraitsNav")
    ME_TRAITS_NAV("meTraitsNav"),
    /**
     * The annotation name differs from placementId here ("meReadMore" vs "readMore").
     */
    @PlacementName("meReadMore")
    READ_MORE("readMore"),

    YESTERDAY("yesterdayBackFill"),

    TOMORROW("tomorrowBackFill"),

    WEEK("weekBackFill"),

    MONTH("monthBackFill"),

    YEAR("yearBackFill"),
    /**
     * Shares placementId "yearBackFill" with YEAR; only the annotation name tells them apart.
     */
    @PlacementName("yearNf")
    YEAR_NF("yearBackFill"),

    COMPATIBILITY("compatibilityBackFill"),

    @PlacementName("nextYear")
    NEXT_YEAR("nextYearBackFill"),
    @PlacementName("nextYearNf")
    NEXT_YEAR_NF("nextYearBackFill"),

    TAROT("tarotBackFill"),
    ;

    /**
     * Mutable and per constant; every placement starts as interstitial.
     */
    override var type: AdType = AdType.INTERSTITIAL

    companion object
}
