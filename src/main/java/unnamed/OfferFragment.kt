package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * The subscription offer opened over the tabs: the activity's router opens it with the event
 * that led to it, kept under "analytics_data". The compatibility tab leaves its reports as
 * they are while an offer is on top.
 */
class OfferFragment : Fragment() {

    companion object {
        fun newInstance(analyticsData: ScreenEvent): OfferFragment = OfferFragment().apply {
            arguments = bundleOf("analytics_data" to analyticsData)
        }
    }
}
