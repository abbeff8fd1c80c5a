package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.disposables.Disposable

class NebulaTalkStore : ApiRepository {

    /**
     * Must be assigned before any method is called, or lateinit access throws.
     */
    lateinit var nebulatalkUseCase: RepositoryWrapper
    /**
     * Results and errors are silently dropped until attach sets this.
     */
    private var api: NebulatalkFeedResultListener? = null

    override fun getId(): String = nebulatalkUseCase.repository.getLanguage()

    override fun getToken(): String? = nebulatalkUseCase.sort

    override fun setName(name: String) {
        nebulatalkUseCase.sort = name
    }

    override fun attach(value: Any?) {
        // Throws ClassCastException if the value is not a NebulatalkFeedResultListener.
        api = value as NebulatalkFeedResultListener?
    }

    override fun requestPayment(
        enabled: Boolean,
        autoAgree: Boolean,
        credential: String?,
        skuItem: SearchParams
    ): Disposable {
        // The feed page is always loaded; the pending posts and the tags depend on the current state.
        val loadPayments = buildList<Single<*>> {
            add(nebulatalkUseCase.repository.getFeed(skuItem))
            // A reset by a logged-in user with no tags cached loads the feed, the pending posts and
            // the tags. A reset with no tags cached loads the feed and the tags. A logged-in user
            // otherwise loads the feed and the pending posts.
            if (enabled && nebulatalkUseCase.repository.isLoggedIn && nebulatalkUseCase.repository.getTags().isEmpty()) {
                add(nebulatalkUseCase.repository.getPendingFeed())
                add(nebulatalkUseCase.repository.loadTags())
            } else if (enabled && nebulatalkUseCase.repository.getTags().isEmpty()) {
                add(nebulatalkUseCase.repository.loadTags())
            } else if (nebulatalkUseCase.repository.isLoggedIn) {
                add(nebulatalkUseCase.repository.getPendingFeed())
            }
        }
        // Zip fails as a whole if any load fails. Results keep the order they were added in and
        // arrive on the main thread.
        val single = (Single.zip(loadPayments) { results -> results.toList() }).observeOn(AndroidSchedulers.mainThread())
        // The returned observer lets the caller dispose of the pending loads.
        val observer = single.subscribe({ result ->
                api?.showResult(enabled, credential, result[0] as ItemsSection, result.getOrNull(1) as? ItemsSection)
            },
            { throwable ->
                api?.showError(throwable, enabled)
            })
        return observer
    }

    override fun fetchProfile(credential: String): Disposable {
        // Subscribed without handlers, so the like's result is not passed to api here.
        return nebulatalkUseCase.repository.likePost(credential).subscribe()
    }

    override fun fetchSummary(credential: String): Disposable {
        val handshake = nebulatalkUseCase.repository.removePost(credential)
        // The deletion result reaches api on the main thread.
        val single = handshake.observeOn(AndroidSchedulers.mainThread())
        val observer = single.subscribe({
                api?.showSubtitle(credential)
            },
            { throwable ->
                api?.onFailure(throwable)
            })
        return observer
    }

    override fun fetchReport(credential: String): Disposable {
        return nebulatalkUseCase.repository.reportPost(credential)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * Each emitted language is passed to api on the main thread.
     */
    override fun getSettings(): Disposable {
        return nebulatalkUseCase.repository.loadBackground()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { language ->
                api?.showText(language)
            }
    }

    override fun getFavoriteIds(): List<String>? {
        return nebulatalkUseCase.repository.getSelectedTagIds()
    }
}
