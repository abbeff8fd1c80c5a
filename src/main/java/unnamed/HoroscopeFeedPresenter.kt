/*
 * Builds horoscope feed tabs. filterItemsWithOptions turns per-period horoscope data into
 * HoroscopeFilter tabs, ordered by the remote tab config. filterItems decorates a list of such
 * tabs: it inserts report upsell banners and a tarot card into a focus section, limits calendars
 * for non-premium users, and replaces astrologer relink items with either a free-minutes offer or
 * a configured relink banner. Much of this reassigns items on feed objects reachable from the
 * input list, so callers' filters change as well as the returned ones. All collaborators are
 * lateinit fields that must be assigned before either method runs.
 */
package unnamed

import android.content.Context

import genesis.nebula.R
import genesis.nebula.model.horoscope.HoroscopeDTO
import genesis.nebula.model.horoscope.HoroscopeType as HoroscopePeriod
import genesis.nebula.data.entity.horoscope.map
import genesis.nebula.model.remoteconfig.AstrologersRelinkConfig
import genesis.nebula.model.remoteconfig.HoroscopeLimitEnum
import genesis.nebula.model.remoteconfig.HoroscopeTab
import genesis.nebula.model.remoteconfig.getHoroscopeTabs
import genesis.nebula.model.remoteconfig.isOldReportsEnabled
import genesis.nebula.model.remoteconfig.map
import genesis.nebula.model.remoteconfig.takeRewarded
import genesis.nebula.data.entity.config.map
import genesis.nebula.module.common.model.feed.HoroscopeRelink

class HoroscopeFeedPresenter : ListFilter {

    /**
     * Reading any of these lateinit fields before it is assigned throws
     * UninitializedPropertyAccessException, so injection must finish before the first filter call.
     */
    lateinit var interactor: ScreenState3
    lateinit var router: WinbackView
    lateinit var config: RemoteConfig
    lateinit var context: Context
    lateinit var analyticsService: AnalyticsService
    lateinit var freeMinutesBannerService: FreeMinutesOffers
    lateinit var webToAppFlowManager: WebToAppFlowSource
    lateinit var upsaleReportMapHelper: UpsaleActionProvider
    lateinit var deepMonetizationUseCase: DeepMonetizationUseCase

    /**
     * Logs the free PDF tap before routing. Default reports are tagged with their own
     * analyticsName, and Compatibility reports get the fixed compatibility type. The report is
     * then passed to router.showError.
     */
    private val onItemClick: (item: UpsaleReport) -> Unit = { item ->
        val pdfType = when (item.type) {
            UpsaleReport.ReportType.Default -> {
                FreePdfReportEvent.ReportType.CustomReportType(item.analyticsName)
            }
            UpsaleReport.ReportType.Compatibility -> {
                FreePdfReportEvent.ReportType.CompatibilityReportType
            }
        }
        analyticsService.logEvent(
            FreePdfReportEvent.FreePdfGetTapEvent(
                parent = FreePdfReportEvent.PdfSource.Horoscope,
                type = pdfType
            )
        )
        router.showError(item)
    }

    /**
     * Routes first, then logs the tap. The flag is true only when the mapped tarot config's
     * product kind is Free.
     */
    private val onTarotClick: () -> Unit = {
        router.showRetry()
        analyticsService.logEvent(TarotAnalyticsEvent.TarotButtonTapEvent(config.tarotConfig.map().kind == ProductKind.Free))
    }

    /**
     * Inserts item at index into the first section matching isTypeOf, by default
     * FocusItemPredicate. A matching section must exist: otherwise indexOfFirst yields -1 and the
     * list lookup throws. index must lie in 0..size of that section's items.
     */
    private fun insertIntoSection(
        horoscopeList: List<HoroscopeFilter>,
        item: CalendarModel,
        index: Int = 0,
        isTypeOf: (Any?) -> Boolean = FocusItemPredicate
    ) {
        val sectionIndex = horoscopeList.indexOfFirst { isTypeOf(it) }
        val section = horoscopeList[sectionIndex].feed
        val items = section.items.toMutableList()
        // Copies the items first so the insert does not depend on whether section.items is
        // mutable.
        items.add(index, item)
        // Reassigning items on the shared feed object makes the insert visible through the
        // caller's horoscopeList.
        section.items = items
    }

