/*
 * Reflective view of a property with one receiver. Reading it directly, through invoke, or through
 * the getter object all goes to the cached Getter's call with that receiver. The backing Java
 * field is computed lazily through computeField.
 */
package unnamed

open class ReflectiveProperty2<T, out V> : ReflectivePropertyBase<V>, PropertyGetter<T, V> {

    override val getter: Getter<T, V> get() = _getter()

    override operator fun get(receiver: T): V = _getter().call(receiver)

    override fun invoke(receiver: T): V = get(receiver)

    constructor(
        container: DeclarationContainer,
        name: String,
        signature: String,
        receiverParameter: Any?,
    ) : super(container, name, signature, receiverParameter)

    constructor(container: DeclarationContainer, descriptor: PropertyDeclaration) : super(container, descriptor)

    /**
     * Built by LazyValues.soft when first read; getter, get and baseGetter all go through it.
     */
    private val _getter = LazyValues.soft { Getter(this) }
    val javaField = createLazy(tr5.PUBLICATION) { computeField() }

    override fun baseGetter(): Getter<T, V> = _getter()

    class Getter<T, out V>(val property: ReflectiveProperty2<T, V>) : ReflectivePropertyBase.BaseGetter<V>(), PropertyGetter.GetterFunction<T, V> {

        // This goes to the property's get, which uses call rather than invoke, so the two never
        // recurse into each other.
        override operator fun invoke(receiver: T): V = property.get(receiver)

        override fun ownerProperty(): ReflectivePropertyBase<V> = property
    }
}
