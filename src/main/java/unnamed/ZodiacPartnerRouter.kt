/*
 * Declares the display states a zodiac partner router must handle: error, items, content, empty,
 * and hiding progress.
 */
package unnamed

interface ZodiacPartnerRouter :FragmentHelperContract {
    fun showError(errorType: ReportSubject.GeneralReport)
    fun showItems(data: ScreenDestination)
    fun showContent(data: ButtonsHolder)
    fun showEmpty()
    fun hideProgress()
}
