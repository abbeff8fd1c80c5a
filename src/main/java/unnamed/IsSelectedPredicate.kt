/*
 * Function object that returns a SelectableItem2's isSelected flag.
 */
package unnamed

import kotlin.jvm.internal.Lambda

object IsSelectedPredicate : Lambda<Boolean>(1), Function1<SelectableItem2, Boolean> {
    override fun invoke(p1: SelectableItem2): Boolean {
        return p1.isSelected
    }
}
