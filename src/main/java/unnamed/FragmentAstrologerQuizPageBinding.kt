package unnamed

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** The views of a quiz page (layout fragment_astrologer_quiz_page): its list of answers. */
class FragmentAstrologerQuizPageBinding(private val rootView: FrameLayout, val recyclerView: RecyclerView) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}
