/*
 * Holds one value whose type each subclass reports; equals and hashCode use only the value,
 * ignoring subclass.
 */
package unnamed

public abstract class ValueWrapper<out T>(public open val value: T) {
    public abstract fun getType(module: ModuleDescriptor): KotlinType

    final override fun equals(other: Any?): Boolean {
        return this === other || (value == (other as? ValueWrapper<*>)?.value)
    }

    final override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = value.toString()
}
