package unnamed

import android.view.Gravity

/**
 * CalendarModel item with a required title; other fields default to null, START and 1.
 */
data class CompatibilityTitledText(
    val title: String?,
    val description: String? = null,
    val gravity: Int = Gravity.START,
    val titleMaxLines: Int = 1,
) : CalendarModel
