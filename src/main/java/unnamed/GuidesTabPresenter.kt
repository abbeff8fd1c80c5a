package unnamed

import android.os.Bundle

/**
 * The Guides tab's presenter: its pages are the guide kinds that remote config lists, in the
 * config's order (keys no kind has are skipped); while the tab is resumed, its toolbar shows the
 * title that the page shown posts.
 */
class GuidesTabPresenter : GuidesTabPresenterContract<BalancePageCallback> {

    lateinit var config: RemoteConfig

    private var view: BalancePageCallback? = null

    override fun bindView(view: BalancePageCallback, savedInstanceState: Bundle?) {
        this.view = view
        view.onItemsLoaded(ArrayList(config.guides.types.mapNotNull(GuideTab::of)))
    }

    override fun unbindView() {
        view = null
    }

    override fun onResume() {
        StickyEventBus.onEvent<MessageState>(this) { view?.onError(it) }
    }

    override fun onPause() {
        StickyEventBus.removeSticky(this)
    }
}
