package unnamed

import androidx.fragment.app.Fragment

/** The screen a navigator works from: the topmost one shown, over which a pop-up opens. */
interface TopFragmentProvider {
    fun topFragment(): Fragment?
}
