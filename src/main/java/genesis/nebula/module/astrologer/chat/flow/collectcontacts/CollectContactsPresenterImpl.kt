package genesis.nebula.module.astrologer.chat.flow.collectcontacts

import android.os.Bundle
import androidx.core.os.BundleCompat
import genesis.nebula.module.astrologer.chat.flow.collectcontacts.CollectContactsFragment.Model.ContactChannel
import genesis.nebula.module.astrologer.chat.flow.alert.collectcontacts.subscribeToAlerts
import io.reactivex.disposables.CompositeDisposable
import unnamed.CollectContactsPresenter
import unnamed.CollectContactsView
import unnamed.FragmentHelperContract.FragmentUtils
import unnamed.NebulaApi

/**
 * The collect-contacts screen (its model under "model": the astrologer and the channels to reach
 * the user by): once each channel of the model has posted its CollectContactsEvent, the user is
 * subscribed to the astrologer's activity by those channels (with the model's email and push
 * choices) and the screen closes. Back closes it.
 */
class CollectContactsPresenterImpl(private val api: NebulaApi) : CollectContactsPresenter {

    private var view: CollectContactsFragment? = null
    private var model: CollectContactsFragment.Model? = null
    private val collected = mutableSetOf<ContactChannel>()
    private val disposables = CompositeDisposable()

    override fun attachView(view: CollectContactsView, arguments: Bundle?) {
        this.view = view as CollectContactsFragment
        model = arguments?.let { BundleCompat.getParcelable(it, "model", CollectContactsFragment.Model::class.java) }
    }

    override fun detachView() {
        disposables.clear()
        view = null
    }

    override fun onEvent(event: CollectContactsEvent) {
        val model = model ?: return
        if (!collected.add(event.channel) || !collected.containsAll(model.options)) return
        disposables.add(
            api.subscribeToAlerts(
                model.astrologerId,
                email = model.emailEnabled || ContactChannel.Email in collected,
                push = model.pushEnabled || ContactChannel.Push in collected,
                sms = ContactChannel.SMS in collected,
            ).subscribe({ onBackPressed() }, { collected.remove(event.channel) })
        )
    }

    override fun onBackPressed() {
        FragmentUtils.popActivityFragment(view?.activity)
    }
}
