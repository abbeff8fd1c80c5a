/*
 * Shows a form with a name field, an image picker, a small map with a marker and a confirm button,
 * and forwards user actions to the presenter, which updates the screen through the view methods.
 * The presenter is bound with the fragment's arguments once the view exists, and is unbound when
 * the view is destroyed; pause and resume are relayed to it. The GoogleMap arrives asynchronously:
 * until onMapReady stores it, marker calls do nothing, and the presenter learns that the map is
 * ready through onMapLoaded. The companion object inflates the layout for the binding base class
 * and checks it.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import genesis.nebula.R
import genesis.nebula.module.common.view.input.LabeledEditView
import genesis.nebula.module.nebulatalk.localroom.create.content.view.NebulatalkCreateRoomImagePicker
import java.io.File

class RoomContentFragment :
    BindingFragment<FragmentCreateRoomContentBinding>(
        RoomContentBindingInflater
    ), RoomContentView, OnMapReadyCallback {

    /**
     * Must be assigned before onViewCreated or any listener runs, because they all call it;
     * reading it unassigned throws.
     */
    lateinit var presenter: RoomContentPresenter<RoomContentView>

    /**
     * Null until onMapReady runs; showMarker uses safe calls, so marker requests made before then
     * are dropped.
     */
    private var map: GoogleMap? = null
    /**
     * Kept so that onDestroyView removes exactly the listener added in setupEditText.
     */
    private var textWatcher: TextWatcher? = null

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created; results go to onPhotoPicked.
     */
    private val photoPicker = registerForActivityResult(GetContentContract(), ::onPhotoPicked)
    /**
     * Enabled from the start, so every system back press goes to the presenter while this
     * fragment's lifecycle is active.
     */
    private val backCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = presenter.onBackPressed()
    }

    override fun setupEditText() = with(viewBinding) {
        val watcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            // Fires for programmatic changes too, including setInputText, and reports the full
            // text. It then resets the field to State.Default(false), replacing any state set
            // earlier; a null sequence is ignored.
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                sequence?.let { text ->
                    presenter.onInputChanged(text.toString())
                    viewBinding.nameInput.setState(LabeledEditView.State.Default(false))
                }
            }
        }
        nameInput.editView.addTextChangedListener(watcher)
        textWatcher = watcher
    }

    override fun setupToolbar() = with(viewBinding) {
        toolbar.backButton.setOnClickListener { presenter.onBackPressed() }
        toolbar.toolbarTitle.text = getString(2131952864)
        toolbar.root.applyTopMargin()
    }

    override fun setupMapFragment() = with(viewBinding) {
        // If no SupportMapFragment is found under R.id.map, getMapAsync is never called, so
        // onMapReady and presenter.onMapLoaded never happen.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        mapFragment?.getMapAsync(this@RoomContentFragment)
        // A tap on clickArea is handled as a back press, the same as the toolbar button and the
        // system back.
        clickArea.setOnClickListener { presenter.onBackPressed() }
        // Inside with(viewBinding), map resolves to the binding's container view, not the
        // GoogleMap field, so the outline is applied to the container.
        applyRoundedOutline(8, map)
    }

    override fun showMarker(latitude: Double, longitude: Double) {
        val latLng = LatLng(latitude, longitude)
        map?.addMarker(MarkerOptions().position(latLng))
        // moveCamera jumps at zoom 15 without animating; each call adds another marker and does
        // not remove earlier ones.
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
    }

    override fun showImage(file: File) = with(viewBinding) {
        imagePicker.setImageFile(file)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = requireActivity()
        // This screen is the lifecycle owner, so the callback goes with it.
        activity.onBackPressedDispatcher.addCallback(this, backCallback)
        // One inflated transition object serves as both the shared-element enter and the return
        // transition.
        TransitionInflater.from(activity).inflateTransition(2132148224).apply {
            sharedElementEnterTransition = this
            sharedElementReturnTransition = this
        }
    }

    override fun onDestroyView() {
        // The keyboard is hidden and the watcher detached while the binding is still reachable,
        // before super.onDestroyView.
        viewBinding.nameInput.editView.hideKeyboard()
        viewBinding.nameInput.editView.removeTextChangedListener(textWatcher)
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // The map is stored before the presenter is told, because anything the presenter calls
        // back, such as showMarker, needs the map field set.
        map = googleMap
        presenter.onMapLoaded()
    }

    override fun onPause() {
        super.onPause()
        // The presenter hears of a pause only after the fragment itself has paused; resume below
        // follows the same order.
        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding waits until the view exists, so presenter callbacks that touch viewBinding find
        // their views; the arguments bundle may be null.
        presenter.bindView(this, arguments)
    }

    override fun setupImagePicker() = with(viewBinding) {
        // An image can arrive two ways: the picker view's own file-ready callback goes to
        // onImagePicked, and a tap opens the content picker, whose Uri goes to onPhotoReceived.
        imagePicker.setOnFileReadyListener { file -> presenter.onImagePicked(file) }
        imagePicker.setOnClickListener { openPhotoPicker() }
    }

    override fun setLoaderVisible(isVisible: Boolean) = with(viewBinding) {
        // GONE rather than INVISIBLE, so the hidden loader takes no layout space.
        overlayLoader.root.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setMessage(message: String) = with(viewBinding) {
        messageText.text = message
    }

    override fun setupSendButton() = with(viewBinding) {
        confirmButton.setOnClickListener { presenter.onSendClicked() }
    }

    override fun setInputText(text: String) = with(viewBinding) {
        nameInput.editView.setText(text)
    }

    /**
     * A null Uri (no result) is dropped; the ?: Unit makes both branches return Unit.
     */
    private fun onPhotoPicked(uri: Uri?) = uri?.let(presenter::onPhotoReceived) ?: Unit

    /**
     * Restricts the content picker to any image MIME type.
     */
    private fun openPhotoPicker() = photoPicker.launch("image/*")

    /**
     * Passed to the base class as its binding inflater; because it is a function object, the base
     * class can call it like a lambda.
     */
    companion object RoomContentBindingInflater :
        (LayoutInflater, ViewGroup?, Boolean) -> FragmentCreateRoomContentBinding {

        // Inflates the layout and binds its required child views, failing on the first one that is missing.
        override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): FragmentCreateRoomContentBinding {
            // Always inflated unattached, then added by hand when attachToParent is true; parent
            // must be non-null in that case, or !! throws.
            val view = inflater.inflate(2131558570, parent, false)
            if (attachToParent) {
                parent!!.addView(view)
            }
            // missingId is set to each view's id just before that view is looked up, so when a
            // lookup fails the chain falls through with that id. For example, if confirmButton is
            // absent, missingId still holds its id and the exception names it.
            var missingId = 2131362145
            // Checked for presence only; this view is not passed into the binding.
            if (ViewBindings.findChildViewById<View>(view, 2131362145) as AppCompatImageView? != null) {
                missingId = 2131362344
                val clickArea = ViewBindings.findChildViewById<View>(view, 2131362344)
                if (clickArea != null) {
                    missingId = 2131362413
                    val confirmButton = ViewBindings.findChildViewById<View>(view, 2131362413) as AppCompatButton?
                    if (confirmButton != null) {
                        missingId = 2131362911
                        val map = ViewBindings.findChildViewById<View>(view, 2131362911) as FragmentContainerView?
                        if (map != null) {
                            missingId = 2131363263
                            val overlayLoaderView = ViewBindings.findChildViewById<View>(view, 2131363263)
                            if (overlayLoaderView != null) {
                                // The included layout gets its own nested binding through
                                // OverlayLoaderBinding.bind.
                                val overlayLoader = OverlayLoaderBinding.bind(overlayLoaderView)
                                missingId = 2131363568
                                val messageText = ViewBindings.findChildViewById<View>(view, 2131363568) as AppCompatTextView?
                                if (messageText != null) {
                                    missingId = 2131363569
                                    val imagePicker =
                                        ViewBindings.findChildViewById<View>(view, 2131363569) as NebulatalkCreateRoomImagePicker?
                                    if (imagePicker != null) {
                                        missingId = 2131363570
                                        // Also required to exist, but not kept in the binding.
                                        if (ViewBindings.findChildViewById<View>(view, 2131363570) as AppCompatTextView? != null) {
                                            missingId = 2131363572
                                            val nameInput = ViewBindings.findChildViewById<View>(view, 2131363572) as LabeledEditView?
                                            if (nameInput != null) {
                                                missingId = com.ironsource.sdk.mediation.R.id.toolbar
                                                val toolbarView =
                                                    ViewBindings.findChildViewById<View>(view, com.ironsource.sdk.mediation.R.id.toolbar)
                                                if (toolbarView != null) {
                                                    val toolbar = ToolbarBinding.bind(toolbarView)
                                                    // The root is cast to ConstraintLayout; a root of
                                                    // any other type throws ClassCastException.
                                                    return FragmentCreateRoomContentBinding(
                                                        view as ConstraintLayout, clickArea, confirmButton, map,
                                                        overlayLoader, messageText, imagePicker, nameInput, toolbar
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup has failed; getResourceName turns the id into a readable
            // name for the message.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
