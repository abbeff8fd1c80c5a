/*
 * Implements PriceInfo from a name and a name-to-constant map; the type comes lazily from the
 * class found for fqName, and the source is always NO_SOURCE.
 */
package unnamed

class AnnotationDescriptorImpl(
	private val module: BuiltIns,
	override val fqName: AnnotationFqName,
	private val annotations: Map<Name, ConstantValue<*>>
) : PriceInfo {

	override val secondaryPrice: SourceElement
		get() = SourceElement.NO_SOURCE

	/**
	 * PUBLICATION lets racing threads each compute the type, and the first stored result is kept.
	 */
	override val type: AbstractKotlinType by lazy(LazyThreadSafetyMode.PUBLICATION) {
		module.getClassDescriptor(fqName).defaultType
	}

	override val currencyRates: Map<Name, ConstantValue<*>>
		get() = annotations
}
