/*
 * A chat list entry that holds an optional action; null means there is no action.
 */
package unnamed

class LoadMoreItem(val action: (() -> Unit)?) : ChatComponent
