/*
 * Presenter for a screen that lists every OnboardingFlow value, forwards a chosen flow to the
 * router and, on resume, logs a guide-screen event and posts the Guides tab title. All lateinit
 * dependencies must be assigned before bindView or onResume runs, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import genesis.nebula.R
import genesis.nebula.model.remoteconfig.TabBarConfig
import genesis.nebula.model.remoteconfig.getTabBarList
import genesis.nebula.model.remoteconfig.title

class RelationshipChooserPresenter : ResumableScreen<ProductListener> {
    lateinit var context: Context
    lateinit var analytic: AnalyticsService
    lateinit var router: AnswerView
    lateinit var config: RemoteConfig

    lateinit var view: ProductListener

    /**
     * Does nothing, so the bound view stays referenced after unbinding.
     */
    override fun unbindView() {}

    override fun setState(relationshipTypeModel: OnboardingFlow) {
        router.showAnswer(relationshipTypeModel)
    }

    override fun bindView(view: ProductListener, savedState: Bundle?) {
        this.view = view
        view.onDismiss()

        view.showProducts(OnboardingFlow.values())
    }

    override fun onResume() {
        analytic.logEvent(RelationshipEvent.GuideScreenOpen)
        val title = config.tabBarConfig.getTabBarList()
            .title(TabBarConfig.Tab.Type.Guides, context.getString(R.string.tab_guides))
        StickyEventBus.postEvent(MessageState(text = title))
    }
}
