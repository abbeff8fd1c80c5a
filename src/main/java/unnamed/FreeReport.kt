package unnamed

/**
 * The feed's free-report row is the report carousel's block that the horoscope feed inserts
 * (HoroscopeFeedPresenter.filterItems): its report banners.
 */
typealias FreeReport = UpsaleReportBlock
