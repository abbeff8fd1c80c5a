package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle
import genesis.nebula.R
import io.reactivex.disposables.Disposable
import java.io.File

/**
 * The presenter of a new local room's screen. The room's place is where the device is; its name has
 * 3 to 67 characters and it needs a picture. Sending makes the room through the interactor; the
 * made room closes the screen and goes to the rooms list, which opens it.
 */
class RoomContentPresenterImpl : RoomContentPresenter<RoomContentView>, ReviewCallback {

    lateinit var interactor: CreateLocalRoomInteractor
    lateinit var router: LocationMapView
    lateinit var shadowUserManager: ShadowUserManager
    lateinit var locationManager: SettingsToggleView
    lateinit var analyticsService: AnalyticsService
    lateinit var context: Context

    private var view: RoomContentView? = null
    private var name = ""
    private var photo: File? = null
    private var location: Dimension.Bounds? = null
    private var isMapLoaded = false
    private var request: Disposable? = null

    override fun bindView(view: RoomContentView, savedInstanceState: Bundle?) {
        this.view = view
        interactor.attachView(this)
        view.setupToolbar()
        view.setupEditText()
        view.setupMapFragment()
        view.setupImagePicker()
        view.setupSendButton()
        // What was entered before the view was made again is shown again.
        if (name.isNotEmpty()) view.setInputText(name)
        photo?.let(view::showImage)
        locationManager.setOnFilter { response ->
            if (response is Dimension.Bounds) {
                location = response
                showMarker()
                analyticsService.logEvent(AnalyticsEvent3.CreateLocationSetSuccess)
            }
        }
        analyticsService.logEvent(AnalyticsEvent3.StartRoomCreate)
    }

    override fun unbindView() {
        view = null
        request?.dispose()
        request = null
    }

    override fun onBackPressed() = router.dismiss()

    override fun onInputChanged(text: String) {
        name = text
    }

    override fun onMapLoaded() {
        isMapLoaded = true
        showMarker()
    }

    private fun showMarker() {
        val point = location ?: return
        if (isMapLoaded) view?.showMarker(point.latitude, point.longitude)
    }

    override fun onPause() = Unit

    override fun onResume() = Unit

    /** The picked picture is copied to a file of the app's cache, which the picker then shows. */
    override fun onPhotoReceived(uri: Uri) {
        analyticsService.logEvent(AnalyticsEvent3.CreatePictureLoadTap)
        val copy = File(context.cacheDir, "room-image-${System.currentTimeMillis()}.jpg")
        context.contentResolver.openInputStream(uri)?.use { input -> copy.outputStream().use { input.copyTo(it) } } ?: return
        view?.showImage(copy)
    }

    override fun onImagePicked(file: File) {
        photo = file
        analyticsService.logEvent(AnalyticsEvent3.CreatePictureLoadSuccess)
    }

    override fun onSendClicked() {
        val title = name.trim()
        val error = when {
            title.length < 3 -> R.string.room_name_too_short
            title.length > 67 -> R.string.room_name_too_long
            photo == null -> R.string.room_image_required
            location == null -> R.string.error_location_title
            else -> null
        }
        if (error != null) {
            val message = context.getString(error)
            view?.setMessage(message)
            analyticsService.logEvent(AnalyticsEvent3.NameSetError(message))
            return
        }
        val point = location ?: return
        val picture = photo ?: return
        view?.setMessage("")
        // Only a community member (signed in, with a nickname) makes a room.
        shadowUserManager.subscribeSelection { isAllowed ->
            if (isAllowed) {
                view?.setLoaderVisible(true)
                request = interactor.subscribe(CachedFile(title, picture, point.latitude, point.longitude))
            }
        }
    }

    override fun onResult(room: LocalRoomDTO) {
        view?.setLoaderVisible(false)
        analyticsService.logEvent(AnalyticsEvent3.RoomCreateSuccess(room.id))
        // The screen closes before the rooms list opens the new room over it.
        router.dismiss()
        StickyEventBus.post(LocalRoomCreatedEvent(room.toUserProfile()))
    }

    override fun onError(throwable: Throwable) {
        view?.setLoaderVisible(false)
        router.showPaywall(
            BottomSheetInfo(
                title = context.getString(R.string.error_something_wrong),
                message = context.getString(R.string.error_try_again_later),
                button = DialogButton(context.getString(R.string.alert_action_continue)) { router.onClick() },
            )
        )
    }
}
