/*
 * Handles a loaded astrologer list. It maps every DTO to an Astrologer with the chat settings,
 * shows an offer for the first one, and logs analytics; for an empty list it hides progress
 * instead.
 */
package unnamed

class ListMapper4(
        private val presenter: AstrologerListPresenter
) : Function1<List<AstrologerDTO>, Unit> {
    override fun invoke(p1: List<AstrologerDTO>) {
        val pro = p1
        val tag = ArrayList<Astrologer>(CollectionExtensions.sizeOrDefault(pro, 10))
        val iterator1: Iterator<AstrologerDTO> = pro.iterator()
        while (iterator1.hasNext()) {
            val item = iterator1.next()
            val vh = item
            // config is read again for each item, so every mapping uses the chat settings current
            // at that moment.
            val config = presenter.config
            tag.add(EntityMappers.toAstrologer(vh, config.chatSettings()))
        }
        val invoke: Astrologer? = ListUtils.firstOrNull(tag)
        val dest: Unit?
        if (invoke != null) {
            val p1 = invoke
            presenter.showOffer(p1, AstrologersScreen.AstrologerList)
            val config = presenter.config
            val vh = config.priorityConfig()
            val order = vh.getPriority(p1.astrologerId)
            // A missing priority for the first astrologer only skips the push-open event; dest is
            // still Unit, so the empty-list branch does not run.
            if (order != null) {
                val h2 = order.toInt()
                presenter.analyticsService.logEvent(AstrologerChatEvent.AstrologerPushOpen(h2, p1.astrologerName))
                dest = Unit
            } else {
                dest = Unit
            }
        } else {
            dest = null
        }
        // This is reached only for an empty list.
        // It hides progress and logs AstrologersNotAvailable.
        if (dest == null) {
            presenter.hideProgress()
            presenter.analyticsService.logEvent(AstrologerChatEvent.AstrologersNotAvailable)
        }
    }
}
