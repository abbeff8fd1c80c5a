package unnamed

import genesis.nebula.module.common.model.astrologer.Astrologer

/**
 * A category's "show all" (a carousel's header or scroll, the "all astrologers" button): opens
 * the category's full list; no astrologers given means the whole catalog.
 */
class CategoryClickHandler(private val presenter: AstrologersTabPresenter) :
    (String, String, List<Astrologer>?, AstrologerChatEvent.ShowAllAdvisorsTap.AdvisorsPlace) -> Unit {
    override fun invoke(
        categoryId: String,
        title: String,
        astrologers: List<Astrologer>?,
        place: AstrologerChatEvent.ShowAllAdvisorsTap.AdvisorsPlace,
    ) = presenter.showBannerScreen(categoryId, title, astrologers, place)
}

/** An astrologer asked for by a link was loaded: its profile opens; none found opens nothing. */
class OpenAstrologerHandler(private val presenter: AstrologersTabPresenter) : (Expert?) -> Unit {
    override fun invoke(expert: Expert?) {
        expert?.let { presenter.router.showPaywall(it.toAstrologer(presenter.pageLimit)) }
    }
}

/** An astrologer asked for by a link was loaded: the chat with it opens; none found opens nothing. */
class OpenAstrologerChatHandler(private val presenter: AstrologersTabPresenter) : (Expert?) -> Unit {
    override fun invoke(expert: Expert?) {
        expert?.let { presenter.astrologerActionManager.showOffer(it.toAstrologer(presenter.pageLimit), presenter.screen) }
    }
}

/** The number of astrologers online changed: the catalog's statuses are loaded again. */
class OnlineCountHandler(private val presenter: AstrologersTabPresenter) : (Int) -> Unit {
    override fun invoke(count: Int) = presenter.loadAstrologers()
}
