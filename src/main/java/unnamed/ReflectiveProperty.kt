/*
 * Reflective property that reads its value through a getter built on demand and holds the property
 * delegate, resolved from the backing Java field on first request. get and invoke both go through
 * the getter's call, while the getter's own invoke calls back into the property's get.
 */
package unnamed

internal open class ReflectiveProperty<out V> : PropertyBase<V>, KPropertyAccessor<V> {
    private val getterLazy = LazyValues.lazySoft {
        ReflectiveGetter(this)
    }

    /**
     * PUBLICATION mode lets racing threads each compute the value, but only the first stored
     * result is kept and returned.
     */
    private val delegateLazy = lazy(LazyThreadSafetyMode.PUBLICATION) {
        val delegate = javaField
        val descriptor = descriptor
        val receiver = resolveReceiver(container, descriptor)
        // Throws when there is no receiver and the descriptor declares no extension receiver.
        if (receiver == NO_RECEIVER && descriptor.extensionReceiverParameter == null) {
            throw RuntimeException(
                "'$this' is not an extension property and thus getExtensionDelegate() is not going to work, " +
                        "use getDelegate() instead"
            )
        }
        try {
            // A missing backing field gives a null delegate. An IllegalAccessException is rethrown
            // wrapped in DelegateException.
            delegate?.get(receiver)
        } catch (e: IllegalAccessException) {
            throw DelegateException(e)
        }
    }

    constructor(container: DeclarationContainer, name: String, signature: String, boundReceiver: Any?) :
            super(container, name, signature, boundReceiver)

    constructor(container: DeclarationContainer, descriptor: PropertyInfo) :
            super(container, descriptor)

    /**
     * Both getter and getGetterBase read the same lazily created ReflectiveGetter.
     */
    override val getter: KPropertyAccessor.Getter<V> get() = getterLazy()

    override val delegate: Any?
        get() = delegateLazy.value

    override fun get(): V = getter.call()

    override fun invoke(): V = get()

    override fun getGetterBase(): PropertyBase.Getter<V> = getterLazy()

    class ReflectiveGetter<out R>(property: ReflectiveProperty<R>) :
        PropertyBase.Getter<R>(), KPropertyAccessor.Getter<R> {
        // The cast matches the constructor parameter's own type.
        @Suppress("UNCHECKED_CAST")
        override val property: ReflectiveProperty<R> = property as ReflectiveProperty<R>

        override fun invoke(): R = property.get()
    }
}
