package unnamed

import java.io.File

/** The screen of a new local room's name, picture and place, as its presenter drives it. */
interface RoomContentView {
    fun setupEditText()
    fun setupToolbar()
    fun setupMapFragment()
    fun setupImagePicker()
    fun setupSendButton()
    fun showMarker(latitude: Double, longitude: Double)
    fun showImage(file: File)
    fun setLoaderVisible(isVisible: Boolean)
    fun setMessage(message: String)
    fun setInputText(text: String)
}

/** The presenter of a new local room's screen, as RoomContentFragment calls it. */
interface RoomContentPresenter<V> : ViewPresenter<V> {
    fun onBackPressed()
    fun onInputChanged(text: String)
    fun onMapLoaded()
    fun onPause()
    fun onResume()
    fun onImagePicked(file: File)
    fun onPhotoReceived(uri: android.net.Uri)
    fun onSendClicked()
}
