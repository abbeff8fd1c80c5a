package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/** The views of fragment_notifications that NotificationsFragment keeps. */
class NotificationsBinding(val root: ConstraintLayout, val buttonClose: View, val recyclerView: RecyclerView)
