/*
 * Holds the unsubscribe guide page's views: a title, description, image and button between a top
 * and a bottom view, under a ConstraintLayout that getRoot returns.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The cancel-subscription guide page's views (fragment_unsubscribe_guide_first). */
class FragmentUnsubscribeGuideFirstBinding(
    private val root: ConstraintLayout,
    val topView: View,
    val image: AppCompatImageView,
    val button: AppCompatButton,
    val description: AppCompatTextView,
    val title: AppCompatTextView,
    val bottomView: View,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root
}
