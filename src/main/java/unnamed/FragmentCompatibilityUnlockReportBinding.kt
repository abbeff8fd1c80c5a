/*
 * Holds the unlock-report screen's views as typed properties: the background picture, the
 * container, the invite and subscription buttons, the subscription views with their group, the
 * date, the close button and the toolbar title. Built only through its constructor, so its maker
 * passes the root and every view already found.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding

/** The views of fragment_compatibility_unlock_report that CompatibilityUnlockReportBindingInflater binds. */
class FragmentCompatibilityUnlockReportBinding(
    private val rootView: ConstraintLayout,
    val backgroundImage: AppCompatImageView,
    val frameContainer: FrameLayout,
    val inviteBtn: AppCompatTextView,
    val progressView: ToolbarLayout,
    val subscriptionBtn: AppCompatButton,
    val subscriptionView: View,
    val subscriptionView2: View,
    val subscriptionGroup: Group,
    val dateTitle: AppCompatTextView,
    val closeButton: AppCompatImageButton,
    val toolbarTitle: AppCompatTextView,
) : ViewBinding {
    /**
     * Narrows the root to ConstraintLayout, so callers need no cast.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
