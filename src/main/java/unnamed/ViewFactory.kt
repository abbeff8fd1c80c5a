package unnamed

import io.reactivex.disposables.Disposable

interface ViewFactory {
    /**
     * Builds the Disposable for one member, reporting selections through the callback.
     */
    fun createView(
        member: MemberProfile,
        callback: SelectionCallbackAdapter,
        options: ViewOptions,
    ): Disposable
}
