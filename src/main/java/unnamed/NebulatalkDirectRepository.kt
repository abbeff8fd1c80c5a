/*
 * Bridges the direct-chat repository to an ArticleListView. Every method subscribes to a
 * repository stream, switches to the Android main thread and returns the Disposable, so the caller
 * owns cancelling it. The injected use case and setView must both be in place before any method
 * whose handlers touch the view.
 */
package unnamed

import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class NebulatalkDirectRepository : AstrologerService {

    /**
     * Must be injected before any method runs, because each method reads its repository.
     */
    @Inject
    lateinit var nebulatalkDirectUseCase: DirectChatUseCase

    /**
     * lateinit: callbacks that reach the view fail if setView was never called.
     */
    lateinit var view: ArticleListView

    /**
     * Casts to ArticleListView, so passing any other type throws ClassCastException.
     */
    override fun setView(view: Any) {
        this.view = view as ArticleListView
    }

    /**
     * Subscribes with no handlers, so emitted values are not used.
     */
    override fun loadAstrologers(ids: List<String>) =
        nebulatalkDirectUseCase.repository.loadAstrologers(ids)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()

    /**
     * A loaded horoscope goes to the view; errors go to IgnoreErrorFunction2, and the view is not
     * told about them.
     */
    override fun fetchHoroscope(ownerId: String) =
        nebulatalkDirectUseCase.repository.fetchHoroscope(ownerId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { horoscopeDTO ->
                    view.showHoroscope(horoscopeDTO)
                },
                IgnoreErrorFunction2
            )

    /**
     * Success does nothing; only a failure reaches the view, as an error message.
     */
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
     * observeOn runs before map, so showMessageHistory runs on the main thread.
     * Errors end the call and are shown to the view.
     */
    override fun loadChatHistory(chatId: String) =
        nebulatalkDirectUseCase.repository.loadChatHistory(chatId)
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                view.showMessageHistory(messages = it.messages)
            }
            .subscribe(
                {
                    // On both success and error, onApiCallFinished runs first, so the view can end
                    // its loading state before any error is shown.
                    view.onApiCallFinished()
                },
                { throwable ->
                    view.onApiCallFinished()
                    view.showErrorMessage(throwable)
                }
            )

    /**
     * onApiCallFinished is called on success and on error; errors are shown to the view.
     */
    override fun deleteChat(id: String) =
        nebulatalkDirectUseCase.repository.deleteChat(id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    view.onApiCallFinished()
                },
                { throwable ->
                    view.onApiCallFinished()
                    view.showErrorMessage(throwable)
                }
            )

    /**
     * Success does nothing; errors are handed to a ChatForwarder built with this repository.
     */
    override fun unlockChat(profileId: String) =
        nebulatalkDirectUseCase.repository.unlockChat(profileId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { },
                ChatForwarder(this)
            )

    /**
     * Success does nothing; errors go to ProfileLoadErrorHandler.
     */
    override fun loadProfile(userId: String) =
        nebulatalkDirectUseCase.repository.loadProfile(userId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { },
                ProfileLoadErrorHandler
            )

    override fun subscribeToUpdates(textInfo: TextInfo, function: (Any?) -> Unit) =
        nebulatalkDirectUseCase.repository.subscribeToUpdates(textInfo)
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .map {
                // This view call runs after the switch to main. function then gets Unit on
                // the main thread.
                view.showChatUpdated(it)
            }
            .subscribe(
                {
                    function(Unit)
                },
                ErrorLogger
            )

}
