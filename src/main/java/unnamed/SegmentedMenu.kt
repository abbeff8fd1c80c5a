/*
 * A CalendarModel holding an ArrayList of SegmentedMenuItem entries.
 */
package unnamed

import java.util.ArrayList

data class SegmentedMenu(
    val menu: ArrayList<SegmentedMenuItem>,
) : CalendarModel
