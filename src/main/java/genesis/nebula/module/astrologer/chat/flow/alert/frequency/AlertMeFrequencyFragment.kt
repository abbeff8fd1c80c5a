/*
 * Hosts the alert-me frequency picker as a Compose fragment. The view model is built with the
 * presenter as its factory and exposes a frequency state. That state is collected and wrapped,
 * with the frequency and subscribe callbacks, into a content model that is then rendered. A
 * one-time effect hands the content model and the screen lifecycle to the view model. The fragment
 * is also its own navigator, sending each move to FragmentUtils, and Model parcels the screen flow
 * and the astrologer id.
 */
package genesis.nebula.module.astrologer.chat.flow.alert.frequency

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.LocalLifecycleOwner
import genesis.nebula.R
import unnamed.AlertMeFrequencyContent
import unnamed.AlertMeFrequencyPresenter
import unnamed.AlertMeNavigator
import unnamed.BaseComposeFragment
import unnamed.BindingFragment
import unnamed.BottomNavHost
import unnamed.ContentRenderer
import unnamed.ScreenFlow
import unnamed.FragmentHelperContract.FragmentUtils

class AlertMeFrequencyFragment : BaseComposeFragment(), AlertMeNavigator {

    lateinit var presenter: AlertMeFrequencyPresenter
    /**
     * The factory lambda reads presenter, so presenter must be assigned before viewModel is first
     * used.
     */
    val viewModel: AlertMeFrequencyViewModel by viewModels { presenter }

    @Composable
    override fun Content() {
        val state by viewModel.frequencyState.collectAsState()

        val frequencyCallback = viewModel::updateFrequencyTypeState
        val subscribeCallback = viewModel::subscribeToAstrologerNotification

        // Keyed on state, so each new state value produces a new content model and the renderer
        // below recomposes with it.
        val contentComposeModel = remember(state) {
            AlertMeFrequencyContent(this, state, frequencyCallback, subscribeCallback)
        }

        ContentRenderer(contentComposeModel, null)

        observeLifecycleEvents(contentComposeModel, viewModel)
    }

    @Composable
    fun observeLifecycleEvents(
        contentComposeModel: AlertMeFrequencyContent,
        viewModel: AlertMeFrequencyViewModel
    ) {
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // Keyed on Unit, so observe runs once while Content stays in composition, using the
        // content model built for the state current at that moment.
        LaunchedEffect(Unit) {
            viewModel.observe(lifecycle, contentComposeModel)
        }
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
        // The enter animation is always fade_in; the caller chooses only the exit and pop
        // animations.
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

    data class Model(
        val screenFlow: ScreenFlow,
        val astrologerId: String
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // screenFlow is written as its enum name before astrologerId, and the creator has to
            // read in that order.
            dest.writeString(screenFlow.name)
            dest.writeString(astrologerId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Model> = AlertMeFrequencyModelCreator()
        }
    }
}
