package unnamed

import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * setView must run before any result arrives. It throws ClassCastException for other view types,
 * and reading view before it throws too. Each method returns its Disposable to the caller.
 */
class NebulatalkDirectRepository : AstrologerService {

    @Inject
    lateinit var nebulatalkDirectUseCase: RepositoryWrapper2

    lateinit var view: ArticleListView

    override fun setView(view: Any) {
        this.view = view as ArticleListView
    }

    /**
     * subscribe() has no callbacks, so the result is dropped and an error goes to the global
     * RxJavaPlugins handler.
     */
    override fun loadAstrologers(ids: List<String>) =
        nebulatalkDirectUseCase.repository.loadAstrologers(ids)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()

    override fun fetchHoroscope(ownerId: String) =
        nebulatalkDirectUseCase.repository.fetchHoroscope(ownerId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { horoscopeDTO ->
                    view.showHoroscope(horoscopeDTO)
                },
                IgnoreErrorFunction2
            )

    override fun sendMessage(chatId: String, htmlText: String) =
        nebulatalkDirectUseCase.repository.sendMessage(chatId, htmlText)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { },
                { throwable ->
                    view.showErrorMessage(throwable)
                }
            )

    /**
     * map runs before observeOn, so showMessageHistory runs on the thread the repository emits on,
     * not necessarily main. Errors are swallowed.
     */
    override fun loadChatHistory(chatId: String) =
        nebulatalkDirectUseCase.repository.loadChatHistory(chatId)
            .map {
                view.showMessageHistory(messages = it.messages)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    view.onApiCallFinished()
                },
                { }
            )

    /**
     * Errors are swallowed, so onApiCallFinished is called only on success.
     */
    override fun deleteChat(id: String) =
        nebulatalkDirectUseCase.repository.deleteChat(id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    view.onApiCallFinished()
                },
                { }
            )

    override fun unlockChat(profileId: String) =
        nebulatalkDirectUseCase.repository.unlockChat(profileId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { },
                ChatForwarder(this)
            )

    override fun loadProfile(userId: String) =
        nebulatalkDirectUseCase.repository.loadProfile(userId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { },
                ThrowableHandler3
            )

    override fun subscribeToUpdates(textInfo: TextInfo, function: (Any?) -> Unit) =
        nebulatalkDirectUseCase.repository.subscribeToUpdates(textInfo)
            .map {
                // This view call also runs before the switch to main. function then gets Unit on
                // the main thread.
                view.showChatUpdated(it)
            }
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribe(
                {
                    function(Unit)
                },
                ErrorLogger
            )

}
