package unnamed

import android.text.SpannableString

/**
 * Toggle button state made of an optional styled title and a mutable checked flag.
 */
data class ToggleButtonModel(
    val title: SpannableString?,
    var checked: Boolean
)
