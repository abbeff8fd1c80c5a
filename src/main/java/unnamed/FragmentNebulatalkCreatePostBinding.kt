/*
 * Inflates the new-post form and binds its toolbar, counter, title and body fields, image picker,
 * list, tag and save buttons, and overlay loader. A local find turns any absent id into a
 * NullPointerException naming that resource, so a layout missing a view fails at inflation rather
 * than later. The nested ToolbarBinding is a plain holder, not a ViewBinding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import genesis.nebula.module.nebulatalk.feed.createpost.view.NebulatalkCreatePostImagePicker

/**
 * The view binding of layout fragment_nebulatalk_create_post, the form of a new post.
 */
class FragmentNebulatalkCreatePostBinding(
    private val rootView: ConstraintLayout,
    val toolbarBinding: ToolbarBinding,
    val counterView: TextView,
    val titleEditView: EditText,
    val bodyEditView: EditText,
    val imagePicker: NebulatalkCreatePostImagePicker,
    val recyclerView: RecyclerView,
    val tagsButton: AppCompatButton,
    val saveButton: AppCompatButton,
    val overlayLoader: FrameLayout,
) : ViewBinding {

    class ToolbarBinding(val root: FrameLayout, val titleView: TextView, val closeButton: AppCompatImageButton)

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentNebulatalkCreatePostBinding {
            val root = inflater.inflate(R.layout.fragment_nebulatalk_create_post, parent, false)
            // A null parent with attachToParent true is skipped by the safe call, leaving the root
            // unattached without error.
            if (attachToParent) parent?.addView(root)
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // Arguments bind by position, so ids map to differently named fields: titleTextView
            // fills counterView, nebulatalkCreatePostSearchInput fills titleEditView, editText
            // fills bodyEditView and nebulatalkCreatePostCancelButton fills tagsButton.
            return FragmentNebulatalkCreatePostBinding(
                root as ConstraintLayout, ToolbarBinding(find(R.id.toolbar), find(R.id.titleView), find(R.id.closeButton)),
                find(R.id.titleTextView), find(R.id.nebulatalkCreatePostSearchInput), find(R.id.editText), find(R.id.imagePicker),
                find(R.id.nebulatalkCreatePostRecyclerView), find(R.id.nebulatalkCreatePostCancelButton), find(R.id.saveButton),
                find(R.id.overlayLoader),
            )
        }
    }
}
