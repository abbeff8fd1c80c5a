/*
 * Exception raised on target request code access, naming the fragment.
 */
package unnamed

import androidx.fragment.app.Fragment

class TargetRequestCodeException(fragment: Fragment) :
    FragmentStateHolder(1, fragment, "Attempting to get target request code from fragment $fragment")
