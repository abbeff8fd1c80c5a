package unnamed

import android.os.Bundle

/** The place search's screen (PlaceAutocompleteFragment), as its presenter drives it. */
interface PlaceAutocompleteView {
    fun setupTopContainer()
    fun setPlaceText(address: String?)
    fun showPlaces(items: List<PlacePrediction>)
    fun showNoResult(show: Boolean)
    fun closeKeyboard()
    fun initPlacesRecyclerView()
    fun initCloseButton()
    fun initEditPlaceView(address: String?)
}

/** The place search's presenter, as its screen calls it. */
interface ChatFlowView<V> {
    fun attachView(view: V, arguments: Bundle?)
    fun detachView()
    fun onBackPressed()
    fun onEnterAnimationEnd(arguments: Bundle?)
    fun onSearchTextChanged(text: CharSequence?)
}
