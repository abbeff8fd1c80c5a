/*
 * Abstract base that passes the fragment and tag on to FragmentException.
 */
package unnamed

import androidx.fragment.app.Fragment

abstract class FragmentStateHolder(
    priority: Int,
    fragment: Fragment,
    tag: String?
) : FragmentException(fragment, tag)
