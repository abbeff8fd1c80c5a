/*
 * Gives fragment navigation to any class that implements the interface: its default methods hand
 * off to FragmentUtils, which opens a transaction on an activity's supportFragmentManager or on a
 * parent fragment's childFragmentManager. Each add or replace path sets custom animations first,
 * then adds or replaces the fragment under the tag from getFragmentSimpleName, optionally pushes a
 * back-stack entry with that same name, and commits. The child helpers return early when the
 * parent exists but isn't added, and the pop helpers skip work once the manager's state is saved.
 * A null activity or parent makes most calls a no-op.
 */
package unnamed

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.bottomnavigation.BottomNavigationFragment

interface FragmentHelperContract {
    /**
     * screen is the parent whose child fragment manager is used, and view replaces whatever sits
     * in containerId; nothing happens if screen isn't added.
     */
    fun replaceFragment(
        screen: Fragment,
        view: BindingFragment<*>,
        containerId: Int,
        animEnter: Int,
        animExit: Int,
        animPopEnter: Int,
        animPopExit: Int,
        addToBackStack: Boolean,
    ) = FragmentUtils.replaceChildFragmentWithAnim(
        screen, view, containerId, animEnter, animExit, animPopEnter, animPopExit, addToBackStack
    )

    /**
     * Adds without animation; showFragmentDelayed calls this, so an override changes that path
     * too.
     */
    fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        containerId: Int,
        addToBackStack: Boolean,
    ) = FragmentUtils.addFragment(activity.supportFragmentManager.beginTransaction(), fragment, containerId, addToBackStack)

    /**
     * The tabs screen shown in the activity, if any.
     */
    fun getBottomSheet(activity: FragmentActivity): BottomNavHost? = FragmentUtils.findFragment(activity)

    /**
     * Whether the activity holds a fragment added under that name (the tag the helpers below give).
     */
    fun hasFragment(activity: FragmentActivity, fragmentName: String): Boolean =
        activity.supportFragmentManager.findFragmentByTag(fragmentName) != null

    /**
     * Opens the screen over the activity's content, sliding in from the right.
     */
    fun showInMainActivity(
        activity: genesis.nebula.module.activity.MainActivity,
        view: BindingFragment<*>,
        addToBackStack: Boolean,
    ) = FragmentUtils.addFragmentAnimated(activity, view, R.id.mainContainer, addToBackStack)


    object FragmentUtils {
        // The tag and the back-stack name are both getFragmentSimpleName(fragment), the tag
        // hasFragment looks up. Callers set any animations on the transaction before calling this.
        inline fun addFragment(
            transaction: FragmentTransaction,
            fragment: Fragment,
            containerId: Int,
            addToBackStack: Boolean,
        ) {
            with(transaction) {
                add(containerId, fragment, getFragmentSimpleName(fragment))
                if (addToBackStack) {
                    // The entry is named with the same tag, so a named pop can target it.
                    addToBackStack(getFragmentSimpleName(fragment))
                }
                // commit schedules the transaction to run later rather than at once, and it throws
                // if the manager's state is already saved, so callers must run before that point.
                commit()
            }
        }

        inline fun addChildFragment(
            parentFragment: Fragment?,
            fragment: Fragment,
            containerId: Int?,
            addToBackStack: Boolean,
        ) {
            // A null parent passes this check; the safe call on the next line then returns.
            if (parentFragment?.isAdded == false) return
            val transaction = parentFragment?.childFragmentManager?.beginTransaction() ?: return
            // A null containerId leaves the begun transaction uncommitted, so nothing is added.
            containerId?.let { addFragment(transaction, fragment, it, addToBackStack) }
        }

        inline fun addChildFragmentAnimated(
            parentFragment: Fragment?,
            fragment: Fragment,
            containerId: Int?,
        ) {
            if (parentFragment?.isAdded == false) return
            val transaction = parentFragment?.childFragmentManager?.beginTransaction() ?: return
            // Set before addFragment queues the add, because custom animations apply only to
            // operations queued after them; the order is enter, exit, popEnter, popExit.
            transaction.setCustomAnimations(
                genesis.nebula.R.anim.slide_in_right,
                genesis.nebula.R.anim.slide_out_left,
                genesis.nebula.R.anim.slide_in_left,
                genesis.nebula.R.anim.slide_out_right
            )
            // Always pushes onto the back stack, so Back reverses the slide.
            containerId?.let { addFragment(transaction, fragment, it, true) }
        }

        inline fun addChildFragmentAnimatedReverse(
            parentFragment: Fragment?,
            fragment: Fragment,
            containerId: Int?,
        ) {
            if (parentFragment?.isAdded == false) return
            val transaction = parentFragment?.childFragmentManager?.beginTransaction() ?: return
            // Slides in from the bottom while the current screen stays, and a pop slides it back
            // down.
            transaction.setCustomAnimations(
                genesis.nebula.R.anim.slide_in_bottom,
                genesis.nebula.R.anim.stay_exit,
                genesis.nebula.R.anim.stay_enter,
                genesis.nebula.R.anim.slide_out_bottom
            )
            containerId?.let { addFragment(transaction, fragment, it, true) }
        }

        // Puts the fragment into R.id.fenceContainer2 of the main activity and always onto the
        // back stack; a null activity does nothing.
        inline fun addMainFragment(
            mainActivity: MainActivity?,
            fragment: BindingFragment<*>,
        ) {
            val transaction = mainActivity?.supportFragmentManager?.beginTransaction()
            transaction?.let {
                addFragment(
                    it,
                    fragment,
                    R.id.fenceContainer2,
                    true
                )
            }
        }

        inline fun addFragmentAnimated(
            activity: FragmentActivity?,
            fragment: Fragment,
            containerId: Int,
            addToBackStack: Boolean,
        ) {
            // apply sets the slide animations before addFragment adds the fragment, so they cover
            // that add. A null activity yields a null transaction and no change.
            val transaction =
                activity?.supportFragmentManager?.beginTransaction()?.apply {
                    setCustomAnimations(
                        genesis.nebula.R.anim.slide_in_right,
                        genesis.nebula.R.anim.slide_out_left,
                        genesis.nebula.R.anim.slide_in_left,
                        genesis.nebula.R.anim.slide_out_right
                    )
                }
            transaction?.let { addFragment(it, fragment, containerId, addToBackStack) }
        }

        inline fun addFragmentAnimatedReverse(
            activity: FragmentActivity?,
            fragment: Fragment,
            containerId: Int,
            addToBackStack: Boolean,
        ) {
            // Same flow as addFragmentAnimated, but with the bottom slide-up animation set.
            val transaction =
                activity?.supportFragmentManager?.beginTransaction()?.apply {
                    setCustomAnimations(
                        genesis.nebula.R.anim.slide_in_bottom,
                        genesis.nebula.R.anim.stay_exit,
                        genesis.nebula.R.anim.stay_enter,
                        genesis.nebula.R.anim.slide_out_bottom
                    )
                }
            transaction?.let { addFragment(it, fragment, containerId, addToBackStack) }
        }

        inline fun showFragmentDelayed(
            fragmentHelper: FragmentHelperContract,
            activity: FragmentActivity?,
            fragment: Fragment,
            containerId: Int,
            addToBackStack: Boolean,
            delay: Long,
        ) {
            // Posts to the main looper after delay milliseconds. The activity is captured now and
            // checked only for null when the post runs. The add goes through
            // fragmentHelper.addFragmentToActivity, so that method's override applies.
            android.os.Handler(Looper.getMainLooper()).postDelayed(
                { activity?.let { fragmentHelper.addFragmentToActivity(it, fragment, containerId, addToBackStack) } },
                delay
            )
        }

        inline fun findFragment(context: FragmentActivity): BottomNavHost? {
            // Looks up the tag equal to BottomNavigationFragment's simple class name; the safe
            // cast yields null when no fragment has that tag or it isn't a BottomNavHost.
            return context.supportFragmentManager.findFragmentByTag(BottomNavigationFragment::class.java.simpleName) as? BottomNavHost?
        }

        inline fun popBackStack(activity: FragmentActivity?) {
            // Popping after the state is saved would throw, so this returns instead.
            if (activity?.supportFragmentManager?.isStateSaved == true) {
                return
            }
            // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry, not just the
            // top one; the pop itself runs asynchronously.
            activity?.supportFragmentManager?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }

        inline fun popChildBackStack(parentFragment: Fragment?) {
            // This is true for a null parent, but every safe call below is then a no-op, so only
            // an added parent whose child state isn't saved gets popped.
            if (parentFragment == null || (parentFragment.isAdded && !parentFragment.childFragmentManager.isStateSaved)) {
                parentFragment?.childFragmentManager?.popBackStack(
                    null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            }
        }

        inline fun popActivityFragment(activity: FragmentActivity?) {
            /**
             * Fixing
             * java.lang.IllegalStateException:
             * at androidx.fragment.app.FragmentManager.checkStateLoss
             */
            if (activity?.supportFragmentManager?.isStateSaved == true) {
                return
            }
            // count is null when activity is null, and neither branch below runs then.
            val count = activity?.supportFragmentManager?.backStackEntryCount
            // With 0 entries the activity finishes; with 2 entries one is popped and 1 remains.
            if (count == 0 && activity != null) {
                activity.finish()
            } else if (activity != null) {
                activity.supportFragmentManager.popBackStack()
            }
        }

        inline fun popChildBackStackInclusive(parentFragment: Fragment?) {
            if (parentFragment == null || (parentFragment.isAdded && !parentFragment.childFragmentManager.isStateSaved)) {
                // Pops only the top child entry, asynchronously, under the same guard as
                // popChildBackStack.
                parentFragment?.childFragmentManager?.popBackStack()
            }
        }

        inline fun popChildBackStackImmediate(
            parentFragment: Fragment?,
        ): Boolean {
            return if (parentFragment == null || (parentFragment.isAdded && !parentFragment.childFragmentManager.isStateSaved)) {
                // popBackStackImmediate runs at once and reports whether anything was popped; a
                // null parent falls back to false.
                parentFragment?.childFragmentManager?.popBackStackImmediate() ?: false
            } else {
                // When the parent isn't added or its state is saved, nothing is popped.
                false
            }
        }

        inline fun attachChildFragment(
            parentFragment: Fragment?,
            fragment: Fragment,
        ) {
            if (parentFragment?.isAdded == false) return
            // attach re-attaches a detached fragment; a null parent makes the chain a no-op.
            parentFragment?.childFragmentManager?.beginTransaction()?.apply {
                attach(fragment)
            }?.commit()
        }

        // replace removes the fragments in containerId and adds this one under the
        // getFragmentSimpleName tag. The back-stack entry uses the same name, so Back restores
        // what was replaced.
        inline fun replaceFragmentInTransaction(
            transaction: FragmentTransaction,
            fragment: Fragment,
            containerId: Int,
            addToBackStack: Boolean,
        ) {
            transaction.replace(containerId, fragment, getFragmentSimpleName(fragment))
            if (addToBackStack) {
                transaction.addToBackStack(getFragmentSimpleName(fragment))
            }
            transaction.commit()
        }

        inline fun replaceChildFragment(
            parentFragment: Fragment?,
            fragment: Fragment,
            containerId: Int?,
            addToBackStack: Boolean,
        ) {
            if (parentFragment?.isAdded == false) return
            val transaction = parentFragment?.childFragmentManager?.beginTransaction() ?: return
            // A null containerId leaves the begun transaction uncommitted.
            containerId?.let { replaceFragmentInTransaction(transaction, fragment, it, addToBackStack) }
        }

        inline fun replaceChildFragmentAnimated(
            parentFragment: Fragment?,
            fragment: Fragment,
            containerId: Int?,
            addToBackStack: Boolean,
        ) {
            if (parentFragment?.isAdded == false) return
            val transaction = parentFragment?.childFragmentManager?.beginTransaction() ?: return
            // The animations are set before replaceFragmentInTransaction queues the replace, so
            // they apply to it.
            transaction.setCustomAnimations(
                genesis.nebula.R.anim.slide_in_right,
                genesis.nebula.R.anim.slide_out_left,
                genesis.nebula.R.anim.slide_in_left,
                genesis.nebula.R.anim.slide_out_right
            )
            containerId?.let { replaceFragmentInTransaction(transaction, fragment, it, addToBackStack) }
        }

        // The caller picks all four animation resources, and containerId is non-null here, unlike
        // in the other child helpers.
        inline fun replaceChildFragmentWithAnim(
            parentFragment: Fragment?,
            fragment: Fragment,
            containerId: Int,
            enter: Int,
            exit: Int,
            popEnter: Int,
            popExit: Int,
            addToBackStack: Boolean,
        ) {
            if (parentFragment?.isAdded == false) return
            val transaction = parentFragment?.childFragmentManager?.beginTransaction() ?: return
            transaction.setCustomAnimations(
                enter,
                exit,
                popEnter,
                popExit
            )
            replaceFragmentInTransaction(transaction, fragment, containerId, addToBackStack)
        }


        // Goes through the receiver's replaceFragment, so an override applies. root is the parent
        // fragment. The defaults give a bottom slide-up with the old screen staying, plus a
        // back-stack entry.
        inline fun FragmentHelperContract.showSheetDefault(
            root: Fragment,
            fragmentView: BindingFragment<*>,
            containerId: Int,
            enter: Int = genesis.nebula.R.anim.slide_in_bottom,
            exit: Int = genesis.nebula.R.anim.stay_exit,
            popEnter: Int = genesis.nebula.R.anim.stay_enter,
            popExit: Int = genesis.nebula.R.anim.slide_out_bottom,
            addToBackStack: Boolean = true,
        ) {
            replaceFragment(
                root,
                fragmentView,
                containerId,
                enter,
                exit,
                popEnter,
                popExit,
                addToBackStack
            )
        }


        inline fun replaceActivityFragment(
            activity: FragmentActivity?,
            fragment: Fragment,
            containerId: Int,
            addToBackStack: Boolean,
        ) {
            val transaction = activity?.supportFragmentManager?.beginTransaction()
            // Replaces in the activity's own fragment manager; a null activity does nothing.
            transaction?.let { replaceFragmentInTransaction(it, fragment, containerId, addToBackStack) }
        }
    }
}
