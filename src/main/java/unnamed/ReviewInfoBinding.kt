/*
 * Holds the root and two child views, already found when passed in; getRoot returns the root the
 * binding was built with.
 */
package unnamed

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** The reviews page's views (fragment_review_info), as ReviewInfoBindingInflater finds them. */
class ReviewInfoBinding(
    private val rootView: ConstraintLayout,
    val actionButton: AppCompatButton,
    val recyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot() = rootView
}
