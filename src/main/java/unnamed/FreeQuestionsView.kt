/*
 * View contract for a free-questions screen: loading, empty and list states, plus retry and
 * refresh hooks.
 */
package unnamed

interface FreeQuestionsView {
    fun showLoading()
    fun showEmpty()
    fun showList(items: List<QuestionItem>)
    fun showItem(toastData: ErrorKind)
    fun hideLoading()
    fun onRefresh()
    fun setupRetryAction()
    fun setupList()
}
