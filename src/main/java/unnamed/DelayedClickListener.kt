package unnamed

import android.view.View

/**
 * The click of a screen's control, told apart by kind: 6 is the biorhythm details' back button,
 * which hands the back press to the screen's presenter.
 */
class DelayedClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            6 -> (owner as BiorhythmDetailsFragment).presenter.onBackPressed()
        }
    }
}
