package genesis.nebula.module.premiumvideo

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import unnamed.AdCallback
import unnamed.AdEngine
import unnamed.BusEvent
import unnamed.CloseScreenNavigation
import unnamed.PremiumVideoState
import unnamed.ScreenDestination
import unnamed.ScreenSource
import unnamed.SubscriptionNavigation
import unnamed.VideoPlaybackState

/**
 * The premium video screen's state (see PremiumVideoFragment's calls): the app's own video ad,
 * played under an overlay whose close button closes the screen and whose lower half opens the sales
 * screen. When the video has ended, the rewarded ad of the screen's ad unit is asked for: its
 * reward drops the overlay and plays the video again; with no ad unit, or no ad to show, the sales
 * screen opens; an ad closed without its reward closes the screen, as does the video's second end.
 */
class PremiumVideoViewModel(
    val input: PremiumVideoFragment.Input,
    private val rewardedAds: AdEngine,
) : ViewModel() {

    val mutableState: MutableState<PremiumVideoState> =
        mutableStateOf(PremiumVideoState(VideoPlaybackState(input.uri, false, false), true, null))

    val state: State<PremiumVideoState> get() = mutableState

    fun onAdWatchedSuccess() {
        mutableState.value = mutableState.value.copy(video = VideoPlaybackState(input.uri, true, false), isOverlayVisible = false)
    }

    fun onPremiumClick() {
        val context = ScreenDestination(ScreenSource.InternalNebulaAdsSource)
        mutableState.value = mutableState.value.copy(navigation = SubscriptionNavigation(context))
    }

    fun closeScreen() {
        mutableState.value = mutableState.value.copy(navigation = CloseScreenNavigation)
    }

    /** The player's word that this screen's video ended (played through, or failed). */
    fun onEvent(event: BusEvent) {
        if (event.uri != input.uri) return
        if (!mutableState.value.isOverlayVisible) return closeScreen()
        val adUnit = input.adUnit ?: return onPremiumClick()
        rewardedAds.show(adUnit, object : AdCallback {
            override fun onRewarded() = onAdWatchedSuccess()

            override fun onDismissed() = closeScreen()

            override fun onResult(result: AdEngine.AdResult) = onPremiumClick()
        })
    }
}
