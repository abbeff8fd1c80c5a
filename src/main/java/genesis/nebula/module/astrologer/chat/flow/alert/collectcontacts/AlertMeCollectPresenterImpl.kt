package genesis.nebula.module.astrologer.chat.flow.alert.collectcontacts

import android.os.Bundle
import androidx.core.os.BundleCompat
import genesis.nebula.data.entity.astrologer.AstrologerNotificationTypeEntity
import genesis.nebula.data.entity.astrologer.NotificationSubscriptionEntity
import genesis.nebula.data.entity.astrologer.NotificationSubscriptionRequestEntity
import genesis.nebula.module.astrologer.chat.flow.alert.collectcontacts.AlertMeCollectRootFragment.Model.AlertChannel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import unnamed.AlertMeCollectEvent
import unnamed.AlertMeCollectPresenter
import unnamed.FragmentHelperContract.FragmentUtils
import unnamed.NebulaApi

/**
 * The alert-me contacts screen (its model under "model": the astrologer and the channels to alert
 * by): each channel's step posts an AlertMeCollectEvent; once every channel of the model is taken,
 * the user is subscribed to alerts by those channels (the chat service's specialist-activity
 * subscription) and the screen closes. Back closes it.
 */
class AlertMeCollectPresenterImpl : AlertMeCollectPresenter {

    lateinit var api: NebulaApi

    private var view: AlertMeCollectRootFragment? = null
    private var model: AlertMeCollectRootFragment.Model? = null
    private val collected = mutableSetOf<AlertChannel>()
    private val disposables = CompositeDisposable()

    fun attach(view: AlertMeCollectRootFragment, arguments: Bundle?) {
        this.view = view
        model = arguments?.let { BundleCompat.getParcelable(it, "model", AlertMeCollectRootFragment.Model::class.java) }
    }

    fun onEvent(event: AlertMeCollectEvent) {
        val model = model ?: return
        if (!collected.add(event.channel) || !collected.containsAll(model.options)) return
        disposables.add(
            api.subscribeToAlerts(model.astrologerId, AlertChannel.Email in collected, AlertChannel.Push in collected, AlertChannel.SMS in collected)
                .subscribe({ onBackPressed() }, { collected.remove(event.channel) })
        )
    }

    fun onBackPressed() {
        disposables.clear()
        FragmentUtils.popActivityFragment(view?.activity)
    }
}

/** Subscribes the user to [astrologerId]'s activity by the channels given; answered on the main thread. */
fun NebulaApi.subscribeToAlerts(astrologerId: String, email: Boolean, push: Boolean, sms: Boolean) =
    createNotificationSubscription(
        NotificationSubscriptionRequestEntity(
            astrologerId,
            AstrologerNotificationTypeEntity.Always,
            NotificationSubscriptionEntity.Settings(email = email, push = push, sms = sms),
            null,
        ),
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
