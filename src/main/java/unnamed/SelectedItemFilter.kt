/*
 * Keeps only offers that are Selectable2 and currently selected.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal object SelectedItemFilter : Lambda<Boolean>(1), Function1<Offer2, Boolean> {

    override fun invoke(item: Offer2) = item is Selectable2 && item.isSelected()
}
