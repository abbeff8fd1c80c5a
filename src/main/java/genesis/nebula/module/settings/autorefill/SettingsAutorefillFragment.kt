/*
 * Shows the autorefill settings screen and hands its logic to a presenter, which it attaches once
 * the view exists and which drives the screen back through setButtonGroupVisible and
 * setLoadingVisible. The presenter gets settings events only between onResume and onPause, and is
 * destroyed with the view. Back handling is registered once in onCreate. Model parcels a list of
 * tokenized payment methods as a count followed by each entry.
 */
package genesis.nebula.module.settings.autorefill

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View

import genesis.nebula.module.astrologer.balance.purchase.provider.payment.model.TokenizedMethod

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import unnamed.AutorefillLayout
import unnamed.BackPressedCallback
import unnamed.ViewBindingScreenFragment
import unnamed.DimensionUtils
import unnamed.EventBus
import unnamed.FragmentAutorefillBinding
import unnamed.SettingsAutorefillPresenter
import unnamed.SettingsAutorefillView
import unnamed.SettingsEvent
import unnamed.ThrottleMode

class SettingsAutorefillFragment :
    ViewBindingScreenFragment<FragmentAutorefillBinding>(AutorefillLayout.DEFAULT),
    SettingsAutorefillView {

    private val onBackPressedCallback: BackPressedCallback = BackPressedCallback(this, 22)

    /**
     * Must be set before onViewCreated and onResume run, since both read it; reading it unset
     * throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: SettingsAutorefillPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the fragment as lifecycle owner, the dispatcher enables the callback only while the
        // fragment is started and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onDestroyView() {
        // Pairs with attach in onViewCreated, so each new view gets its own attach and destroy.
        presenter.destroy()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Undoes the subscription stored under this presenter in onResume, so a paused screen gets
        // no events.
        EventBus.unregister(presenter)
    }

    override fun onResume() {
        super.onResume()
        // Subscribes the presenter to settings events, letting at most one through every 2 seconds
        val owner = presenter
        val mode = ThrottleMode.First
        val action: (SettingsEvent) -> Unit = { owner.onSettingsEvent(it) }
        val events: Observable<SettingsEvent> = EventBus.subject.ofType(SettingsEvent::class.java)
        // Mode is fixed to First, so throttleFirst is always used: with events at 0, 500 and 2100
        // ms, the one at 0 passes, 500 falls inside the 2000 ms window and is dropped, and 2100
        // passes.
        val throttled = when (mode) {
            ThrottleMode.Latest -> events.throttleLatest(2000L, TimeUnit.MILLISECONDS)
            ThrottleMode.Debounce -> events.debounce(2000L, TimeUnit.MILLISECONDS)
            ThrottleMode.First -> events.throttleFirst(2000L, TimeUnit.MILLISECONDS)
        }
        // Throttling timers run off the main thread, so results are moved back to it before the
        // presenter touches the UI.
        val disposable: Disposable = throttled.observeOn(AndroidSchedulers.mainThread()).subscribe { action(it) }
        // Keyed by the presenter, so each resume adds to the same CompositeDisposable instead of
        // replacing it.
        EventBus.disposables.getOrPut(owner) { CompositeDisposable() }.add(disposable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The arguments bundle may be null if none was set.
        presenter.attach(this, arguments)
    }

    override fun setButtonGroupVisible(isVisible: Boolean) {
        binding.buttonGroup.visibility = if (isVisible) View.VISIBLE else View.GONE
        // The 124 dp bottom padding keeps content clear of the visible button group; with the
        // group hidden it drops to 0, while the top stays at 24 dp.
        binding.content.setPadding(0, DimensionUtils.dpToPx(24), 0, if (isVisible) DimensionUtils.dpToPx(124) else 0)
    }

    override fun setLoadingVisible(isLoading: Boolean) {
        binding.loading.root.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    class Model(val tokenizedMethods: List<TokenizedMethod>) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The count goes first so a reader knows how many entries follow; an empty list writes
            // only 0.
            parcel.writeInt(tokenizedMethods.size)
            for (method in tokenizedMethods) method.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Model> = ModelCreator()
        }
    }
}
