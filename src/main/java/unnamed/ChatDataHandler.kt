package unnamed

import genesis.nebula.model.horoscope.ProfileFeedDTO
import genesis.nebula.module.common.model.feed.CharacterDetail

class ChatDataHandler(
    private val presenter: HoroscopeSharePresenter,
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        val result = it as ProfileFeedDTO

        // Nothing changes when the feed is null. Otherwise the view leaves its loading state before
        // it is refilled: the feed's title, its header's cards, its menu and its pages.
        result.feed?.let { session ->

            presenter.view?.enableCollapse()
            presenter.view?.setTitle(session.title)

            session.header?.let { items ->
                val hitems = arrayListOf<CalendarModel>()

                items.forEach { dto ->

                    // Character items get the member's gender. The title falls back to the
                    // zodiac sign name.
                    val item = dto.mapToIn3Model().let { mapped ->
                        (mapped as? CharacterDetail)?.copy(gender = presenter.member?.gender)?.also { character ->
                            presenter.view?.showTitleAction(
                                presenter.memberName ?: character.zodiacSignTypeOld.name,
                                character
                            )
                        } ?: mapped
                    }

                    // Items that map to null are skipped.
                    item?.let {
                        hitems.add(it)
                    }
                }

                // The presenter and the view get the same list instance.
                presenter.items = hitems
                presenter.view?.setItems(hitems)
            }

            session.subHeader
                ?.getOrNull(0)
                ?.mapToIn3Model()
                .let {
                    // Only the sub-header's first block is the menu. A missing block or a
                    // non-SegmentedMenu sets horoscopeData to null.
                    presenter.horoscopeData = it as? SegmentedMenu
                }

            presenter.view?.run {
                val tabs = ArrayList<Any>()

                // The feed's items are its pages; items that do not map to TabFeed are dropped.
                session.items.forEach {
                    val tabData = it.mapToIn3Model() as? TabFeed
                    tabData?.let {
                        tabs.add(it)
                    }
                }

                setPages(tabs)
            }
        }
    }
}
