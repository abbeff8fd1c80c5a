package unnamed

import androidx.fragment.app.Fragment

/**
 * The tag and back-stack name under which the fragment helpers add a fragment: its class's simple
 * name, so a screen can be found again by its class.
 */
fun getFragmentSimpleName(fragment: Fragment): String = fragment.javaClass.simpleName
