package unnamed

import android.view.View

/** The win-back comment page's toolbar, by case: 0 is its close button, which goes back as Back does. */
class ToolbarBackClickListener(private val fragment: CreatePostFragment, private val case: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (case) {
            0 -> fragment.presenter.setLoading(fragment.hasBodyText())
        }
    }
}