    override fun filterItems(
        horoscopeList: List<HoroscopeFilter>,
        isUnlocked: Boolean
    ): ArrayList<HoroscopeFilter> {
        // Old-reports mode builds banners locally from the remote free-report list. Otherwise the
        // helper builds the whole request.
        if (config.premiumConfig.isOldReportsEnabled) {
            val remotePdfList = config.premiumConfig.freeReportList?.filterNotNull()
            val remoteLocalPdfList = deepMonetizationUseCase.repository.loadFreeReportTypes()
                .map { it.map() }

            // Removes every type already loaded locally from the remote list, and keeps the result
            // only if it is non-empty. Example: remote [Compatibility, Palmistry] and local
            // [Compatibility] leave [Palmistry], which yields one palmistry banner.
            val unfilledFreeReportTypes =
                remotePdfList?.toMutableList()?.apply { removeAll(remoteLocalPdfList) }.takeIf { !it.isNullOrEmpty() }

            unfilledFreeReportTypes?.let { freeReportType ->
                val upsaleReportBannerList = freeReportType.mapNotNullTo(ArrayList()) { reportType ->
                    when (reportType) {
                        FreeReportType.Compatibility -> UpsaleReportBanner(
                            createCompatibilityReport(context),
                            onItemClick
                        )

                        // Only Compatibility and Palmistry produce banners. Every other free
                        // report type maps to null and is dropped by mapNotNullTo.
                        FreeReportType.Palmistry -> UpsaleReportBanner(
                            UpsaleReport(
                                type = UpsaleReport.ReportType.Default,
                                icon = "https://media.cdn.example/general-files/prod/report/image/ic_palm_old.webp",
                                text = context.getString(R.string.palm_reading_title),
                                freemiumDescription = context.getString(R.string.palm_reading_subtitle),
                                premiumTitle = context.getString(R.string.palm_reading_description),
                                premiumDescription = "Your destiny lies in the lines of your hands!",
                                oldProductId = "palm_reading_19.99_iap",
                                productId = "palmistry_guide_14.99_iap",
                                index = 35,
                                analyticsName = "palmistryReading",
                                showBadge = true
                            ),
                            onItemClick
                        )

                        else -> null
                    }
                }
                // The banners are wrapped in one block and placed at position 0 of the focus
                // section.
                val blockWithReportList = UpsaleReportBlock(upsaleReportBannerList)
                insertIntoSection(horoscopeList, blockWithReportList)
            }
        } else {
            // A null request leaves the feed untouched.
            upsaleReportMapHelper.createRequest(isUnlocked)?.let {
                insertIntoSection(horoscopeList, it)
            }
        }

        if (config.tarotConfig.map().isEnabled) {
            val horoscopeType = horoscopeList.find { it.option is HoroscopeDayOption.TodayOption }
            // The position comes from the Today tab's feed, at the first item matching
            // MessageTypeFilter, falling back to 0. The target section is still the one chosen by
            // FocusItemPredicate.
            val indexPosition = horoscopeType?.feed?.items?.indexOfFirstOrNull(MessageTypeFilter) ?: 0
            insertIntoSection(
                horoscopeList = horoscopeList,
                item = TaroCardPanel(
                    action = onTarotClick,
                    title = context.getString(R.string.common_tarot_card),
                    subTitle = context.getString(R.string.tarot_findCardOfDay)
                ),
                index = indexPosition
            )
        }

        val filters = horoscopeList
            .map { filter ->
                val isTopCalendarExist = filter.feed.items.any { it is CalendarsCollection }
                // Only filters whose feed holds a CalendarsCollection are copied with a rebuilt
                // RecipeParts. All others pass through as the same object.
                if (isTopCalendarExist) {
                    // Example: a non-premium user with four calendars gets enable flags true,
                    // true, false, false, while a premium user gets all true. onEach changes the
                    // calendar objects in place.
                    val readOnly = !interactor.isPremium()
                    val feed = filter.feed
                    filter.copy(
                        feed = RecipeParts(
                            feed.title,
                            feed.header,
                            feed.subHeader,
                            feed.items.onEach { calendarItemType ->
                                if (calendarItemType is CalendarsCollection) {
                                    // Only the first two calendars stay enabled in read-only mode
                                    calendarItemType.items?.forEachIndexed { index, calendar ->
                                        calendar.isEnable = !readOnly || index < 2
                                    }
                                }
                            }
                        )
                    )
                } else {
                    filter
                }
            }

        // With free minutes available, each tab's first astrologer relink item is replaced by an
        // offer. Without them, astrologer relinks are rebuilt from the relink config.
        if (freeMinutesBannerService.isAvailable) {
            filters.forEach { holder ->
                holder.feed.items
                    .indexOfFirstOrNull(AstrologersRelinkFilter)
                    ?.let { index ->
                        val horoscopeList = holder.feed.items.toMutableList()
                        // Week, month and year tabs fall into the else branch and are reported
                        // with the Today crosslink context.
                        val horoscopeDayCrosslinkContext = when (holder.option) {
                            is HoroscopeDayOption.YesterdayOption -> AstrologerChatEvent.CrosslinkContext.HoroscopeYesterdayMinutes
                            is HoroscopeDayOption.TomorrowOption -> AstrologerChatEvent.CrosslinkContext.HoroscopeTomorrowMinutes
                            else -> AstrologerChatEvent.CrosslinkContext.HoroscopeTodayMinutes
                        }
                        // The astrologer item is removed before the offer lookup. If no Horoscope
                        // placement is configured or getOffer returns null, the tab simply loses
                        // that item.
                        horoscopeList.removeAt(index) // remove astrologer to replace
                        val place = config.astrologersRelinkConfig.freeMinOffers.find { it.place == AstrologersRelinkConfig.Place.Horoscope }
                        place?.let {
                            val item = freeMinutesBannerService.getOffer(
                                freeMinOffer = it,
                                horoscopeCrosslinkContext = horoscopeDayCrosslinkContext
                            )
                            if (item != null) {
                                // Inserting at the removed index keeps the offer in the
                                // astrologer's former position.
                                horoscopeList.add(index, item)
                            }
                        }
                        // Written back even when nothing was inserted, so the removal always takes
                        // effect.
                        holder.feed.items = horoscopeList
                    }
            }
        } else {
            filters.forEach { holder ->
                holder.feed.items = holder.feed.items.map { item ->
                    if ((item as? HoroscopeRelink)?.type == HoroscopeRelink.RelinkType.Astrologers) {
                        // Without a Horoscope relink config, the title and subtitle are null and
                        // the new-style flag is false.
                        val relinkConfig = config.astrologersRelinkConfig.relinks.find {
                            it.place == AstrologersRelinkConfig.Place.Horoscope
                        }
                        val relink = item as HoroscopeRelink
                        val action = relink.action
                        val astrologer = relink.astrologer
                        // A relink carrying an astrologer is converted with that astrologer's
                        // data. Otherwise a generic banner is created with a null astrologer
                        // argument. Both keep the relink's original action.
                        if (astrologer != null) {
                            astrologer.toAstrologerRelink(
                                context,
                                relinkConfig?.title,
                                relinkConfig?.subtitle,
                                relinkConfig?.type == AstrologersRelinkConfig.AstrologersRelink.Type.New,
                                action
                            )
                        } else {
                            AstrologersRelinkBanner.create(
                                context,
                                relinkConfig?.title,
                                relinkConfig?.subtitle,
                                null,
                                relinkConfig?.type == AstrologersRelinkConfig.AstrologersRelink.Type.New,
                                action
                            )
                        }
                    } else {
                        // Items other than astrologer HoroscopeRelinks are kept unchanged.
                        item
                    }
                }
            }
        }


        // Names of the configured tabs. Tabs with a null type contribute nothing.
        val sortedCategories = config.horoscopeTabsConfig.getHoroscopeTabs()
            .mapNotNull { it.type?.name }


        // The tab list is used only for membership, so the result keeps the filters' own order. A
        // filter whose option maps to no day enum, or to one missing from the config, is dropped.
        return filters.filterTo(ArrayList()) { holder ->
            val optionName = HoroscopeMappers.toDayEnum(holder.option)?.name
            optionName in sortedCategories
        }
    }

