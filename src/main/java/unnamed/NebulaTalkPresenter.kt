/*
 * Presenter that sends new posts through an injected repository wrapper and reports each outcome
 * to an attached callback. Title and tags are read straight from the same wrapper on every access.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import io.reactivex.disposables.Disposable

class NebulaTalkPresenter : ItemListSource {

    @Inject
    lateinit var nebulatalkUseCase: RepositoryWrapper

    private var view: PostCreateCallback? = null

    override val title: String?
        get() = nebulatalkUseCase.value

    /**
     * Runs the create call on the IO scheduler and delivers the result on the main thread. The
     * caller owns the returned Disposable. Results are dropped if no view is attached.
     */
    override fun loadItem(post: NebulatalkNewPost): Disposable {
        val single = nebulatalkUseCase.repository.createPost(post)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        return single.subscribe({ view?.onSuccess(it) }, { view?.onError(it) })
    }

    override fun attachView(view: Any?) {
        // Null detaches the view; a non-null object that is not a PostCreateCallback throws
        // ClassCastException.
        this.view = view as PostCreateCallback?
    }

    override val items: List<IdValuePair>
        get() = nebulatalkUseCase.repository.getTags()
}
