/*
 * Mutable reflective property that adds a setter to ReflectiveProperty. The setter is a Setter
 * bound to this property, created by SetterFactory through LazyValues.lazySoft. Both constructors
 * pass their arguments unchanged to the superclass.
 */
package unnamed

internal class MutablePropertyImpl<V> : ReflectiveProperty<V>, SettableValue<V> {

    internal constructor(
        container: DeclarationContainer,
        propertyName: String,
        signature: String,
        boundReceiver: Any?,
    ) : super(container, propertyName, signature, boundReceiver)

    internal constructor(
        container: DeclarationContainer,
        descriptor: PropertyDescriptorRef,
    ) : super(container, descriptor)

    /**
     * Each read goes through setterLazy rather than a stored field, so the Setter comes from the
     * lazy holder.
     */
    override val setter: SettableValue.ValueSetter<V> get() =
        setterLazy()

    private val setterLazy = LazyValues.lazySoft(SetterFactory(this))

    /**
     * getProperty links the Setter back to its owner; invoke passes the value on to call on the
     * setter the property supplies.
     */
    class Setter<R>(private val property: MutablePropertyImpl<R>)
        : PropertyAccessorBase.Accessor<R>(), SettableValue.ValueSetter<R> {

        override fun invoke(value: R) {
            property.setterLazy().call(value)
        }

        override fun getProperty(): PropertyAccessorBase = property

    }

    private class SetterFactory<V>(private val outer: MutablePropertyImpl<V>)
        : Function0<Setter<V>> {
        override fun invoke(): Setter<V> = Setter(outer)

    }

}
