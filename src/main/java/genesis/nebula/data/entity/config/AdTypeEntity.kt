/*
 * Two kinds of ad placement: rewarded or interstitial.
 */
package genesis.nebula.data.entity.config

enum class AdTypeEntity { Rewarded, Interstitial }
