package unnamed

/** The root of a compatibility flow, as its presenter (FirstScreenPresenter) drives it. */
interface FirstScreenView {
    fun showLoading()
}
