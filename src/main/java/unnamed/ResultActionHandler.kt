/*
 * Handles a media action from a video preview. An open action logs an ad watch success event with
 * this placement's id. A close action opens a fixed web page through an ACTION_VIEW intent and
 * logs a relink event. Any other action does nothing.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import unnamed.AdEvent.AdContext
import unnamed.AdEvent.AdSource
import unnamed.AdEvent.AdWatchSuccessEvent
import unnamed.AdEvent.SaveUkraineRelinkSuccessEvent

class ResultActionHandler(
    private val host: RewardedVideoAdPolicy,
    private val placement: AdPlacement
) : (VideoPreviewPresenter.MediaItem.MediaAction) -> Unit {
    override fun invoke(action: VideoPreviewPresenter.MediaItem.MediaAction) {
        val isOpen = action == VideoPreviewPresenter.MediaItem.MediaAction.OpenAction
        when {
            isOpen -> host.analyticsService.logEvent(
                AdWatchSuccessEvent(
                    source = AdSource.Internal,
                    placementId = placement.placementId,
                    adContext = AdContext.Nebula,
                ),
            )

            action == VideoPreviewPresenter.MediaItem.MediaAction.CloseAction -> {
                val uri = "https://nestprytulafoundation.org/christmas-fundraiser"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                // startActivity throws ActivityNotFoundException when no app handles the view
                // intent, so the event below is then not logged.
                host.activity.startActivity(intent)
                host.analyticsService.logEvent(SaveUkraineRelinkSuccessEvent)
            }
        }
    }
}
