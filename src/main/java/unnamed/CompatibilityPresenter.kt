package unnamed

import android.content.Context
import android.os.Bundle
import genesis.nebula.R

class CompatibilityPresenter : Loadable2<CompatibilityScreen> {

    lateinit var router: LoadingView3

    lateinit var context: Context

    lateinit var dataSource: AnalyticsService

    private var view: CompatibilityScreen? = null

    /**
     * context must be set before binding because the title is read from it. Both options only show
     * progress, and reload hides it.
     */
    override fun bindView(view: CompatibilityScreen, arguments: Bundle?) {
        this.view = view
        view.setTitle(context.getString(R.string.compatibility_options_title))
        view.setFirstOptionAction {
            router.showProgress()
        }
        view.setSecondOptionAction {
            router.showProgress()
        }
    }

    override fun unbindView() {}

    override fun reload() {
        router.hideProgress()
    }
}
