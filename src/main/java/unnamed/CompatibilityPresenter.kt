package unnamed

import android.content.Context
import android.os.Bundle
import genesis.nebula.R

class CompatibilityPresenter : ReloadableViewPresenter<CompatibilityScreen> {

    lateinit var router: CompatibilityOptionsScreenRouter

    lateinit var context: Context

    lateinit var analyticsService: AnalyticsService

    private var view: CompatibilityScreen? = null

    /**
     * context must be set before binding because the title is read from it. The advanced option
     * shows progress and the zodiac one retry, as their actions do; reload hides progress.
     */
    override fun bindView(view: CompatibilityScreen, arguments: Bundle?) {
        this.view = view
        view.setToolbarTitle(context.getString(R.string.compatibility_options_title))
        view.showAdvancedOption(OpenAdvancedAction(this))
        view.showZodiacOption(ZodiacOpenAction(this))
    }

    override fun unbindView() {}

    override fun reload() {
        router.hideProgress()
    }
}
