/*
 * Accepts a descriptor only if it is a CallableDescriptor, so takeWhile stops at the first
 * non-callable ancestor.
 */
package unnamed

import kotlin.jvm.internal.Lambda

object CallableDescriptorFilter : Lambda<Boolean>(1), Function1<DeclarationDescriptor, Boolean> {
   override fun invoke(it: DeclarationDescriptor): Boolean {
      val result: Boolean
      if (it is CallableDescriptor) {
         result = true
      } else {
         result = false
      }

      return result
   }
}
