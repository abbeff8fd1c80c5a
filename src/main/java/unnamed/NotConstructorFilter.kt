/*
 * Accepts every declaration except constructors, so constructors add no captured type parameters.
 */
package unnamed

import kotlin.jvm.internal.Lambda

object NotConstructorFilter : Lambda<Boolean>(1), Function1<DeclarationDescriptor, Boolean> {
   override fun invoke(it: DeclarationDescriptor): Boolean {
      val result: Boolean
      if (it !is ConstructorDescriptor) {
         result = true
      } else {
         result = false
      }

      return result
   }
}
