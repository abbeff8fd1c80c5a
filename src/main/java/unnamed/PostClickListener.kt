package unnamed

import android.view.View

/** The win-back comment page's clicks, by case: 20 sends the comment written. */
class PostClickListener(private val fragment: CreatePostFragment, private val case: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (case) {
            20 -> fragment.presenter.showError(fragment.binding.bodyEditView.text.toString())
        }
    }
}
