/*
 * Builds, when the object initializes, an abstract interface class descriptor with one IN_VARIANCE
 * type parameter T in an error module, and keeps it as TYPE_PARAMETER. matchesVariance compares an
 * annotation name with the current continuation name when out is true, and with the legacy one
 * otherwise.
 */
package unnamed

object VarianceTypes {
    val TYPE_PARAMETER: ClassDescriptorBuilder

    // Two descriptors are built the same way; only the second one is kept.
    init {
        val errorModule = ErrorModules.errorModule
        val kind = TypeKind.INTERFACE
        val storage = StorageStrategy.unlocked
        // Each descriptor gets its own package fragment in the error module, named after the
        // legacy or the current continuation package, and takes its class name from the short name
        // of the matching full name.
        val legacyDescriptor = ClassDescriptorBuilder(
            PackageFragmentStub(errorModule, ContinuationNames.legacyPackage),
            kind,
            ContinuationNames.legacyContinuation.shortName(),
            storage,
        )
        val modality = ModalityKind.ABSTRACT
        legacyDescriptor.modality = modality
        val visibility = VisibilityValues.standard
        legacyDescriptor.visibility = visibility
        val variance = VarianceKind.IN_VARIANCE
        // The setup order on each descriptor is modality, visibility, type parameters and then
        // initTypeConstructor. T sits at index 0 and uses the same storage strategy as the class.
        legacyDescriptor.setTypeParameters(
            listOf(TypeParameters.withDefaultBound(legacyDescriptor, variance, SimpleName.identifier("T"), 0, storage))
        )
        legacyDescriptor.initTypeConstructor()

        val descriptor = ClassDescriptorBuilder(
            PackageFragmentStub(errorModule, ContinuationNames.currentPackage),
            kind,
            ContinuationNames.currentContinuation.shortName(),
            storage,
        )
        descriptor.modality = modality
        descriptor.visibility = visibility
        descriptor.setTypeParameters(
            listOf(TypeParameters.withDefaultBound(descriptor, variance, SimpleName.identifier("T"), 0, storage))
        )
        descriptor.initTypeConstructor()
        // Only this second descriptor, built from the current continuation names, is published.
        TYPE_PARAMETER = descriptor
    }

    /**
     * Plain equality picks one name per flag. An annotation equal to currentContinuation matches
     * only when out is true, one equal to legacyContinuation matches only when out is false, and
     * any other name matches neither.
     */
    fun matchesVariance(annotationType: AnnotationFqName?, out: Boolean): Boolean =
        if (out) annotationType == ContinuationNames.currentContinuation
        else annotationType == ContinuationNames.legacyContinuation
}
