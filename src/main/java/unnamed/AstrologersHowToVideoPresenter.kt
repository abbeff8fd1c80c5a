package unnamed

/** The presenter of an astrologer's video (AstrologerHowToVideoFragment). */
interface AstrologersHowToVideoPresenter<V> {
    fun attachView(view: V, bundle: android.os.Bundle?)
    fun unbindView()
    fun onBackPressed()
    fun retryVideo()
    fun onImageClick()
    fun onButtonClick()
}
