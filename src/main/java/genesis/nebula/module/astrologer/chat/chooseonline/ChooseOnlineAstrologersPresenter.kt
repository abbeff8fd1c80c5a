package genesis.nebula.module.astrologer.chat.chooseonline

import android.os.Bundle
import androidx.core.os.BundleCompat
import unnamed.ChooseOnlinePresenter
import unnamed.ChooseOnlineView

/** The choose-an-online-astrologer screen's presenter: it holds the screen and its model (under "model") while the view lives. */
class ChooseOnlineAstrologersPresenter : ChooseOnlinePresenter {

    var view: ChooseOnlineView? = null
    var model: ChooseOnlineAstrologerFragment.Model? = null

    fun attach(view: ChooseOnlineView, model: Bundle?) {
        this.view = view
        this.model = model?.let { BundleCompat.getParcelable(it, "model", ChooseOnlineAstrologerFragment.Model::class.java) }
    }

    fun onDestroy() {
        view = null
    }
}
