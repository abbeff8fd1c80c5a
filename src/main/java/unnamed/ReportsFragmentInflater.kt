/*
 * Inflates the upsale reports layout and builds its binding by looking up each required child view
 * by id. Inflation never attaches the root directly. When the third argument is true, the root is
 * added to the parent afterward. The lookups are nested, so the first missing view stops the
 * chain. That view's id is turned into a resource name for the thrown exception.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import genesis.nebula.module.common.view.PulsarButton

object ReportsFragmentInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentUpsaleReportsBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean,
    ): FragmentUpsaleReportsBinding {
        // Passes false so that attaching happens manually below. If p3 is true and the parent is
        // null, the !! assertion throws.
        val root = p1.inflate(R.layout.fragment_upsale_reports, p2, false)
        if (p3) {
            p2!!.addView(root)
        }
        // Each required child is looked up in order; the first missing one is reported
        var id = R.id.backButton
        // id always holds the id of the view currently being checked. After a failed check it
        // therefore names that view. Each cast throws ClassCastException if the view exists but
        // has a different type.
        val backButton = ViewBindings.findChildViewById<View>(root, id) as AppCompatImageButton?
        if (backButton != null) {
            // Several ids are plain integers rather than R.id references. Each one must equal the
            // layout's generated id for the lookup to succeed.
            id = 2131362332
            val frameLayout = ViewBindings.findChildViewById<View>(root, id) as FrameLayout?
            if (frameLayout != null) {
                id = 2131362473
                val description = ViewBindings.findChildViewById<View>(root, id) as AppCompatTextView?
                if (description != null) {
                    id = 2131362685
                    val header = ViewBindings.findChildViewById<View>(root, id) as AppCompatImageView?
                    if (header != null) {
                        id = R.id.icon
                        val icon = ViewBindings.findChildViewById<View>(root, id) as AppCompatImageView?
                        if (icon != null) {
                            id = 2131362878
                            // This view must exist, but it is not stored in the binding.
                            if ((ViewBindings.findChildViewById<View>(root, id) as AppCompatImageView?) != null) {
                                id = 2131363222
                                val highlight = ViewBindings.findChildViewById<View>(root, id) as AppCompatTextView?
                                if (highlight != null) {
                                    id = 2131363233
                                    // This view is also only checked for presence and is not
                                    // stored in the binding.
                                    if ((ViewBindings.findChildViewById<View>(root, id) as AppCompatTextView?) != null) {
                                        id = 2131363371
                                        val policy = ViewBindings.findChildViewById<View>(root, id) as AppCompatTextView?
                                        if (policy != null) {
                                            id = 2131363377
                                            val price = ViewBindings.findChildViewById<View>(root, id) as AppCompatTextView?
                                            if (price != null) {
                                                id = 2131363803
                                                val subtitle = ViewBindings.findChildViewById<View>(root, id) as AppCompatTextView?
                                                if (subtitle != null) {
                                                    id = R.id.title
                                                    val title = ViewBindings.findChildViewById<View>(root, id) as AppCompatTextView?
                                                    if (title != null) {
                                                        id = 2131364011
                                                        val actionButton = ViewBindings.findChildViewById<View>(root, id) as PulsarButton?
                                                        if (actionButton != null) {
                                                            // The argument order must match the binding
                                                            // constructor. The root cast throws if the layout
                                                            // root is not a ConstraintLayout.
                                                            return FragmentUpsaleReportsBinding(
                                                                root as ConstraintLayout, backButton, frameLayout,
                                                                description, header, icon, highlight, policy, price,
                                                                subtitle, title, actionButton
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, an absent title view is reported by its full resource name. getResourceName
        // throws Resources.NotFoundException if the id is unknown.
        val missingId = root.resources.getResourceName(id)
        // Thrown only after all the nested checks above fall through.
        throw NullPointerException("Missing required view with ID: $missingId")
    }
}
