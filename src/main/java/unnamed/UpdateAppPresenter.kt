package unnamed

import android.content.Context
import android.os.Bundle
import genesis.nebula.model.remoteconfig.enableLaterUpdate
import javax.inject.Inject

class UpdateAppPresenter : ViewPresenter<UpdateAppView> {

    @Inject
    lateinit var router: ActionListener

    @Inject
    lateinit var interactor: Toggleable2

    @Inject
    lateinit var config: RemoteConfig

    @Inject
    lateinit var context: Context

    /**
     * lateinit: any call before bindView throws UninitializedPropertyAccessException.
     */
    lateinit var view: UpdateAppView

    override fun bindView(view: UpdateAppView, savedInstanceState: Bundle?) {
        this.view = view
        this.view.showIcon()
        this.view.showBackground()
        // The later button appears only when the remote config enables it for this context.
        val enableLater = config.updateApp.enableLaterUpdate(context)
        if (enableLater) {
            this.view.showUpdateLater()
        }
    }

    override fun unbindView() {
    }

    /**
     * "Later": when the interactor is enabled an analytics event is posted; otherwise the router
     * dismisses.
     */
    fun hideLoading() {
        if (interactor.isEnabled) {
            StickyEventBus.postEvent(OpenMainTabsEvent())
        } else {
            router.onDismiss()
        }
    }

    /**
     * "Update": the router takes the user to the store listing.
     */
    fun close() {
        router.onAction()
    }
}
