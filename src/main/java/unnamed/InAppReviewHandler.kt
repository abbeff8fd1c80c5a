package unnamed

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.google.android.play.core.review.ReviewManagerFactory
import genesis.nebula.module.activity.MainActivity

class InAppReviewHandler(
    activity: MainActivity,
    val tracker: AnalyticsService
) : PopupListener {

    val activity: FragmentActivity = activity

    var output: PopupListener.NavigationCallback? = null

    override fun onNavigate(transition: FragmentTransition) {
        // Only TypeScreen transitions that carry a type request a review; all others return early.
        val data = transition as? FragmentTransition.TypeScreen ?: return
        val type = data.type ?: return
        val applicationContext = activity.applicationContext
        val context: Context = applicationContext.applicationContext ?: applicationContext

        val reviewManager = ReviewManagerFactory.create(context)
        // Without a Play Store connection the request fails at once; the listener gets the failed
        // task as well, on the main thread.
        reviewManager.requestReviewFlow().addOnCompleteListener(ReviewFlowListener(12, this, type, reviewManager))
    }

    override fun setCallback(output: PopupListener.NavigationCallback) {
        this.output = output
    }
}
