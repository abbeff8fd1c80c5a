/*
 * Calendar model wrapping a list of nested calendar models, printed as Tap(list=...).
 */
package unnamed

data class TapEvent(
    val list: ArrayList<CalendarModel>,
) : CalendarModel {
    override fun toString(): String = "Tap(list=$list)"
}
