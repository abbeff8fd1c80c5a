package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A quiz page's three-column answers (QuizFragment, rows of three): the question above them gets
 * bottom spacing, each answer 4dp on its sides and 8dp below.
 */
class GridSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.bottom = 16.dp
        } else {
            outRect.left = 4.dp
            outRect.right = 4.dp
            outRect.bottom = 8.dp
        }
    }
}
