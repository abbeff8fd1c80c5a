package unnamed

/** The chat reviews screen as its presenter drives it (AstrologerChatsReviewFragment). */
interface ChatsReviewView {
    fun loadBackground()
    fun setupToolbar()
    fun setupFooterButton()
    fun setupRecyclerView()
    fun showReviews(reviewsList: ArrayList<ChatComponent>)
    fun setEmptyState(value: Boolean)
    fun showProgress()
    fun hideProgress()
    fun showError(error: ErrorKind)
}

/** The chat reviews screen's presenter, as AstrologerChatsReviewFragment and its clicks call it. */
interface ChatReviewsPresenter<V> {
    fun bindView(view: V, arguments: android.os.Bundle?)
    fun unbindView()
    fun onStart()
    fun onStop()
    fun onBackPressed()
    fun onFooterButtonClick()
}

/** The chat reviews screen's clicks: 21 the toolbar's back button, 24 the empty state's button. */
class ChatsReviewClickListener(private val fragment: AstrologerChatsReviewFragment, private val type: Int) :
    android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        if (type == 21) fragment.presenter.onBackPressed() else fragment.presenter.onFooterButtonClick()
    }
}
