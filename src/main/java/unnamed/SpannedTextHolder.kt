/*
 * Wraps a list of SpannableString values in a single holder object.
 */
package unnamed

import android.text.SpannableString

class SpannedTextHolder(val list: List<SpannableString>)
