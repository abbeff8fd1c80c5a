/*
 * Item type that also exposes the Class of its component.
 */
package unnamed

interface ComponentClassProvider: ItemTyped {
    fun getComponentClass(): Class<*>
}
