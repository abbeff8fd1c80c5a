/*
 * View contract for the horoscope screen: going back or closing, setting partner data, showing
 * characteristic text or a horoscope sheet, and showing or hiding loading.
 */
package unnamed

interface HoroscopeView : FragmentHelperContract {

    fun goBack()

    fun close()

    fun setData(partnerProfile: ConfirmAction)

    fun showCharacteristic(title: String, characteristic: ExpandedText)

    fun showLoading()

    fun hideLoading()

    fun showHoroscope(horoscope: BottomSheetInfo)
}
