/*
 * ArrayList of TypedItem that also implements TypedCollection. Every override forwards to
 * ArrayList, so lookups use equals, indexOf and lastIndexOf return -1 when the element is absent,
 * and remove drops only the first match.
 */
package unnamed

class TypedArrayList(capacity: Int) : ArrayList<TypedItem>(capacity), TypedCollection {
    override val size: Int
        get() = super.size

    override fun contains(element: TypedItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: TypedItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: TypedItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: TypedItem): Boolean {
        return super.remove(element)
    }
}
