/*
 * Stores and reads untyped item lists keyed by group, owner or source; the companion exposes a
 * shared CompositeScope on the DEFAULT context.
 */
package unnamed

interface RecordRepository {

    fun getItems(group: RecordGroup): ArrayList<Any>

    fun addItems(owner: RecordOwner, items: ArrayList<Any>)

    fun updateItemsFor(owner: RecordOwner, source: RecordSource, items: ArrayList<Any>)

    fun addItemsFor(group: RecordGroup, source: RecordSource, items: ArrayList<Any>)

    fun getItemsBy(owner: RecordOwner): ArrayList<Any>

    companion object {
        val scope = CompositeScope(ScopeContexts.DEFAULT)
    }
}
