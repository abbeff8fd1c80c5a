package unnamed

/**
 * A property read from a receiver of type [T], yielding a value of type [V].
 * @param T the type of the receiver.
 * @param V the type of the property.
 */
public interface PropertyGetter<T, out V> : PropertyDescriptor<V>, (T) -> V {
    /**
     * Returns the value of the property for the given receiver.
     */
    public fun get(receiver: T): V

    /**
     * The getter of this property.
     */
    public val getter: GetterFunction<T, V>

    /**
     * The getter of a property, invocable with the receiver.
     * @param R the type of the receiver of the getter.
     * @param V the type of the property.
     */
    public interface GetterFunction<R, out V> : PropertyDescriptor.Variant<V>, (R) -> V
}