    /**
     * Builds one tab per configured tab that has matching data, in config order. Each tab carries
     * a day option with its menu and a mapped feed.
     */
    override fun filterItemsWithOptions(
        horoscopeData: List<HoroscopeDTO>,
        isUnlocked: Boolean,
        day: HoroscopeDayOption?,
        adStateHandler: AdStateHandler?,
        feedAction: (FeedItemAction) -> Unit
    ): ArrayList<HoroscopeFilter> {
        // True for non-premium users. It controls whether configured limits survive below.
        val isReasonAlreadyExist = !interactor.isPremium()

        // Sets limit directly on the config's tab objects, so the returned list holds the same
        // instances. Order of cases: unlocked gives Purchase; otherwise the selected day or a
        // premium user gives no limit; otherwise the configured limit stays. Example: a
        // non-premium user, not unlocked, with Today selected gets no limit on Today while Week
        // keeps its own limit.
        val propertyMapper = { tabList: List<HoroscopeTab>, selectedOption: HoroscopeDayOption? ->
            tabList.map { horoscopeTab ->
                horoscopeTab.limit = when {
                    isUnlocked -> HoroscopeLimitEnum.Purchase
                    horoscopeTab.type == selectedOption?.let { HoroscopeMappers.toDayEnum(it) } || !isReasonAlreadyExist -> null
                    else -> horoscopeTab.limit
                }
                horoscopeTab
            }
        }

        val tabs = propertyMapper(
            config.horoscopeTabsConfig.getHoroscopeTabs(),
            day
        )

        // Tabs with no matching DTO are skipped. If several DTOs share a type, only the first is
        // used.
        return tabs
            .mapNotNull { holder ->
                horoscopeData.find {
                    it.type == holder.type
                }
            }
            .mapNotNullTo(ArrayList()) { holder ->
                val placement = holder.type.name
                // The show count comes from the rewarded placement named after the period. It is
                // null when adConfig is absent or takeRewarded returns nothing.
                val requiredShowCount = config.adConfig?.run {
                    takeRewarded(RewardedAdPlacement.fromName(placement))
                }?.requiredShowCount
                val menuActionItem = MenuActionItem(
                    title = context.getString(R.string.common_ask),
                    showCount = requiredShowCount,
                    textSize = 14f,
                    drawableRes = R.drawable.ic_chat_s24,
                    textColor = R.color.black_900,
                    action = UnitAction
                )
                // True for a web-to-app user or when the chat tab is enabled.
                // mapRecipeParts receives the negation.
                val isAdExist = webToAppFlowManager.isActive || config.chatTabConfig.isEnabled

                // The tab is looked up again by type name to supply the title and the option menu
                // for this period.
                val tab = tabs.find { it.type?.name == holder.type.name }
                // Every period builds its own option subclass with the tab title, and gets an
                // analyticsParams menu built the same way from the tab and the shared ask-chat
                // item.
                val option = if (tab != null) {
                    when (holder.type) {
                        HoroscopePeriod.YESTERDAY -> HoroscopeDayOption.YesterdayOption(tab.title).apply {
                            analyticsParams = tab.toOptionMenu(menuActionItem, adStateHandler)
                        }
                        HoroscopePeriod.TODAY -> HoroscopeDayOption.TodayOption(tab.title).apply {
                            analyticsParams = tab.toOptionMenu(menuActionItem, adStateHandler)
                        }
                        HoroscopePeriod.TOMORROW -> HoroscopeDayOption.TomorrowOption(tab.title).apply {
                            analyticsParams = tab.toOptionMenu(menuActionItem, adStateHandler)
                        }
                        HoroscopePeriod.WEEK -> HoroscopeDayOption.WeekOption(tab.title).apply {
                            analyticsParams = tab.toOptionMenu(menuActionItem, adStateHandler)
                        }
                        HoroscopePeriod.MONTH -> HoroscopeDayOption.MonthOption(tab.title).apply {
                            analyticsParams = tab.toOptionMenu(menuActionItem, adStateHandler)
                        }
                        HoroscopePeriod.YEAR -> HoroscopeDayOption.YearOption(tab.title).apply {
                            analyticsParams = tab.toOptionMenu(menuActionItem, adStateHandler)
                        }
                        HoroscopePeriod.YEAR_NF -> HoroscopeDayOption.YearNoFormatOption(tab.title).apply {
                            analyticsParams = tab.toOptionMenu(menuActionItem, adStateHandler)
                        }
                        HoroscopePeriod.NEXT_YEAR -> HoroscopeDayOption.NextYearOption(tab.title).apply {
                            analyticsParams = tab.toOptionMenu(menuActionItem, adStateHandler)
                        }
                        HoroscopePeriod.NEXT_YEAR_NF -> HoroscopeDayOption.NextYearNoFormatOption(tab.title).apply {
                            analyticsParams = tab.toOptionMenu(menuActionItem, adStateHandler)
                        }
                    }
                } else {
                    null
                }

                // A null option yields null, which mapNotNullTo drops from the result.
                if (option != null) HoroscopeFilter(
                    option = option,
                    feed = holder.feed.mapRecipeParts(!isAdExist, feedAction)
                ) else {
                    null
                }
            }
    }
}
