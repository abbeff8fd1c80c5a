/*
 * Subscribes to a repository's chat, profile and text streams, moves delivery to the Android main
 * thread, and routes results and errors to handler objects built with this instance. view and
 * nebulatalkUseCase are lateinit, so every observe and track call needs nebulatalkUseCase assigned
 * first or it throws. Each observe method returns its Disposable, leaving cancellation to the
 * caller.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class NebulatalkDataSource : AnalyticsEvents {

    lateinit var view: ErrorListener2
    lateinit var nebulatalkUseCase: RepositoryWrapper

    override fun attachView(view: Any) {
        // Unchecked cast: any object that is not an ErrorListener2 throws ClassCastException here.
        this.view = view as ErrorListener2
    }

    override fun observeChat(chatId: String): Disposable {
        val chatFlow = nebulatalkUseCase.repository.chatUpdates(chatId)
        val init = chatFlow.observeOn(AndroidSchedulers.mainThread()).subscribe(
            StringSendAction(this, chatId),
            LoadErrorHandler(this)
        )
        return init
    }

    override fun observeProfile(chatId: String): Disposable {
        val init = nebulatalkUseCase.repository.profileSingle(chatId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, LoadErrorHandler(this))
        return init
    }

    override fun observeState(
        firstLoad: Boolean,
        isNewChat: Boolean,
        messageType: TextEntry?,
    ): Disposable {
        val textSingle = nebulatalkUseCase.repository.observeText(messageType)
        val init = CallLifecycle.combineSingles(
            textSingle,
            textSingle,
            AndroidSchedulers.mainThread(),
        ).subscribe(
            ActionCallback2(this, firstLoad),
            ErrorHandler4(this, isNewChat)
        )
        return init
    }

    override fun trackScreen(screenName: String) {
        // The returned Disposable is not kept, so this logging call cannot be cancelled from here.
        nebulatalkUseCase.repository
            .logScreen(screenName)
            .subscribe()
    }
}
