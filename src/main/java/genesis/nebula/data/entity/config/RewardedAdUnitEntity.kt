package genesis.nebula.data.entity.config

import unnamed.hf3

enum class RewardedAdUnitEntity : AdUnitEntity {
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
     * Defaults to Rewarded; assigning it changes the shared enum constant everywhere.
     */
    override var type: AdTypeEntity = AdTypeEntity.Rewarded
}
