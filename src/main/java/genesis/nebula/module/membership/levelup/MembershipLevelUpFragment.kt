/*
 * Shows the membership level-up result in Compose. Content reads the view model's current state
 * and wraps it with a close handler into a MembershipLevelUpModel for MembershipLevelUpScreen.
 * Each event from the view model's events flow also pops the back stack, just as the close click
 * does. Model is the Parcelable payload of cashback, level and reward figures.
 */
package genesis.nebula.module.membership.levelup

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import unnamed.BaseComposeFragment
import unnamed.CollectEffect
import unnamed.AlertMeNavigator as FragmentNavigator
import unnamed.MembershipLevelType
import unnamed.MembershipLevelUpModel
import unnamed.MembershipLevelUpScreen
import unnamed.MembershipLevelUpViewModelFactory

class MembershipLevelUpFragment : BaseComposeFragment(), FragmentNavigator {

    lateinit var factory: MembershipLevelUpViewModelFactory

    private val viewModel: MembershipLevelUpViewModel by viewModels { factory }

    @Composable
    override fun Content() {
        val state = viewModel.state.collectAsState().value
        val onCloseClick = { parentFragmentManager.popBackStack() }

        // The model is rebuilt whenever state or the handler instance differs from the previous
        // composition.
        val model = remember(state, onCloseClick) {
            MembershipLevelUpModel(state, onCloseClick)
        }

        MembershipLevelUpScreen(model)
        // The event value is unused; each delivered event closes the screen by popping the parent
        // back stack.
        CollectEffect(viewModel.events) { parentFragmentManager.popBackStack() }
    }

    /**
     * As a data class, two instances with the same five values are equal.
     */
    data class Model(
        val prevCashback: Float,
        val currCashback: Float,
        val levelType: MembershipLevelType,
        val rewards: Float,
        val totalRewards: Float,
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Model> = object : Parcelable.Creator<Model> {
                // The read order must match writeToParcel: for example, 1.5f, 2.0f, the level
                // name, 10f, 30f are read back into prevCashback, currCashback, levelType, rewards
                // and totalRewards.
                override fun createFromParcel(source: Parcel): Model =
                    Model(
                        prevCashback = source.readFloat(),
                        currCashback = source.readFloat(),
                        levelType = MembershipLevelType.valueOf(source.readString()!!),
                        rewards = source.readFloat(),
                        totalRewards = source.readFloat(),
                    )

                override fun newArray(size: Int): Array<Model?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeFloat(prevCashback)
                writeFloat(currCashback)
                writeString(levelType.name)
                writeFloat(rewards)
                writeFloat(totalRewards)
            }
        }
    }
}
