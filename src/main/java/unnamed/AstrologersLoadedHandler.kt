/*
 * Applies loaded home content to its presenter. It builds cards from the astrologers using the
 * intro offer and page limit, and maps the banners separately. It then shows the built list,
 * followed by either the empty state or the content, and finally stamps lastUpdated.
 */
package unnamed

import java.util.Date
import kotlin.jvm.internal.Lambda

class AstrologersLoadedHandler(private val presenter: AstrologersTabPresenter) :
    Lambda<Unit>(1), (HomeContent) -> Unit {

    override fun invoke(astrologers: HomeContent) {
        presenter.view?.hideRefresh()

        val introOffer = presenter.interactor.introOffer()

        presenter.allAstrologers = HeaderConfigs.mapCards(
            list = astrologers.astrologers,
            config = presenter.config,
            matchOffer = introOffer,
            minAmount = presenter.pageLimit,
            callback = presenter.actionListener,
        )

        presenter.astrologers = astrologers.banners
            .map { it.toAstrologer(presenter.pageLimit) }

        presenter.buildListItems()?.let {
            presenter.view?.showItems(it)
        }

        // Only the mapped cards decide this, so content with banners but no astrologers still
        // shows the empty state.
        when (presenter.allAstrologers.isEmpty()) {
            true -> presenter.view?.showEmptyState()
            false -> presenter.view?.showContent()
        }

        presenter.view?.hideLoadingIndicator()
        presenter.showKeenOffer()
        presenter.lastUpdated = Date()
    }
}
