package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/**
 * The answer to the in-app review's request (kind 12 of the review handler's listeners): a granted
 * request opens the store's review flow over the activity, and the review popup is dismissed once
 * that flow ends; a refused request dismisses it at once. type is the popup's review type.
 */
class ReviewFlowListener(
    private val kind: Int,
    private val handler: InAppReviewHandler,
    private val type: String,
    private val reviewManager: ReviewManager,
) : OnCompleteListener<ReviewInfo> {

    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            reviewManager.launchReviewFlow(handler.activity, task.result)
                .addOnCompleteListener { handler.output?.onDismiss() }
        } else {
            handler.output?.onDismiss()
        }
    }
}
