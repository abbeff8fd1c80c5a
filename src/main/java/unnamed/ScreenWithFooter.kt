package unnamed

import io.reactivex.disposables.Disposable

interface ScreenWithFooter : ViewPresenter {
    /**
     * Adds one accessor on top of ViewPresenter, returning the screen's Disposable.
     */
    fun getDisposable(): Disposable
}
