/*
 * Turns a callable descriptor into a sequence of its type parameters for flatMap. The cast throws
 * for non-callables, which takeWhile excludes earlier.
 */
package unnamed

import kotlin.jvm.internal.Lambda

object TypeParametersMapper : Lambda<Sequence<TypeParameterDescriptor>>(1), Function1<DeclarationDescriptor, Sequence<TypeParameterDescriptor>> {
   override fun invoke(it: DeclarationDescriptor): Sequence<TypeParameterDescriptor> {
      val typeParameters: List<TypeParameterDescriptor> = (it as CallableDescriptor).typeParameters
      return typeParameters.asSequence()
   }
}
