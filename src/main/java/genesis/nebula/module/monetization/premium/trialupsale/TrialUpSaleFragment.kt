/*
 * Trial upsale fragment. onCreate registers a back-press callback bound to the fragment's
 * lifecycle. onViewCreated subscribes to TrialUpSaleEvent values from EventBus, debounced and
 * delivered on the main thread to a TrialUpSaleEventHandler, then attaches the presenter with the
 * arguments. The subscription is kept in EventBus.disposables under this fragment, and
 * onDestroyView unbinds the fragment before destroying the presenter. presenter must be assigned
 * before the view is created.
 */
package genesis.nebula.module.monetization.premium.trialupsale

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import genesis.nebula.infrastructure.analytics.event.type.model.PurchaseContext
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.parcelize.Parcelize
import unnamed.BackPressedCallback
import unnamed.BaseFragment
import unnamed.EventBus
import unnamed.EventConsumer
import unnamed.EventThrottle
import unnamed.TrialUpSaleEvent
import unnamed.TrialUpSaleEventHandler
import unnamed.TrialUpSaleInflater
import unnamed.TrialUpSalePresenter
import unnamed.TrialUpSaleView

class TrialUpSaleFragment : BaseFragment(TrialUpSaleInflater), TrialUpSaleView {

    lateinit var presenter: TrialUpSalePresenter

    private val backPressedCallback = BackPressedCallback(true, 7)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onDestroyView() {
        EventBus.unbind(this)
        presenter.destroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val handler = TrialUpSaleEventHandler(this)
        val throttle = EventThrottle.Debounce
        val events = EventBus.events.ofType(TrialUpSaleEvent::class.java)
        // Limit how often bus events reach the handler
        val throttled: Observable<TrialUpSaleEvent> = when (throttle) {
            EventThrottle.Latest -> events.throttleLatest(250L, TimeUnit.MILLISECONDS)
            // Because throttle is fixed to Debounce, this branch is the one used. An event passes
            // only after 250 ms with no newer one, so three taps 100 ms apart deliver just the
            // third, 250 ms later.
            EventThrottle.Debounce -> events.debounce(250L, TimeUnit.MILLISECONDS)
            EventThrottle.First -> events.throttleFirst(250L, TimeUnit.MILLISECONDS)
        }
        val disposable: Disposable = throttled
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(EventConsumer(handler))
        // getOrPut reuses the CompositeDisposable already stored for this fragment, for example
        // when its view is recreated.
        val disposables = EventBus.disposables.getOrPut(this) { CompositeDisposable() }
        disposables.add(disposable)
        presenter.attach(this, arguments)
    }

    @Parcelize
    class Model(val analyticsContext: PurchaseContext) : Parcelable
}
