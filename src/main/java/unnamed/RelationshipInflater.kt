/*
 * Builds the view binding for the relationship chooser layout. It is called as a function of
 * (inflater, parent, attach). It inflates the layout, attaches it to the parent only on request,
 * and requires the image, title and list views. It then builds the binding from root, image and
 * list.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import genesis.nebula.module.guide.relationship.chooser.view.RelationshipButtonsList

object RelationshipInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentRelationshipChooserBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentRelationshipChooserBinding {
        val layoutInflater = p1 as LayoutInflater
        val viewGroup = p2 as ViewGroup?
        val booleanValue = p3 as Boolean
        // The view is inflated with attachToRoot false, so the layout root is returned with the
        // parent's layout params applied. Attaching is done by hand below.
        val root = layoutInflater.inflate(R.layout.fragment_relationship_chooser, viewGroup, false)
        if (booleanValue) {
            // If attaching is requested with a null parent, the !! throws a NullPointerException.
            viewGroup!!.addView(root)
        }
        // The checks run in the order image, title, list. The first missing view throws, and the
        // message includes its full resource name.
        val image: AppCompatImageView? = ViewBindings.findChildViewById(root, R.id.image)
        if (image == null) {
            val id = R.id.image
            throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id))
        }
        val title: AppCompatTextView? = ViewBindings.findChildViewById(root, R.id.title)
        if (title == null) {
            val id = R.id.title
            throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id))
        }
        val list: RelationshipButtonsList? = ViewBindings.findChildViewById(root, R.id.list)
        if (list == null) {
            val id = R.id.list
            throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id))
        }
        // The arguments are passed in the order root, image, list. The cast throws if the layout
        // root is not a ConstraintLayout.
        return FragmentRelationshipChooserBinding(root as ConstraintLayout, image, list)
    }

}
