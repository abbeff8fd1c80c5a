package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.R

/** The view binding of layout fragment_alert_me_collect, the alert-me contacts screen (its fragment looks up no view). */
class AlertMeCollectBinding(private val rootView: FrameLayout) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AlertMeCollectBinding =
            AlertMeCollectBinding(inflater.inflate(R.layout.fragment_alert_me_collect, parent, attachToParent) as FrameLayout)
    }
}
