/*
 * View contract for showing loading, errors with retry, text, an answer, answer options,
 * completion and a result.
 */
package unnamed

import java.util.ArrayList

interface RelationshipOnboardingView {
    fun showLoading()
    fun showError()
    fun onRetry()
    fun showText(dev: String)
    fun hideLoading()
    fun showAnswer(state: ErrorKind)
    fun showOptions(state: ArrayList<RelationshipAnswer>)
    fun showCompleted()
    fun showResult(guide: GuideVariant)
}
