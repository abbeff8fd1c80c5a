package unnamed

internal class ChatDataHandler(
    private val presenter: HoroscopeSharePresenter,
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        val result = it as CommentState

        // Nothing changes when the session is null. Otherwise the view is cleared before it is
        // refilled.
        result.session?.let { session ->

            presenter.view?.clear()
            presenter.view?.setHeader(session.header)

            session.items?.let { items ->
                val hitems = arrayListOf<CalendarModel>()

                items.forEach { dto ->

                    val item = dto.mapToIn3Model()

                    (item as? CharacterDetail)?.apply {
                        // Character items get the member's gender. The title falls back to the
                        // zodiac sign name.
                        gender = presenter.member?.gender

                        presenter.view?.addCharacter(
                            presenter.memberName ?: zodiacSignType.name,
                            this
                        )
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

            session.menu
                ?.getOrNull(0)
                ?.mapToIn3Model()
                .let {
                    // Only the first menu entry is used. A missing entry or a non-SegmentedMenu
                    // sets horoscopeData to null.
                    presenter.horoscopeData = it as? SegmentedMenu
                }

            presenter.view?.run {
                val tabs = ArrayList<TabFeed>()

                // Tabs that do not map to TabFeed are dropped.
                session.tabs.forEach {
                    val tabData = it.mapToIn3Model() as? TabFeed
                    tabData?.let {
                        tabs.add(it)
                    }
                }

                setTabs(tabs)
            }
        }
    }
}
