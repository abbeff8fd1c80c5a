package unnamed

import android.os.Bundle

/**
 * The place page's presenter (OfferOnboardingFragment; CityGenderPresenter): bound with the page
 * in its arguments, the place field tapped (onChooseClick) or typed (searchPlaces), a gender
 * chosen by its position (setCurrentPage), and Continue (showLoading).
 */
interface OfferOnboardingPresenter<V> {
    fun attachView(view: V, arguments: Bundle?)
    fun detachView()
    fun onStart()
    fun onStop()
    fun onChooseClick()
    fun searchPlaces(text: String)
    fun setCurrentPage(i: Int)
    fun showLoading()
}
