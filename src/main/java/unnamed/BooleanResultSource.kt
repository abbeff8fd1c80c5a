/*
 * Turns a background callable into a true or false callback. Completing reports true and any error
 * reports false, both on the Android main thread.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import kotlin.jvm.internal.Lambda

class BooleanResultSource : PermissionChecker {
    override fun onResult(function: (Boolean)->Unit) {
        // Runs the source off the main thread and reports the outcome back on the main thread
        Single.fromCallable(SourceCallable(this, 13))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SuccessCallback(function), FailureCallback(function))
    }

    /**
     * Every error maps to false, whatever its cause.
     */
    class FailureCallback(
        val function: (Boolean)->Unit
    ) : Lambda<Unit>(1), (Throwable)->Unit {
        override fun invoke(e: Throwable) {
            function(false)
        }
    }

    /**
     * The Unit result carries no data; only completion reports true.
     */
    class SuccessCallback(
        val function: (Boolean)->Unit
    ) : Lambda<Unit>(1), (Unit)->Unit {
        override fun invoke(unit: Unit) {
            function(true)
        }
    }
}
