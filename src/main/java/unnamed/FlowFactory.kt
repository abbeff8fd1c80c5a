package unnamed

import io.reactivex.disposables.Disposable

/**
 * Saves the user's notify-me choice for an astrologer (DialogOptionsPresenter's interactor): [onSaved]
 * gets the back end's answer, [onError] a failure.
 */
interface FlowFactory {
    fun create(specialist: SpecialistFilter, onSaved: (SpecialistRequest) -> Unit, onError: (Throwable) -> Unit): Disposable
}
