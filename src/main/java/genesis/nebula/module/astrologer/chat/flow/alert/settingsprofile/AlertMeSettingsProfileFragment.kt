/*
 * Hosts the alert-me notification settings screen for one astrologer as a Compose fragment. Its
 * view model, built with the presenter as factory, exposes a state that is wrapped with five
 * view-model callbacks into a content model. The renderer draws that model, confirmation dialogs
 * appear from flags in its state, and a one-time effect passes the lifecycle, the fragment and the
 * model to the view model. Between onStart and onStop the screen listens on EventBus for
 * NotificationSettingsEvent and forwards each event to the view model. Like the frequency screen,
 * it acts as its own navigator through FragmentUtils, and Model parcels status, id and name.
 */
package genesis.nebula.module.astrologer.chat.flow.alert.settingsprofile

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.LocalLifecycleOwner
import genesis.nebula.R
import io.reactivex.disposables.CompositeDisposable
import unnamed.AlertDialog
import unnamed.AlertMeNavigator
import unnamed.AlertMeSettingsProfileContent
import unnamed.AlertMeSettingsProfilePresenter
import unnamed.AstrologerStatus
import unnamed.BaseComposeFragment
import unnamed.BindingFragment
import unnamed.BottomNavHost
import unnamed.EventBus
import unnamed.NotificationSettingsEvent
import unnamed.SettingsProfileContentRenderer
import unnamed.FragmentHelperContract.FragmentUtils

class AlertMeSettingsProfileFragment : BaseComposeFragment(), AlertMeNavigator {

    lateinit var presenter: AlertMeSettingsProfilePresenter
    /**
     * presenter must be assigned before the first access, because the factory lambda reads it.
     */
    val viewModel: AlertMeSettingsProfileViewModel by viewModels { presenter }

    @Suppress("LongMethod")
    @Composable
    override fun Content() {
        val state by viewModel.state.collectAsState()
        val onCheckedValueChanged = viewModel::onCheckedChange
        val onNotificationCancelled = viewModel::onCancelNotifications
        val onSubmit = viewModel::submit
        val onProfileCardClicked = viewModel::openAlertMeFrequencyClickScreen
        val onResetState = viewModel::resetState
        // The model is rebuilt whenever state changes, and showDialogs reads its flags from this
        // model, so dialog visibility follows the newest state.
        val contentComposeModel = remember(state) {
            AlertMeSettingsProfileContent(
                this,
                state,
                onCheckedValueChanged,
                onNotificationCancelled,
                onSubmit,
                onProfileCardClicked,
                onResetState
            )
        }

        SettingsProfileContentRenderer(contentComposeModel)
        showDialogs(
            contentComposeModel = contentComposeModel,
            viewModel = viewModel
        )
        observeLifecycleEvents(contentComposeModel, viewModel)
    }

    @Composable
    fun observeLifecycleEvents(
        contentComposeModel: AlertMeSettingsProfileContent,
        viewModel: AlertMeSettingsProfileViewModel
    ) {
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // Runs once each time this enters composition. It passes the fragment itself, an
        // AlertMeNavigator, along with the content model current at that moment.
        LaunchedEffect(Unit) {
            viewModel.observe(lifecycle, this@AlertMeSettingsProfileFragment, contentComposeModel)
        }
    }

    @Composable
    fun showDialogs(
        contentComposeModel: AlertMeSettingsProfileContent,
        viewModel: AlertMeSettingsProfileViewModel
    ) {
        val isSubmitDialogVisible = contentComposeModel.state.isSubmitDialogVisible
        // The two flags are checked independently, so if both are true, both dialogs are composed
        // at once.
        if (isSubmitDialogVisible) {
            val title = stringResource(id = R.string.alert_me_submit_title)
            val message = stringResource(id = R.string.alert_me_submit_message)
            // Confirming resubmits the notification method held in state with true as the second
            // argument. This differs from the plain onSubmit reference handed to the content
            // model, which leaves that argument to its caller. Dismissing resets the state.
            AlertDialog(
                title,
                message,
                { viewModel.submit(contentComposeModel.state.notificationMethod, true) },
                viewModel::resetState
            )
        }

        val isCancelDialogVisible = contentComposeModel.state.isCancelDialogVisible
        if (isCancelDialogVisible) {
            val title = stringResource(id = R.string.alert_me_cancel_title)
            val message = stringResource(id = R.string.alert_me_cancel_message)
            // Confirming cancels notifications for the method held in state. Dismissing goes
            // through resetState, as the submit dialog does.
            AlertDialog(
                title,
                message,
                { viewModel.onCancelNotifications(contentComposeModel.state.notificationMethod) },
                viewModel::resetState
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Resolving the delegate once lets the lambda capture a fixed instance, the same one used
        // below as the subscriptions key.
        val viewModel = viewModel
        // Events are delivered to the view model while the screen is started
        val onEvent: (NotificationSettingsEvent) -> Unit = { viewModel.onEvent(it) }
        val disposable = EventBus.events.ofType(NotificationSettingsEvent::class.java).subscribe { onEvent(it) }
        // getOrPut reuses any CompositeDisposable already stored for this view model, so repeated
        // starts add to one container under the same key that onStop passes to
        // EventBus.unsubscribe.
        val disposables = EventBus.subscriptions.getOrPut(viewModel) { CompositeDisposable() }
        disposables.add(disposable)
    }

    override fun onStop() {
        super.onStop()
        // Uses the same view-model key under which onStart filed its disposable.
        EventBus.unsubscribe(viewModel)
    }

    override fun closeFragment(fragment: Fragment) {
        FragmentUtils.popActivityFragment(fragment.activity)
    }

    override fun addFragment(activity: FragmentActivity, fragment: BindingFragment<*>) {
        FragmentUtils.addFragment(activity.supportFragmentManager.beginTransaction(), fragment, R.id.mainContainer, true)
    }

    override fun popBackStack(activity: FragmentActivity) {
        FragmentUtils.popBackStack(activity)
    }

    override fun addChildFragment(
        fragment: Fragment,
        child: BindingFragment<*>,
        containerId: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            fragment, child, containerId, genesis.nebula.R.anim.fade_in, exitAnim, popEnterAnim, popExitAnim, addToBackStack
        )
    }

    override fun replaceFragment(activity: FragmentActivity, fragment: Fragment, containerId: Int, addToBackStack: Boolean) {
        FragmentUtils.replaceActivityFragment(activity, fragment, containerId, addToBackStack)
    }

    override fun openFragment(fragment: Fragment, activity: FragmentActivity) {
        FragmentUtils.addFragmentAnimated(activity, fragment, R.id.mainContainer, true)
    }

    override fun getNavigationController(activity: FragmentActivity): BottomNavHost? =
        FragmentUtils.findFragment(activity)

    class Model(
        val status: AstrologerStatus,
        val astrologerId: String,
        val astrologerName: String
    ) : Parcelable {
        override fun describeContents(): Int = 0

        // The write order is astrologerId, astrologerName, status enum name, which differs from
        // the constructor order. The creator must follow the written order.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(astrologerId)
            dest.writeString(astrologerName)
            dest.writeString(status.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Model> = AlertMeSettingsProfileModelCreator()
        }
    }
}
