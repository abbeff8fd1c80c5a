/*
 * Screen calls for a date picker with a listener, a message, loading, cancel and close.
 */
package unnamed

import java.util.GregorianCalendar

interface CalendarView {
    fun showDatePicker(calendar: GregorianCalendar, listener: IntSetterAction)
    fun showMessage(text: String?)
    fun setLoading(isLoading: Boolean)
    fun onCancel()
    fun close()
}
