package unnamed

import android.os.Bundle

/** A quiz page's presenter (QuizFragment's): bound to the page's view with its arguments, started and stopped with it. */
interface QuizPageContract<V> {
    fun bindView(view: V, bundle: Bundle?)
    fun onStart()
    fun onStop()
    fun unbindView()
}
