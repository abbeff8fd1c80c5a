package unnamed

import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

/** Where the free questions screen leads: it closes over the activity (a picked question goes to the chat by the event bus). */
class FreeQuestionRouter {

    lateinit var activity: MainActivity

    fun close() {
        FragmentUtils.popActivityFragment(activity)
    }

    /** The presenter's hideLoading calls it; nothing in the tree says what it refreshes, and nothing calls that member. */
    fun refresh() = Unit
}
