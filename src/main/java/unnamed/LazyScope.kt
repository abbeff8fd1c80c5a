/*
 * Defers building a member scope until it is first needed, computing it through the storage
 * manager's lazy value. When the result is itself an adapter, one layer is unwrapped so calls
 * reach the actual scope.
 */
package unnamed

class LazyScope(
    storageManager: StorageManager,
    compute: () -> MemberScope
) : AbstractScopeAdapter() {
    private val delegate = storageManager.createLazyValue {
        compute().let { if (it is AbstractScopeAdapter) it.getActualScope() else it }
    }

    override fun getWorkerScope(): MemberScope = delegate()
}
