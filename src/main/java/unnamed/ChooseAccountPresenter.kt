package unnamed

/**
 * The web-to-app account chooser's presenter (see AccountChooserFragment and its presenter
 * AuthPresenter): bound to its view as the app's presenters are, and submitting the chosen option
 * (Cancellable.cancel, which the screen's action button calls).
 */
interface ChooseAccountPresenter<in V> : ViewPresenter<V>, Cancellable
