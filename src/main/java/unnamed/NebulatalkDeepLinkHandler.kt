/*
 * Handles JSON deep links in two ways. onJsonReceived passes the JSON to handlePage, which maps
 * "page" to a MainTab, keeps the payload and asks sessionRouter to show that tab's details;
 * reading isEnabled replays the kept payload. The companion handleDeepLink instead posts a
 * comment-reply or topic-open event from ids in the JSON.
 */
package unnamed

import android.content.Context
import genesis.nebula.model.remotedata.CommentReplies
import genesis.nebula.model.remotedata.NebulatalkTopicOpen
import org.json.JSONObject

class NebulatalkDeepLinkHandler(
    val navigator: AnalyticsService,
    val userSession: UserInteractor,
    val eventTracker: AstrologerLoader,
    val userProvider: ConfigProvider,
    val sessionRouter: FragmentDetailsView,
    val context: Context,
    dispatcherHandler: SharedCompatibilityLinkHandler,
) : Checkable {
    val dispatcher = dispatcherHandler
    /**
     * Nothing in this class sets this back to null, so a payload stays kept after handlePage
     * stores it.
     */
    var pendingPayload: JSONObject? = null

    override fun onJsonReceived(json: JSONObject) {
        handlePage(json)
    }

    fun handlePage(json: JSONObject): Boolean? {
        // A missing or non-string "page" returns null. If no tab has a page named like the
        // uppercased value, it returns false; for example, "chat" matches a page named CHAT.
        // Otherwise it returns true.
        val pageName = json.opt("page") as? String ?: return null
        val targetTab = MainTab.values().firstOrNull { tab ->
            tab.pages.any {
                it.name == pageName.uppercase()
            }
        } ?: return false
        pendingPayload = json
        val consumer = DetailsCallback(this, targetTab, json)
        sessionRouter.showDetails(targetTab, consumer)
        return true
    }

    fun openTopic(source: SharingEvent.SharingSource, topicId: String?): Unit? =
        topicId?.let {
            val account = userProvider.launchCount
            val userId = userSession.getUserId()
            navigator.sendOfferEvent(launchCount = account, userId = userId, source = source, referrer = it)
        }

    /**
     * Replays the stored payload, which shows the details again. Returns false when nothing is
     * stored, the page is missing, or the bar has no tab for it (the payload then stays stored).
     */
    override val isEnabled: Boolean get() {
        val payload = pendingPayload
        if (payload != null) {
            val handled = handlePage(payload)
            if (handled != null) {
                // true needs pendingPayload to be null after the replay, but handlePage stores the
                // payload again just before showDetails, so only code reached during showDetails
                // can clear it.
                return handled && pendingPayload == null
            }
        }
        return false
    }

    companion object {
        fun handleDeepLink(json: JSONObject) {
            val topicId = json.opt("topic_id") as? String
            val feedPostId = json.opt("feed_id") as? String
            val commentId = json.opt("parent_id") as? String
            val replyId = json.opt("target_comment_id") as? String

            when {
                // The reply event needs both parent_id and target_comment_id and takes priority
                // over topic_id, which, like feed_id, may be null in it. With only topic_id the
                // topic-open event is posted; with neither, nothing is posted.
                commentId != null && replyId != null ->
                    StickyEventBus.postRelayEvent(CommentReplies(topicId, feedPostId, commentId, replyId))

                topicId != null ->
                    StickyEventBus.postRelayEvent(NebulatalkTopicOpen(topicId))
            }
        }
    }
}
