package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function1

class ConfigLoadedHandler(private val presenter: MatchQuizPresenter) : Function1<List<PopularAstrologerEntity>, Unit> {
    override fun invoke(popularAstrologers: List<PopularAstrologerEntity>) {
        val config = presenter.config
        // Null when there is no session state; mapCards receives it as is.
        val specialOffer = presenter.interactor.getSessionState()?.toIntroOffer(
            presenter.astrologerIntroOfferService
        )
        // Replaces the presenter's advisor cards with the freshly mapped list.
        presenter.advisors = mapCards(
            popularAstrologers,
            config,
            specialOffer,
            presenter.config.getRenewalPrice(),
            null
        )
    }
}
