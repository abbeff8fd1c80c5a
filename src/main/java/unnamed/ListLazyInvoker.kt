/*
 * Zero-argument lambda that returns the holder's items value when invoked.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ListLazyInvoker(private val holder: ListContainer.ListHolder) : Lambda<List<*>>(0), Function0<List<*>> {

	override fun invoke(): List<*> {
		return holder.items.value
	}
}
