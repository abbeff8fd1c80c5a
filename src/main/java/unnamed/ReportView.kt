package unnamed

/**
 * Display contract for a report screen: the report and the zodiac sign list.
 */
interface ReportView {
    fun showReport(report: QuizListType)
    fun showSigns(zodiacSigns: List<SignEntity>)
}
