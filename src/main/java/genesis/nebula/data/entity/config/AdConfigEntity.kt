/*
 * Data-layer ad configuration, with nullable lists of rewarded and interstitial placements. Each
 * placement pairs an optional ad unit with the count required before it is shown.
 */
package genesis.nebula.data.entity.config

class AdConfigEntity(
    val rewarded: List<Rewarded?>?,
    val interstitial: List<Interstitial?>?,
) {

    interface AdPlaceEntity {
        val place: AdUnitEntity?
        val requiredShowCount: Int
    }

    class Rewarded(
        override val place: RewardedAdUnitEntity?,
        override val requiredShowCount: Int,
    ) : AdPlaceEntity

    class Interstitial(
        override val place: InterstitialAdUnitEntity?,
        override val requiredShowCount: Int,
    ) : AdPlaceEntity
}
