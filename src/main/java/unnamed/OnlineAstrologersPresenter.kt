/*
 * When showDialog is called, it requests the first page of online astrologers, up to 20 of them,
 * and maps each one using the remote config's astrologer settings. A non-empty result cancels the
 * caller's current state and opens the choose-astrologer dialog through the router. An empty
 * result posts ErrorEvent instead. Every request is kept in one CompositeDisposable, which destroy
 * disposes.
 */
package unnamed

import javax.inject.Inject
import io.reactivex.disposables.CompositeDisposable

class OnlineAstrologersPresenter : ChooseOnlineAstrologerPresenter {

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var config: RemoteConfig

    @Inject
    lateinit var astrologerUseCase: AstrologersUseCase

    private val disposables = CompositeDisposable()

    override fun showDialog(fromStatus: AstrologerStatusFilter, onCancel: () -> Unit) {
        val disposable = astrologerUseCase.repository.requestAstrologers(
            AstrologersRequest(
                page = 1,
                menuId = "ONLINE".lowercase(),
                limit = 20,
                order = "status_active_livechats_rand",
            )
        )
            .compute()
            .subscribe(
                { response ->
                    val items = response.astrologers
                        .map { it.toChooseOnlineItem(config.astrologerConfig()) }
                        .ifEmpty { null }
                    // Through ifEmpty, an empty list becomes null, so zero astrologers takes the
                    // error branch.
                    if (items != null) {
                        val args = ChooseOnlineAstrologerArgs(items, fromStatus)
                        // onCancel runs before the router opens the new dialog.
                        onCancel()
                        router.openAction(args)
                    } else {
                        StickyEventBus.postEvent(ErrorEvent)
                    }
                },
                ErrorLogger,
            )
        disposables.add(disposable)
    }

    override fun destroy() {
        disposables.dispose()
    }
}
