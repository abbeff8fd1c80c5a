package unnamed

/** The enable-push screen's interactor: its presenter holds it and calls nothing on it. */
interface PushScreenInteractor
