package unnamed

import android.os.Bundle
import genesis.nebula.module.activity.MainActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import unnamed.FragmentHelperContract.FragmentUtils

/**
 * The chat reviews screen's presenter (AstrologerChatsReviewFragment): the reviews the user wrote of
 * their chats, page after page from the back end (a footer row asks for the next page), an empty
 * state whose button leads to the astrologers, and back.
 */
class ChatsReviewPresenter : ChatReviewsPresenter<ChatsReviewView> {

    lateinit var repository: ResourceSource
    lateinit var activity: MainActivity

    var view: ChatsReviewView? = null
    private val disposables = CompositeDisposable()
    private val rows = ArrayList<ChatComponent>()
    private var loading = false

    override fun bindView(view: ChatsReviewView, arguments: Bundle?) {
        this.view = view
        view.loadBackground()
        view.setupToolbar()
        view.setupFooterButton()
        view.setupRecyclerView()
        view.showProgress()
        load(1)
    }

    private fun load(page: Int) {
        if (loading) return
        loading = true
        disposables.add(
            repository.getInfo(page).observeOn(AndroidSchedulers.mainThread()).subscribe({ result ->
                loading = false
                val loaded = result as ChatReviewsPage
                view?.hideProgress()
                rows.removeAll { it is ActionWrapper2 }
                rows.addAll(loaded.reviews)
                if (rows.isEmpty()) {
                    view?.setEmptyState(true)
                } else {
                    // The footer row, once shown, asks for the next page.
                    if (loaded.meta.currentPage < loaded.meta.lastPage) rows.add(ActionWrapper2 { load(loaded.meta.currentPage + 1) })
                    view?.showReviews(ArrayList(rows))
                }
            }, {
                loading = false
                view?.showError(ErrorKind.UNKNOWN)
            }),
        )
    }

    override fun onFooterButtonClick() {
        // No review yet: to the astrologers, to chat with one.
        FragmentUtils.popBackStack(activity)
        FragmentUtils.findFragment(activity)?.selectTab(MainTab.ASTROLOGERS)
    }

    override fun onBackPressed() {
        FragmentUtils.popActivityFragment(activity)
    }

    override fun onStart() = Unit

    override fun onStop() = Unit

    override fun unbindView() {
        disposables.clear()
        view = null
    }
}
