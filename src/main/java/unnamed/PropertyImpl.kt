/*
 * Represents a property read through two receivers, so it can be called as a two-argument
 * function. Each call is handed to a getter that a ReflectCache-backed holder builds and keeps.
 */
package unnamed

import java.lang.reflect.Field

open class PropertyImpl<D, E, out V>(
    container: DeclarationContainer,
    descriptor: PropertyDescriptor
) : PropertyBase<V>(container, descriptor), Function2<D, E, V> {

    private val getterCache = ReflectCache.lazy { PropertyGetterImpl(this) }
    /**
     * Under PUBLICATION mode concurrent first reads may each run computeField, but only one result
     * is stored and all readers see it.
     */
    val fieldCache: Lazy<Field?> = lazy(LazyThreadSafetyMode.PUBLICATION) { computeField() }

    override fun getter(): PropertyGetterBase<V> = getterCache()

    override operator fun invoke(receiver1: D, receiver2: E): V = getter().call(receiver1, receiver2)

    class PropertyGetterImpl<D, E, out V>(override val property: PropertyImpl<D, E, V>
    ) : PropertyGetterBase<V>(), Function2<D, E, V> {

        override fun invoke(receiver1: D, receiver2: E): V = property.getter().call(receiver1, receiver2)
    }
}
