/*
 * Selectable text row with a key, mutable checked state and end icon, and an optional click
 * callback.
 */
package unnamed

import android.text.SpannableString

import androidx.annotation.DrawableRes

class TextOption(
    val text: SpannableString,
    val subtitle: String? = null,
    val key: String,
    var checked: Boolean,
    @DrawableRes val startIconRes: Int = 2131232581,
    @DrawableRes var endIconRes: Int = 2131232589
) {
    var onClick: ((TextOption) -> Unit)? = null
}
