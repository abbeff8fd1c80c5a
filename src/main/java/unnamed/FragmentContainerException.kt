/*
 * Exception that keeps the container a fragment was being added to, with a message naming both the
 * fragment and the container.
 */
package unnamed

import android.view.ViewGroup
import androidx.fragment.app.Fragment

class FragmentContainerException(
    fragment: Fragment, val container: ViewGroup
) : FragmentException(fragment, "Attempting to use <fragment> tag to add fragment $fragment to container $container")
