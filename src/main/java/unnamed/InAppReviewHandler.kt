package unnamed

import android.content.Context
import androidx.fragment.app.FragmentActivity
import genesis.nebula.module.activity.MainActivity

class InAppReviewHandler(
    activity: MainActivity,
    val tracker: AnalyticsService
) : NavigationListener2 {

    val activity: FragmentActivity = activity

    var output: NavigationCallback? = null

    override fun onNavigate(transition: FragmentTransition) {
        // Only TypeScreen transitions that carry a type request a review; all others return early.
        val data = transition as? FragmentTransition.TypeScreen ?: return
        val type = data.type ?: return
        val applicationContext = activity.applicationContext
        val context: Context = applicationContext.applicationContext ?: applicationContext

        val reviewManager = com.google.android.play.core.review.b(i6b(context))
        val client = reviewManager.a
        val logger = i6b.c
        logger.d("requestInAppReview (%s)", client.b)
        val connection = client.a
        val task: s6b<*>
        // Without a Play Store connection, the task is completed at once with an error instead of
        // asking for a review flow.
        if (connection == null) {
            logger.b("Play Store app is either not installed or not the official version")
            val error = yn(-1, 1)
            val failed = s6b<Any>()
            // The complete flag and error are set together under the lock; a second completion
            // throws.
            synchronized(failed.a) {
                if (failed.c) {
                    throw IllegalStateException("Task is already complete")
                }
                failed.c = true
                failed.e = error
            }
            failed.b.b(failed)
            task = failed
        } else {
            val completion = h6b()
            connection.b(y5b(client, completion, completion), completion)
            task = completion.a
        }
        // The listener is added on both paths, so a failed task also reaches ReviewFlowListener.
        val listener = v2b(il9.a, ReviewFlowListener(12, this, type, reviewManager))
        task.b.a(listener)
        task.c()
    }

    override fun setCallback(output: NavigationCallback) {
        this.output = output
    }
}
