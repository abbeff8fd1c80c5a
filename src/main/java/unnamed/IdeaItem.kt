/*
 * Calendar entry holding a title, styled text and an IdeaStrategy.
 */
package unnamed

import android.text.SpannableString

data class Idea(
    val title: String,
    val text: SpannableString,
    val strategy: IdeaStrategy
) : CalendarModel
