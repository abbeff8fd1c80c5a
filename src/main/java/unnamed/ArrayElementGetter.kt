/*
 * Looks up array elements by index, returning Element.EMPTY instead of throwing for out-of-range
 * indices.
 */
package unnamed

class ArrayElementGetter(
    private val elements: Array<Element>
) : Function1<Int, Element> {

    override fun invoke(index: Int): Element {
        return if (index < 0 || index > elements.size - 1) {
            Element.EMPTY
        } else {
            elements[index]
        }
    }
}
