/*
 * Binds an optional ChatActionsListener configuration block, returning a Disposable subscription.
 */
package unnamed

import io.reactivex.disposables.Disposable

interface ActionBinder {
    fun bind(block: (ChatActionsListener.() -> Unit)?): Disposable
}
