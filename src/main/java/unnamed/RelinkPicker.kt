package unnamed

import genesis.nebula.domain.entity.astrologer.ExpertsPage

/** The tarot screen's answer to its online tarot astrologers: the relink banner loads. */
class RelinkPicker(private val presenter: TarotPresenter) : (ExpertsPage) -> Unit {
    override fun invoke(page: ExpertsPage) {
        presenter.loadRelinkBanner()
    }
}
