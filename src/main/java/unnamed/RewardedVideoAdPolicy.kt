/*
 * Intercepts the next queued ad unit. When that unit is rewarded and the configured feature is
 * enabled, a counter stored in SharedPreferences is compared with a configured threshold. Once the
 * threshold is reached, the counter is reset to zero, a fixed video is handed to the ad manager
 * along with the caller's action, and a tap event is logged. incrementRewardedCount raises the
 * counter by one.
 */
package unnamed

import android.content.SharedPreferences
import androidx.core.content.edit
import genesis.nebula.module.activity.MainActivity
import java.util.LinkedList

class RewardedVideoAdPolicy(
    val config: RemoteConfig,
    val preferences: SharedPreferences,
    val activity: MainActivity,
    val analyticsService: AnalyticsService,
    val adManager: ActionHandler3,
) : PendingActionQueue {

    override fun enqueue(queue: LinkedList<UnitQueue>, action: () -> Unit): Boolean {
        // Looks only at the first unit of the first queue entry; an empty queue or empty unit list
        // yields null, which leads to false.
        val rewardedItem = queue.peek()?.units?.peek()

        if (rewardedItem != null && rewardedItem.type == AdType.REWARDED && config.adSaveUkraineConfig.enable) {
            val rewardedCount = preferences.getInt("rewardedCount", 0)
            // Example: with a threshold of 3, a stored count of 3 resets the counter and returns
            // true, while a count of 2 returns false.
            if (rewardedCount >= config.adSaveUkraineConfig.count) {
                // commit = true writes synchronously, so the reset is stored before the video is
                // handed off.
                preferences.edit(commit = true) {
                    putInt("rewardedCount", 0)
                }
                adManager.handle(
                    VideoPreviewPresenter.MediaItem(
                        "https://media.app.example/app_remote_assets/videos/Support_Ukraine.mp4",
                        ResultActionHandler(this, rewardedItem)
                    ),
                    action
                )
                analyticsService.logEvent(
                    AdEvent.AdWatchTapEvent(
                        rewardedItem.placementId,
                        AdEvent.AdContext.Nebula
                    )
                )
                // True means this policy handled the item; false means nothing was done.
                return true
            }
        }

        return false
    }

    override fun incrementRewardedCount() {
        val rewardedCount = preferences.getInt("rewardedCount", 0) + 1
        preferences.edit(commit = true) {
            putInt("rewardedCount", rewardedCount)
        }
    }
}
