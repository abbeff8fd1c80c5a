/*
 * View contract that shows a report subject's data and resets its displayed state.
 */
package unnamed

interface ContentView7 : FragmentHelperContract {

    fun showData(subject: ReportSubject)
    fun reset()
}
