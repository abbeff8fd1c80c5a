/*
 * Builds list items from a string array resource, giving each item the same color.
 */
package unnamed

import android.content.Context
import android.text.SpannableString
import genesis.nebula.R

class ScopeItem(
    val scope: SpannableString,
    val color: Int,
) : AdapterItem {
    object ScopeItemFactory {
        /**
         * Each array string becomes one item, in order; with withFreeTrialReport an extra bold
         * free-trial line is added last, so a three-entry array gives four items.
         */
        fun createItems(arrayId: Int, color: Int, context: Context, withFreeTrialReport: Boolean): List<ScopeItem> {
            return context
                .resources
                .getStringArray(arrayId)
                .map { SpannableString(it) }
                .toMutableList()
                .apply {
                    if (withFreeTrialReport) {
                        add(
                            SpannableString(context.getString(R.string.premium_scopes_freeTrialReport)).apply {
                                setBold()
                            })
                    }
                }
                .map { ScopeItem(scope = it, color = color) }
        }
    }
}
