package unnamed

import android.app.Activity
import android.content.Intent

/**
 * The main activity's deep links: each intent goes to the link routers (an app link with its query,
 * a link wrapped in the "data" parameter), and the parameters a router reads go to the remote data
 * listener, which hands them to the app's JSON callbacks.
 */
class DeepLinkService(
    private val activity: Activity,
    private val routers: List<AppLinkRouter>,
    private val remoteData: RemoteDataListener,
) : IntentResultListener {

    /**
     * The activity's own intent: the link it was started with.
     */
    override fun onResultCancelled() {
        onResult(activity.intent ?: return)
    }

    override fun onResult(data: Intent) {
        routers.forEach { router -> router.startWithJsonResult(data, remoteData::onRemoteData) }
    }
}
