package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.R

/** The view binding of layout fragment_settings_signup (SettingsSignupFragment reads none of its views). */
class SettingsSignupBinding(private val rootView: FrameLayout) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}

/** The sign-up screen's layout, as SettingsSignupFragment names it. */
object SettingsSignupResources {
    val layout: (LayoutInflater, ViewGroup?, Boolean) -> SettingsSignupBinding = { inflater, parent, attachToParent ->
        val view = inflater.inflate(R.layout.fragment_settings_signup, parent, false) as FrameLayout
        if (attachToParent) parent!!.addView(view)
        SettingsSignupBinding(view)
    }
}
