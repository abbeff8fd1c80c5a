package genesis.nebula.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

/**
 * The view binding of layout fragment_relationship_intro, the relationship guide's intro for a
 * chosen flow: the background and ornament, the flow's picture and title, the bar with its back
 * button and title, and the continue button.
 */
class FragmentRelationshipIntroBinding(
    private val rootView: ConstraintLayout,
    val backgroundImage: AppCompatImageView,
    val ornamentImage: AppCompatImageView,
    val introImage: AppCompatImageView,
    val titleText: AppCompatTextView,
    val toolbar: Toolbar,
    val continueButton: AppCompatButton,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    /** The bar over the intro: its back button and title. */
    class Toolbar(
        val root: ConstraintLayout,
        val backButton: AppCompatImageButton,
        val titleView: AppCompatTextView,
    )

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentRelationshipIntroBinding {
            val root = inflater.inflate(R.layout.fragment_relationship_intro, parent, false)
            if (attachToParent) parent?.addView(root)
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return FragmentRelationshipIntroBinding(
                root as ConstraintLayout, find(R.id.backgroundImage), find(R.id.ornamentImage), find(R.id.introImage),
                find(R.id.titleText), Toolbar(find(R.id.toolbar), find(R.id.backButton), find(R.id.titleView)),
                find(R.id.continueButton),
            )
        }
    }
}
