/*
 * When invoked as a no-argument callback, passes the presenter's action its own id, the localized
 * all-advisors title, null, and the horizontal-scroll placement.
 */
package unnamed

import genesis.nebula.R

class AllAdvisorsClickHandler(
    private val presenter: ActionListItem,
    private val titleBinding: CarouselSectionBinding
) :
    () -> Unit {
    override fun invoke() {
        presenter.action(
            presenter.id,
            titleBinding.title.context.getString(R.string.advisors_all),
            null,
            AstrologerChatEvent.ShowAllAdvisorsTap.AdvisorsPlace.HorizontalScroll
        )
    }
}
