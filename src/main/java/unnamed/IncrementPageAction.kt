/*
 * Requests the next page through the owner's action, unless the current item already reports being
 * on its last page.
 */
package unnamed

class IncrementPageAction(val owner: TagsActionHandler) : () -> Unit {

    override fun invoke() {
        owner.currentItem
            ?.takeIf { loading ->
                loading.lastPage != loading.currentPage
            }
            ?.apply {
                owner.action?.invoke(currentPage.inc())
            }
    }
}
