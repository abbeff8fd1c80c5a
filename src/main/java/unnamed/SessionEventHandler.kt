/*
 * Maps an astrologer to an event using the presenter's page limit, then sends it with the
 * presenter's screen.
 */
package unnamed

import kotlin.jvm.functions.Function1

class SessionEventHandler(private val presenter: AstrologersTabPresenter) : Function1<AstrologerDTO, Unit> {

    override fun invoke(data: AstrologerDTO) {
        val event = EntityMappers.mapToEvent(data, presenter.pageLimit)
        presenter.actionManager.send(event, presenter.screen)
    }
}
