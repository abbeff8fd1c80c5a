/*
 * Orders parameter descriptors by their names using compareNullable.
 */
package unnamed

class NameComparator<T : ParameterDescriptor> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareNullable(o1.name, o2.name)
    }
}
