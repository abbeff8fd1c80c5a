package unnamed

import android.view.View

/**
 * A screen's button that hands its enabled state to the screen's presenter on a tap, told apart
 * by kind: 0 is the find-friend welcome's action button, whose tap ends the friend session when
 * enabled and starts one otherwise (FriendRequestPresenter.setLoading).
 */
class EnabledClickListener(private val owner: Any, private val enabled: Boolean, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> (owner as WelcomeFindFriendFragment).presenter.setLoading(enabled)
        }
    }
}
