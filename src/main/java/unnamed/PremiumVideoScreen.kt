package unnamed

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import genesis.nebula.module.premiumvideo.PremiumVideoFragment
import genesis.nebula.module.premiumvideo.PremiumVideoViewModel

// The premium video screen's pieces (see PremiumVideoFragment's calls).

/** Makes the premium video screen's view model for the video in its arguments (under "input"). */
class PremiumVideoPresenter(private val rewardedAds: AdEngine) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val input = extras.requireArgument("input", PremiumVideoFragment.Input::class.java)
        return PremiumVideoViewModel(input, rewardedAds) as T
    }
}

/** The video to play and whether it plays or is stopped. */
data class VideoPlaybackState(val uri: String, val isPlaying: Boolean, val isStopped: Boolean)

/** What the screen shows: the video, the overlay over it, and where it goes next, if anywhere. */
data class PremiumVideoState(
    val video: VideoPlaybackState,
    val isOverlayVisible: Boolean,
    val navigation: PremiumVideoNavigation?,
)

sealed interface PremiumVideoNavigation

object CloseScreenNavigation : PremiumVideoNavigation

/** The sales screen, opened with this subscription context. */
class SubscriptionNavigation(val subscriptionTypeParams: ScreenDestination?) : PremiumVideoNavigation

/** Posted on the bus when the video of [uri] has ended (played through, or failed). */
class BusEvent(val uri: String)

/** One pass of the screen: its state and the view model's actions. */
class PremiumVideoScreenModel(
    val fragment: PremiumVideoFragment,
    val state: PremiumVideoState,
    val onAdWatchedSuccess: () -> Unit,
    val onPremiumClick: () -> Unit,
    val onCloseScreen: () -> Unit,
)

/** The overlay's actions: 0, its close button; 1, its lower half, which opens the sales screen. */
class ScreenModelAction(private val model: PremiumVideoScreenModel, private val action: Int) : () -> Unit {
    override fun invoke() = if (action == 0) model.onCloseScreen() else model.onPremiumClick()
}

/**
 * The premium video screen's callbacks: for its screen model, the player view's update (the
 * video's state applied to the player); for its view model, the bus's events. [kind] tells its
 * users apart.
 */
class BoundCallback(private val owner: Any, val kind: Int) : (Any) -> Unit {
    override fun invoke(arg: Any) {
        when (owner) {
            is PremiumVideoScreenModel -> {
                val player = VideoPlayerHolder.player ?: return
                val video = owner.state.video
                if (player.currentMediaItem?.localConfiguration?.uri?.toString() != video.uri) {
                    player.setMediaItem(MediaItem.fromUri(video.uri))
                    player.prepare()
                }
                if (video.isPlaying) {
                    // A video that has ended plays again from its start.
                    if (player.playbackState == Player.STATE_ENDED) player.seekTo(0)
                    player.play()
                } else if (video.isStopped) {
                    player.pause()
                }
            }
            is PremiumVideoViewModel -> owner.onEvent(arg as BusEvent)
        }
    }
}

/** The screen's view model factory: its presenter. [kind] tells its users apart. */
class FragmentFactoryProducer(private val fragment: PremiumVideoFragment, val kind: Int) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.presenter
}

/**
 * The player's view for the screen's video; when the video ends or fails, the end is posted on
 * the bus. [kind] tells its users apart.
 */
class FragmentViewFactory(val kind: Int, val fragment: Fragment, private val model: PremiumVideoScreenModel) : (Context) -> View {
    override fun invoke(context: Context): View {
        val player = VideoPlayerHolder.player
        val uri = model.state.video.uri
        player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) RxEventBus.post(BusEvent(uri))
            }

            override fun onPlayerError(error: PlaybackException) = RxEventBus.post(BusEvent(uri))
        })
        return PlayerView(context).apply {
            useController = false
            this.player = player
        }
    }
}
