/*
 * Two-argument predicate on declaration descriptors that always returns false for any input, nulls
 * included.
 */
package unnamed

import kotlin.jvm.internal.Lambda

object NeverEqualFunction : Lambda<Boolean>(2), Function2<DeclarationDescriptor?, DeclarationDescriptor?, Boolean> {
    override fun invoke(p1: DeclarationDescriptor?, p2: DeclarationDescriptor?): Boolean {
        return false
    }
}
