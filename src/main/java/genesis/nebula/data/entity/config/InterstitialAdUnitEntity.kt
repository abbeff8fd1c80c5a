package genesis.nebula.data.entity.config

import unnamed.hf3

/**
 * Several keys here repeat those in RewardedAdUnitEntity; the two enums stay separate classes.
 */
enum class InterstitialAdUnitEntity : AdUnitEntity {
    @hf3("horoscopePeriodNav")
    HoroscopeNav,

    @hf3("tabBarNav")
    BottomNav,

    @hf3("meTraitsNav")
    MeTraitsNav,

    @hf3("meReadMore")
    ReadMore,

    @hf3("today")
    Today,

    @hf3("yesterday")
    Yesterday,

    @hf3("tomorrow")
    Tomorrow,

    @hf3("week")
    Week,

    @hf3("month")
    Month,

    @hf3("yearNf")
    YearNf,

    @hf3("nextYearNf")
    NextYearNf,

    @hf3("compatibility")
    Compatibility,

    @hf3("tarot")
    Tarot;

    /**
     * Enum constants are singletons, so assigning type changes it for every holder of that
     * constant.
     */
    override var type: AdTypeEntity = AdTypeEntity.Interstitial
}
