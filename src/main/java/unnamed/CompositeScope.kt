/*
 * Fans each RecordRepository call out to a fixed list of repositories, in list order: reads
 * collect every repository's items into one new list, and writes pass the same arguments to each
 * one.
 */
package unnamed

import java.util.ArrayList

class CompositeScope(inner: List<RecordRepository>) : RecordRepository {

    private val scopes = inner

    /**
     * Items keep list order and duplicates across repositories are kept; with no repositories the
     * result is an empty list.
     */
    override fun getItemsBy(thisDescriptor: ChatKey): ArrayList<Any> {
        val result = ArrayList<Any>()
        scopes.forEach { scope ->
            scope.getItemsBy((thisDescriptor)).addAllTo(result)
        }
        return result
    }

    override fun getItems(thisDescriptor: Chat): ArrayList<Any> {
        val result = ArrayList<Any>()
        scopes.forEach { scope ->
            scope.getItems((thisDescriptor)).addAllTo(result)
        }
        return result
    }


    override fun addItemsFor(
        thisDescriptor: Chat,
        name: Name,
        data: ArrayList<Any>
    ) {
        // Every repository gets the same data list instance, so a change one makes to it is seen
        // by the ones after it.
        scopes.forEach { scope ->
            scope.addItemsFor(
                thisDescriptor,
                name,
                data
            )
        }
    }

    override fun updateItemsFor(
        thisDescriptor: ChatKey,
        name: Name,
        data: ArrayList<Any>
    ) {
        scopes.forEach { scope ->
            scope.updateItemsFor(
                thisDescriptor,
                name,
                data
            )
        }
    }

    override fun addItems(
        thisDescriptor: Chat,
        data: ArrayList<Any>
    ) {
        scopes.forEach { scope ->
            scope.addItems(
                thisDescriptor,
                data
            )
        }
    }
}
