package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.NotificationManagerCompat

/** The drawable of that resource id, vector drawables included. */
fun loadDrawableResource(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)

/** A dimension resource in whole pixels. */
fun dimensionPx(resId: Int, context: Context): Int = context.resources.getDimensionPixelSize(resId)

/** Whether the user lets the app post notifications. */
fun areNotificationsEnabled(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
