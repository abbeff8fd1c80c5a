package unnamed

import android.annotation.SuppressLint
import genesis.nebula.module.activity.MainActivity

/** The height of the system's status bar over the activity, 0 where the system names none. */
val MainActivity.statusBarHeight: Int
    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    get() = resources.getIdentifier("status_bar_height", "dimen", "android")
        .takeIf { it != 0 }?.let { resources.getDimensionPixelSize(it) } ?: 0
