/*
 * Hosts the contact-collection screen as a view-binding fragment that hands its lifecycle to a
 * presenter. The presenter gets this view and the fragment arguments in onViewCreated and lets go
 * of the view in onDestroyView. Between onStart and onStop it receives CollectContactsEvent
 * messages from the shared EventBus, and back presses are routed to it. The presenter must be
 * assigned before onViewCreated runs, since that hook and every later one dereference the lateinit
 * field.
 */
package genesis.nebula.module.astrologer.chat.flow.collectcontacts

import android.os.Bundle
import android.os.Parcelable
import android.view.View

import io.reactivex.disposables.CompositeDisposable

import kotlinx.parcelize.Parcelize

import unnamed.AstrologerStatus
import unnamed.BackPressedHandler
import unnamed.ViewBindingScreenFragment
import unnamed.CollectContactsLayout
import unnamed.CollectContactsPresenter
import unnamed.CollectContactsView
import unnamed.EventBus
import unnamed.EventConsumer
import unnamed.PresenterStartAction

class CollectContactsFragment :
    ViewBindingScreenFragment<CollectContactsLayout>(CollectContactsLayout::inflate),
    CollectContactsView {

    lateinit var presenter: CollectContactsPresenter

    /**
     * The lambda reads presenter only when a back press arrives, so building the handler at
     * construction is fine.
     */
    val backPressedCallback = BackPressedHandler { presenter.onBackPressed() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onDestroyView() {
        // Detached before super.onDestroyView, while the view still exists.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val subscriber = presenter
        // Subscribe the presenter to bus events; the disposables are kept per subscriber and cleared in onStop
        val disposable = EventBus.publisher.ofType(CollectContactsEvent::class.java)
            .subscribe(EventConsumer(PresenterStartAction(subscriber, 22), 0))
        // getOrPut reuses one CompositeDisposable per presenter, so every restart adds to the same
        // container.
        val disposables = EventBus.subscriptions.getOrPut(subscriber) { CompositeDisposable() }
        disposables.add(disposable)
    }

    override fun onStop() {
        // Mirrors onStart and is keyed by the same presenter instance.
        EventBus.unsubscribe(presenter)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.attachView(this, arguments)
    }

    /**
     * Parcelable screen input; options holds ContactChannel values, and email and push default to
     * off when omitted.
     */
    @Parcelize
    class Model(
        val astrologerId: String,
        val status: AstrologerStatus,
        val options: List<ContactChannel>,
        val emailEnabled: Boolean = false,
        val pushEnabled: Boolean = false
    ): Parcelable {
        enum class ContactChannel {
            Email, SMS, Push
        }
    }
}
