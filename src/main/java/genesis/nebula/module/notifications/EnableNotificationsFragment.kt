/*
 * Screen that asks the user to enable notifications. The presenter is attached in onViewCreated
 * and destroyed with the view. The only click it wires up is the allow button. While the fragment
 * is started, it subscribes to NotificationPermissionResultEvent on the sticky bus. That
 * disposable is filed under the presenter in EventBus.disposables, which is the key onStop hands
 * to EventBus.unsubscribe.
 */
package genesis.nebula.module.notifications

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import io.reactivex.disposables.CompositeDisposable
import kotlinx.parcelize.Parcelize
import unnamed.BackPressCallback
import unnamed.BindingFragment
import unnamed.EnableNotificationsLayout
import unnamed.EnableNotificationsPresenter
import unnamed.EnableNotificationsView
import unnamed.EventBus
import unnamed.EventConsumer
import unnamed.NotificationsEventHandler
import unnamed.StickyEventBus
import unnamed.NotificationPermissionResultEvent

/**
 * Back presses and the permission prompt's answer (NotificationPermissionResultEvent) both go to the presenter.
 */
class EnableNotificationsFragment :
    BindingFragment<EnableNotificationsLayout>(EnableNotificationsLayout::inflate),
    EnableNotificationsView {

    @Parcelize
    class Model(
        val context: NotificationContext,
        val isFromSettings: Boolean,
    ) : Parcelable

    lateinit var presenter: EnableNotificationsPresenter
    /**
     * Registered in onCreate with the fragment as lifecycle owner, so the dispatcher only uses it
     * while this fragment is started and drops it when the fragment is destroyed.
     */
    private val backPressCallback = BackPressCallback(true, 2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onDestroyView() {
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val presenterImpl = presenter as EnableNotificationsPresenterImpl
        // The stream comes from StickyEventBus, but the disposable is tracked in
        // EventBus.disposables, because that is the map onStop's EventBus.unsubscribe uses.
        val disposable = StickyEventBus.events.ofType(NotificationPermissionResultEvent::class.java)
            .subscribe(EventConsumer(NotificationsEventHandler(presenterImpl, 21), 0))
        EventBus.disposables.getOrPut(presenterImpl) { CompositeDisposable() }.add(disposable)
    }

    override fun onStop() {
        super.onStop()
        EventBus.unsubscribe(presenter as EnableNotificationsPresenterImpl)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.attach(view = this, moduleArguments = arguments)
    }

    /**
     * Each call replaces the button's previous listener, so only the latest callback runs.
     */
    override fun setAllowClick(onClick: () -> Unit) = binding.allowButton.setOnClickListener { onClick() }
}
