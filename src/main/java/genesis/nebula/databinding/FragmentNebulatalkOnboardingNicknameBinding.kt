/*
 * Holds the nickname step's views: the close button, the avatar, the nickname input with its error
 * text, the continue button, the loader overlay and two guidelines. inflate inflates the layout
 * unattached and adds it to parent only when attachToParent is set. It then finds each view by id;
 * any id the layout lacks stops construction with a NullPointerException naming it.
 */
package genesis.nebula.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import genesis.nebula.module.common.view.input.LabeledEditView

/**
 * The view binding of layout fragment_nebulatalk_onboarding_nickname, where a user picks the
 * community nickname.
 */
class FragmentNebulatalkOnboardingNicknameBinding(
    private val rootView: ConstraintLayout,
    val closeIb: AppCompatImageButton,
    val avatarImage: AppCompatImageView,
    val nicknameInput: LabeledEditView,
    val errorText: TextView,
    val continueButton: AppCompatButton,
    val onboardingLoader: LoaderBinding,
    val topGuideline: Guideline,
    val centerGuideline: Guideline,
) : ViewBinding {

    /**
     * Wraps only the loader's root FrameLayout, without reaching into its children.
     */
    class LoaderBinding(val root: FrameLayout)

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentNebulatalkOnboardingNicknameBinding {
            val root = inflater.inflate(R.layout.fragment_nebulatalk_onboarding_nickname, parent, false)
            if (attachToParent) parent?.addView(root)
            // Searches the descendants of root, so every id must sit inside this layout.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // Arguments follow the constructor's order; the root must be a ConstraintLayout and
            // the loader's view a FrameLayout.
            return FragmentNebulatalkOnboardingNicknameBinding(
                root as ConstraintLayout, find(R.id.closeIb), find(R.id.avatarImage), find(R.id.nicknameInput), find(R.id.errorText),
                find(R.id.continueButton), LoaderBinding(find(R.id.onboardingLoader)), find(R.id.topGuideline), find(R.id.centerGuideline),
            )
        }
    }
}
