/*
 * A fragment exception whose message records the requested visibility hint value and the fragment
 * it was set for.
 */
package unnamed

import androidx.fragment.app.Fragment

class FragmentVisibilityHintException(
    fragment: Fragment,
    isVisibleHint: Boolean,
) : FragmentException(
    fragment,
    "Attempting to set user visible hint to $isVisibleHint for fragment $fragment"
)
