package genesis.nebula.module.astrologer.chat.flow.alert

import android.os.Bundle
import genesis.nebula.R
import genesis.nebula.data.entity.astrologer.AstrologerNotificationTypeEntity
import genesis.nebula.data.entity.astrologer.NotificationSubscriptionRequestEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import unnamed.AstrologerChatAlertMePresenter
import unnamed.AstrologerStatus
import unnamed.FragmentHelperContract.FragmentUtils
import unnamed.NebulaApi

/**
 * The alert-me screen of an astrologer who is busy or offline (its model under "model"): confirming
 * subscribes the user to one alert when the astrologer is online again (the chat service's
 * specialist-activity subscription, for the chat it came from), then the screen closes; a failed
 * request leaves the screen to confirm again. Close and Back close it.
 */
class AstrologerChatAlertMePresenterImpl : AstrologerChatAlertMePresenter {

    lateinit var api: NebulaApi

    /** Whether confirming may go on: a model was given and no request is running. */
    var isConfirmEnabled = false
        private set

    private var view: AstrologerChatAlertMeFragment? = null
    private var model: AstrologerChatAlertMeFragment.Model? = null
    private val disposables = CompositeDisposable()

    fun bind(view: AstrologerChatAlertMeFragment, arguments: Bundle?) {
        this.view = view
        model = arguments?.getParcelable("model")
        isConfirmEnabled = model != null
        with(view.binding) {
            title.setText(R.string.alert_me_title)
            subtitle.setText(if (model?.status == AstrologerStatus.BUSY) R.string.chat_astrologer_busy else R.string.alert_me_offline)
            confirmButton.setText(R.string.alert_me_button)
            closeButton.setOnClickListener { closeClick() }
            confirmButton.setOnClickListener { confirmClick() }
            consentCheckbox.setOnCheckedChangeListener { _, _ -> view.updateConfirmButton() }
        }
        view.updateConfirmButton()
    }

    fun unbind() {
        disposables.clear()
        view = null
    }

    override fun closeClick() {
        FragmentUtils.popBackStack(view?.activity)
    }

    private fun confirmClick() {
        val model = model ?: return
        isConfirmEnabled = false
        view?.updateConfirmButton()
        val request = NotificationSubscriptionRequestEntity(
            specialistId = model.astrologerId,
            type = AstrologerNotificationTypeEntity.OneTime,
            settings = null,
            chatId = model.sourceId,
        )
        disposables.add(
            api.createNotificationSubscription(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ closeClick() }, {
                    isConfirmEnabled = true
                    view?.updateConfirmButton()
                })
        )
    }
}
