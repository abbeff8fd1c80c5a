package unnamed

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity

// What the room routers, presenters and interactors lean on.

/** Shows the popup over the anchor once the anchor is laid out. */
fun PopupWindow.showPopupDelayed(anchor: View) {
    anchor.post { showAtLocation(anchor, Gravity.CENTER, 0, 0) }
}

/** The view the activity's popups are shown over. */
fun MainActivity.popupAnchor(): ViewGroup = findViewById(R.id.mainContainer)

/** Puts the screen in this screen's container, replacing what it held. */
fun Fragment?.replace(fragment: Fragment, containerId: Int, addToBackStack: Boolean) =
    FragmentHelperContract.FragmentUtils.replaceChildFragment(this, fragment, containerId, addToBackStack)

/** Runs block once the user may write (has a community nickname). */
fun BooleanObservable.doSafe(block: () -> Unit) = subscribeSelection { if (it) block() }

/** The guard that asks for a community nickname before the user first writes. */
typealias ShadowUserManager = BooleanObservable

/** A message of a room's chat. */
typealias TimeInfo = NebulatalkMessage

