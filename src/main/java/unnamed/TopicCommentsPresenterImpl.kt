package unnamed

import android.os.Bundle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException

/** A topic's comments page in one sort order (TalkCommentsFragment), from the community repository. */
class TopicCommentsPresenterImpl : TalkCommentsPresenterContract<TopicCommentsView> {

    lateinit var nebulatalkUseCase: RepositoryWrapper

    private var view: TopicCommentsView? = null
    private var topicId: String? = null
    private var sort: NebulaTalkSort = NebulaTalkSort.NEW
    private var disposables = CompositeDisposable()

    override fun bindView(view: TopicCommentsView, savedInstanceState: Bundle?) {
        this.view = view
        topicId = savedInstanceState?.getString("topicId")
        (savedInstanceState?.getSerializable("sortType") as? NebulaTalkSort)?.let { sort = it }
        view.clearErrors()
        view.hideDialog()
        view.showRetry()
        setRefreshing(true)
        // A comment written in the topic's comment field (not a reply) shows once the page is loaded again.
        disposables.add(StickyEventBus.bus.ofType(ModelWithName::class.java).filter { it.name == null }
            .subscribe { setRefreshing(false) })
    }

    override fun onStart() = Unit

    override fun onStop() = Unit

    /** Loads the page again; with refreshing the loader covers the list meanwhile. */
    override fun setRefreshing(refreshing: Boolean) {
        val topicId = topicId ?: return
        if (refreshing) view?.showSuccess()
        disposables.add(
            nebulatalkUseCase.repository.getTopicComments(topicId, sort)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ comments ->
                    view?.apply {
                        showFailure()
                        showStartScreen()
                        setLoading(comments.isEmpty())
                        showItems(ArrayList<NebulatalkListItem>(comments.map { TopicCommentItem(it, ::handleAction) }))
                    }
                }, {
                    view?.showStartScreen()
                    view?.showMessage(if (it is IOException) ErrorKind.INTERNET else ErrorKind.UNKNOWN)
                })
        )
    }

    /** A comment row's reply opens the comment field on it (mentioning its author); its like is sent. */
    private fun handleAction(event: ChatEvent) {
        when (event) {
            is ChatEvent.Reply ->
                StickyEventBus.postEvent(ProfileHolder(LocalizedMessage(topicId, buttonText = event.id, action = event.mention)))
            is ChatEvent.Like -> disposables.add(nebulatalkUseCase.repository.likeTopicComment(event.id).subscribe({}, {}))
            else -> Unit
        }
    }

    override fun unbindView() {
        disposables.clear()
        view = null
    }
}
