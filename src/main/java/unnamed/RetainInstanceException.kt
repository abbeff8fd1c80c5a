/*
 * Builds a FragmentStateHolder with code 0 and a message naming the fragment.
 */
package unnamed

import androidx.fragment.app.Fragment

class RetainInstanceException(fragment: Fragment) :
        FragmentStateHolder(0, fragment, "Attempting to get retain instance for fragment $fragment")
