/*
 * Inflates the quiz welcome layout and binds its views into a
 * FragmentAstrologerQuizWelcomeBinding, throwing when a required view is missing. Eight lookups
 * run in a fixed order and stop at the first view not found, whose resource name goes into the
 * exception message. The last two text views are checked only for presence and not stored, and the
 * root must be a ConstraintLayout.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

object WelcomeBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentAstrologerQuizWelcomeBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentAstrologerQuizWelcomeBinding {
        // Inflated unattached; the root is added to the parent only when attachToParent is true,
        // and a null parent then throws.
        val view = inflater.inflate(2131558534, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }

        // id tracks the view being looked up so the error names the first one not found.
        var id = 2131362332
        // A view found with another type fails the nullable cast with ClassCastException instead
        // of coming back as null.
        val adContainer = ViewBindings.findChildViewById<View>(view, 2131362332) as FrameLayout?
        if (adContainer != null) {
            id = 2131362351
            val closeIb = ViewBindings.findChildViewById<View>(view, 2131362351) as AppCompatImageButton?
            if (closeIb != null) {
                id = 2131362610
                val moonIcon = ViewBindings.findChildViewById<View>(view, 2131362610) as AppCompatImageView?
                if (moonIcon != null) {
                    id = 2131362685
                    val quizImage = ViewBindings.findChildViewById<View>(view, 2131362685) as AppCompatImageView?
                    if (quizImage != null) {
                        id = 2131363701
                        val skipButton = ViewBindings.findChildViewById<View>(view, 2131363701) as AppCompatButton?
                        if (skipButton != null) {
                            id = R.id.start
                            val startButton = ViewBindings.findChildViewById<View>(view, R.id.start) as AppCompatButton?
                            if (startButton != null) {
                                id = 2131363803
                                // Required text view; only its presence is checked.
                                if ((ViewBindings.findChildViewById<View>(view, 2131363803) as AppCompatTextView?) != null) {
                                    id = R.id.title
                                    // Last required view, checked but not stored.
                                    if ((ViewBindings.findChildViewById<View>(view, R.id.title) as AppCompatTextView?) != null) {
                                        // All eight views were found; a root of another layout
                                        // type fails this cast.
                                        return FragmentAstrologerQuizWelcomeBinding(
                                            view as ConstraintLayout,
                                            adContainer,
                                            closeIb,
                                            moonIcon,
                                            quizImage,
                                            skipButton,
                                            startButton,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Resource name of the last attempted id, e.g. the skip button's name when it was the
        // first view missing.
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }
}
