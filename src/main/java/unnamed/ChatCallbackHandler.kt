/*
 * Forwards a received paginated list to the view model's status update with false; a null list
 * throws.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ChatCallbackHandler(val viewModel: NebulatalkChatRepository) : Lambda<Unit>(1), Function1<PaginatedList<*>?, Unit> {

    override fun invoke(list: PaginatedList<*>?) {
        viewModel.viewModel?.updateStatus(list!!, false)
    }
}
