package unnamed

import android.content.Context
import android.os.Bundle
import genesis.nebula.model.remoteconfig.enableLaterUpdate
import javax.inject.Inject

class UpdateAppPresenter : LoadableView6 {

    @Inject
    lateinit var router: ActionListener

    @Inject
    lateinit var interactor: Toggleable2

    @Inject
    lateinit var config: RemoteConfig

    @Inject
    lateinit var context: Context

    /**
     * lateinit: any call before attachView throws UninitializedPropertyAccessException.
     */
    lateinit var view: UpdateAppView

    override fun attachView(view: Any, bundle: Bundle?) {
        this.view = view as UpdateAppView
        this.view.setupViews()
        this.view.setupListeners()
        // The later button appears only when the remote config enables it for this context.
        val enableLater = config.getUpdateApp().enableLaterUpdate(context)
        if (enableLater) {
            this.view.showLaterButton()
        }
    }

    override fun unbindView() {
    }

    /**
     * When the interactor is enabled an analytics event is posted; otherwise the router dismisses.
     */
    override fun hideLoading() {
        if (interactor.isEnabled()) {
            StickyEventBus.postEvent(AnalyticsEvent4())
        } else {
            router.onDismiss()
        }
    }

    override fun close() {
        router.close()
    }
}
