/*
 * Drives a picker screen for a location and a photo. It stores the chosen position, title and
 * photo, pushes them to the attached view, and turns positions into a readable address through
 * reverse geocoding. Positions come either from LocationHolder events on RxBus, subscribed in
 * onResume and dropped in onPause, or from the location source in requestLocation. Submitting a
 * photo hands the interactor a CachedFile carrying the stored coordinates, and the outcome returns
 * through onResult or onError.
 */
package unnamed

import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.fragment.app.FragmentContainerView

import com.google.android.gms.maps.model.LatLng

import genesis.nebula.module.activity.MainActivity

import java.io.File
import java.io.IOException
import io.reactivex.disposables.CompositeDisposable

class LocationPickerPresenter : PresenterBase<LocationPickerView>(), LocationPickerCallbacks, ResultCallback {

    lateinit var activity: MainActivity
    lateinit var interactor: LocationPickerInteractor
    lateinit var shadowUserManager: ShadowUserManager
    lateinit var locationManager: SettingsToggleView

    /**
     * Null until a map pick or location fix arrives; while it is null, submitPhoto and
     * submitLocation do nothing.
     */
    private var location: LatLng? = null
    private var title: String? = null
    private var photo: File? = null

    /**
     * Only stores the title; the view receives it on the next onViewAttached.
     */
    override fun setTitle(title: String) {
        this.title = title
    }


    override fun onViewAttached(
        view: LocationPickerView,
        savedInstanceState: Bundle?
    ) {
        this.view = view
        interactor.setView(this)
        view.initMap()
        view.initToolbar()
        view.initButtons()
        view.initListeners()
        view.initAnimations()
        // Replays values set before attachment so a re-attached view shows them again.
        title?.let(view::setTitleText)
        photo?.let(view::showPhoto)
    }


    override fun setPhoto(file: File) {
        photo = file
        screenName().logEvent(AnalyticsEvent3.CreatePictureLoadSuccess)
    }

    override fun submitPhoto(file: File, title: String) {
        // The upload starts only when the callback reports true and a location exists; loading is
        // cleared later in onResult or onError.
        shadowUserManager.subscribeSelection { isAllowed ->
            if (isAllowed) {
                location?.let { location ->
                    view?.setLoading(true)
                    CachedFile(title, file, location.latitude, location.longitude).let(interactor::subscribe)
                }
            }
        }
    }

    override fun openCamera() {
        screenName().logEvent(AnalyticsEvent3.CreatePictureLoadTap)
    }

    /**
     * mapView() must implement LocationPickerRouter, or this cast throws ClassCastException.
     */
    override fun onBackPressed() {
        (mapView() as LocationPickerRouter).dismiss()
    }

    override fun onPause() {
        // Disposes the subscriptions added in onResume, so map picks are ignored while paused.
        RxBus.unsubscribe(this)
    }

    override fun onResume() {
        // Listens for locations picked on the map and clears the sticky event once handled
        val disposable = RxBus.publisher.ofType(LocationHolder::class.java)
            .filter { (it as Any) != RxBus.Signal.CLEAR_STICKY }
            .subscribe {
                screenName().logEvent(AnalyticsEvent3.CreateLocationMapTap)
                reverseGeocode(it.location)
                RxBus.publisher.onNext(RxBus.Signal.CLEAR_STICKY)
            }
        // Keyed by this presenter so onPause removes exactly these subscriptions; repeated resumes
        // add to one CompositeDisposable.
        RxBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(disposable)
    }

    override fun onViewDetached() {
        // After this, calls made through view become no-ops.
        view = null
        interactor.setView(null)
    }

    fun reverseGeocode(location: LatLng) {
        // Stored before geocoding, so later submissions use this position even when no address is
        // found.
        this.location = location
        view?.moveMarker(location.latitude, location.longitude)
        // From API 33 the listener overload is used; older versions run the blocking call off the
        // main thread, which may return null or an empty list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Geocoder(context())
                .getFromLocation(location.latitude, location.longitude, 1, ReverseGeocodeCallback(this))
        } else {
            val geocoder = Geocoder(context())
            Thread {
                val address = try {
                    geocoder.getFromLocation(location.latitude, location.longitude, 1)
                } catch (e: IOException) {
                    null
                }
                Handler(Looper.getMainLooper()).post {
                    // A null result from an IOException, or an empty list, leaves the shown
                    // address unchanged.
                    if (!address.isNullOrEmpty()) {
                        pickerView()?.showAddress(formatAddress(address))
                    }
                }
            }.start()
        }
    }

    override fun submitLocation(containerView: FragmentContainerView, horoscope: String?) {
        location?.let { location ->
            (mapView() as LocationPickerRouter).showLocationOnMap(location, containerView, horoscope)
        }
        // Logged even when no location is stored.
        screenName().logEvent(AnalyticsEvent3.CreateLocationSetTap)
    }

    override fun requestLocation() {
        // A stored position is geocoded again; otherwise locationManager decides: Success geocodes
        // the new coordinates, Failure shows the location error, and Empty does nothing.
        location?.let { location ->
            reverseGeocode(location = location)
        } ?: run {
            locationManager.setOnFilter { response ->
                when (response) {
                    is Location.Success -> reverseGeocode(location = LatLng(response.latitude, response.longitude))
                    is Location.Failure -> view?.showLocationError()
                    is Location.Empty -> Unit
                }
            }
        }
    }

    override fun trackNameSetError(message: String) {
        screenName().logEvent(AnalyticsEvent3.NameSetError(message))
    }

    override fun onResult(nebulatalkLocalRoom: LocalRoomResult) {
        view?.setLoading(false)
        // An error and a room are handled independently, so a single result can both show a dialog
        // and post a success event.
        nebulatalkLocalRoom.error?.message?.let { message ->
            showErrorDialog(
                title = context().getString(2131951843),
                text = message
            )
            screenName().logEvent(AnalyticsEvent3.NameSetError(message))
        }
        nebulatalkLocalRoom.room?.let { room ->
            RxBus.post(LocalRoomCreatedEvent(room.toUserProfile()))
            screenName().logEvent(AnalyticsEvent3.RoomCreateSuccess(room.id))
        }
    }

    override fun onError(throwable: Throwable) {
        view?.setLoading(false)
        val title = context().getString(2131951851)
        val text = context().getString(2131951850)
        showErrorDialog(title = title, text = text)
        throwable.message
    }

    fun showErrorDialog(
        title: String,
        text: String
    ) {
        // The sheet's single button closes the router screen, and the sheet itself is shown
        // through showPaywall.
        BottomSheetInfo(
            title,
            text,
            DialogButton(context().getString(2131951821)) { (mapView() as LocationPickerRouter).close() }
        ).let { info ->
            (mapView() as LocationPickerRouter).showPaywall(info)
        }
    }

    /**
     * Repeats requestLocation, reusing the stored position when one exists.
     */
    override fun onRetry() {
        requestLocation()
    }

    companion object {
        @JvmStatic
        fun formatAddress(addresses: List<Address>): String {
            val shortAddress = listOfNotNull(
                addresses[0].thoroughfare,
                addresses[0].featureName,
                addresses[0].adminArea,
                addresses[0].locality,
                addresses[0].countryName
            )
            return shortAddress.joinToString(", ") { it }
        }
    }


}
