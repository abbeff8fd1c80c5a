package unnamed

/**
 * The birth-place page's presenter as its screen calls it (see BirthPlacePresenter): the
 * typed text searched, going on with the chosen place, or skipping.
 */
interface BirthPlaceContract<V> : ViewPresenter<V> {

    fun onTextChanged(text: String?)

    fun onNext()

    fun onContinue()

    fun isRequired(): Boolean
}
