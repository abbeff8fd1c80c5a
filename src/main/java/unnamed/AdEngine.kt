/*
 * Contract for an ad engine: onLoad prepares it, and show plays a placement and reports back
 * through the callback.
 */
package unnamed

interface AdEngine {

    enum class AdType {
        Interstitial,
        Rewarded
    }

    /**
     * Carries an optional error code and message, the placement id and the ad type.
     */
    class AdResult(
        val errorCode: Int?,
        val errorMessage: String?,
        val placementId: String?,
        val adType: AdType
    )

    fun onLoad()
    fun show(placementId: String, dismissCallback: AdCallback)
}
