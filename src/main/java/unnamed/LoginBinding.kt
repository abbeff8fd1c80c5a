package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.R

/** The view binding of layout fragment_login (LoginFragment reads only its root). */
class LoginBinding(private val rootView: FrameLayout) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}

/** Inflates fragment_login: LoginFragment's inflater. */
object LoginLayout : (LayoutInflater, ViewGroup?, Boolean) -> LoginBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LoginBinding {
        val view = inflater.inflate(R.layout.fragment_login, parent, false) as FrameLayout
        if (attachToParent) parent!!.addView(view)
        return LoginBinding(view)
    }
}
