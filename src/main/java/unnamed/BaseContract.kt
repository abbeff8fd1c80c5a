package unnamed

/**
 * The base of the app's interactors: the presenter (or view) their results go to is attached here.
 */
interface BaseContract {
    fun attachView(view: Any)
}
