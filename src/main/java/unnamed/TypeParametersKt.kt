/*
 * Resolves type parameters for classifiers nested in classes or functions. buildTypeArguments
 * splits a type's flat argument list across a classifier and its enclosing classifiers, recursing
 * outward while classifiers are inner. getAllTypeParameters walks ancestors through
 * generateSequence, with the filter and mapper objects choosing which callables add parameters.
 */
package unnamed

fun buildTypeArguments(type: AbstractSimpleType, classifier: ClassifierWithTypeParameters?, index: Int): PageRequest? {
   // A null or error classifier yields null, which also ends the outward chain of an inner class.
   if (classifier == null || ErrorUtils.isError(classifier)) {
      return null
   }

   // Arguments are taken innermost first. For example, with index 0 and two declared parameters,
   // this level takes arguments 0 and 1, and the enclosing level starts at 2.
   val toIndex: Int = classifier.declaredTypeParameters.size + index
   if (!classifier.isInner) {
      if (toIndex != type.arguments.size) {
         DescriptorUtils.isLocal(classifier)
      }

      // A non-inner classifier ends the chain and takes every remaining argument, with no outer
      // request.
      return PageRequest(classifier, type.arguments.subList(index, type.arguments.size), null)
   }

   // subList throws IndexOutOfBoundsException if the type has fewer than toIndex arguments.
   val arguments = type.arguments.subList(index, toIndex)
   return PageRequest(
      classifier,
      arguments,
      buildTypeArguments(type, classifier.containingDeclaration as? ClassifierWithTypeParameters, toIndex)
   )
}

/**
 * Returns the declared parameters plus those captured from enclosing callables and the nearest
 * enclosing class. Captured parameters come last.
 */
fun ClassifierWithTypeParameters.getAllTypeParameters(): List<TypeParameterDescriptor> {
   val typeParameters: List<TypeParameterDescriptor> = this.declaredTypeParameters
   // A classifier that is neither inner nor declared inside a callable captures nothing.
   if (!this.isInner && this.containingDeclaration !is CallableDescriptor) {
      return typeParameters
   }

   // type parameters of the enclosing functions, up to the first non-callable parent
   val typeParametersOfCallable: List<TypeParameterDescriptor> =
      generateSequence<DeclarationDescriptor>(this, ContainingDeclarationFunction).drop(1)
         .takeWhile(CallableDescriptorFilter)
         .filter(NotConstructorFilter)
         .flatMap(TypeParametersMapper)
         .toList()

   // drop(1) skips the classifier itself, so only its ancestors are searched for the nearest
   // class.
   val containingClass = generateSequence<DeclarationDescriptor>(this, ContainingDeclarationFunction).drop(1)
      .firstOrNull { it is ClassDescriptor } as ClassDescriptor?
   val containingClassParameters: List<TypeParameterDescriptor> =
      containingClass?.typeConstructor?.parameters ?: emptyList()

   if (typeParametersOfCallable.isEmpty() && containingClassParameters.isEmpty()) {
      return this.declaredTypeParameters
   }

   val captured = (typeParametersOfCallable + containingClassParameters).map {
      CapturedTypeParameter(it, this, typeParameters.size)
   }
   return typeParameters + captured
}
