package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function1

class ConfigLoadedHandler(private val presenter: MatchQuizPresenter) : Function1<List<Expert>, Unit> {
    override fun invoke(popularAstrologers: List<Expert>) {
        val config = presenter.config
        // Null when no intro offer is kept; mapCards receives it as is.
        val specialOffer = presenter.interactor.getSessionState()
        // Replaces the presenter's advisor cards with the freshly mapped list.
        presenter.advisors = HeaderConfigs.mapCards(
            popularAstrologers,
            config,
            specialOffer,
            presenter.config.balanceConfig(),
            null
        )
    }
}
