package unnamed

/**
 * What an ad engine reports for one show: the ad closed after its reward, closed without one, or
 * did not show (its result says why).
 */
interface AdCallback {
    fun onRewarded()

    fun onDismissed()

    fun onResult(result: AdEngine.AdResult)
}
