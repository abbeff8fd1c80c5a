/*
 * Inflates the quiz page layout and checks for its one required child, recycler_view, before it
 * builds the binding that QuizFragment uses.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

internal object QuizBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentAstrologerQuizPageBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentAstrologerQuizPageBinding {
        // Inflates detached so that root is the layout's own root. When attachToParent is true,
        // parent must be non-null.
        val root = inflater.inflate(R.layout.fragment_astrologer_quiz_page, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recycler_view)
        if (recyclerView != null) {
            return FragmentAstrologerQuizPageBinding(root as FrameLayout, recyclerView)
        }
        // The error message names the missing view's resource.
        val missingId = root.resources.getResourceName(R.id.recycler_view)
        throw NullPointerException("Missing required view with ID: $missingId")
    }
}
