package unnamed

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import unnamed.FragmentHelperContract.FragmentUtils

/**
 * The biorhythm details screen: its background and toolbar, then the list of the biorhythm's
 * categories (the header, then physical, emotional and intellectual); back closes the screen.
 */
class BiorhythmDetailsPresenter : BackPressListener2<FeedView> {

    lateinit var activity: FragmentActivity

    var view: FeedView? = null

    override fun bindView(view: FeedView, state: Bundle?) {
        this.view = view
        view.showLoading()
        view.hideLoading()
        view.showError()
        view.showItems(WellbeingCategory.entries)
    }

    override fun unbindView() {
        view = null
    }

    override fun onBackPressed() = FragmentUtils.popActivityFragment(activity)
}
