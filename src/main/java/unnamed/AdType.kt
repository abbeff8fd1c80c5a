/*
 * Distinguishes the two ad kinds: rewarded and interstitial.
 */
package unnamed

enum class AdType {
    REWARDED, INTERSTITIAL
}
