package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import genesis.nebula.R

/** The delete-user pop-up's view: a progress over the dimmed screen. */
class DeleteUserBinding(private val root: FrameLayout, val progress: ProgressBar) : ViewBinding {
    override fun getRoot(): FrameLayout = root
}

object DeleteUserLayout {
    /** Inflates the pop-up's layout for the screen (ViewBindingScreenFragment's inflate function). */
    val INSTANCE: (LayoutInflater, ViewGroup?, Boolean) -> DeleteUserBinding = { inflater, parent, attach ->
        val view = inflater.inflate(R.layout.fragment_delete_user, parent, false) as FrameLayout
        if (attach) parent!!.addView(view)
        DeleteUserBinding(view, view.findViewById(R.id.progress))
    }
}

/** The delete-user pop-up's screen, as its presenter holds it. */
interface DeleteUserView

/** The delete-user pop-up's presenter, as its screen holds it. */
interface DeleteUserPresenter
