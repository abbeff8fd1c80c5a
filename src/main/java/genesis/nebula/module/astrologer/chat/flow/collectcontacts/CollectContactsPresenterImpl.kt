package genesis.nebula.module.astrologer.chat.flow.collectcontacts

import android.os.Bundle
import androidx.core.os.BundleCompat
import genesis.nebula.data.entity.astrologer.AstrologerNotificationTypeEntity
import genesis.nebula.data.entity.astrologer.NotificationSubscriptionEntity
import genesis.nebula.data.entity.astrologer.NotificationSubscriptionRequestEntity
import genesis.nebula.module.astrologer.chat.flow.collectcontacts.CollectContactsFragment.Model.ContactChannel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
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
        val settings = NotificationSubscriptionEntity.Settings(
            email = model.emailEnabled || ContactChannel.Email in collected,
            push = model.pushEnabled || ContactChannel.Push in collected,
            sms = ContactChannel.SMS in collected,
        )
        val request = NotificationSubscriptionRequestEntity(model.astrologerId, AstrologerNotificationTypeEntity.Always, settings, null)
        disposables.add(
            api.createNotificationSubscription(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onBackPressed() }, { collected.remove(event.channel) })
        )
    }

    override fun onBackPressed() {
        FragmentUtils.popActivityFragment(view?.activity)
    }
}
