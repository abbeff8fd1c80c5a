package unnamed

import unnamed.ReportEntity.QuizListType

/**
 * Display contract for a quiz page (QuizFragment): the layout of its answers, and its rows.
 */
interface ReportView {
    fun showReport(listType: QuizListType?)
    fun showSigns(signs: List<FilterItem>)
}
