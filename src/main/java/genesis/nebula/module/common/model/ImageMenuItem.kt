/*
 * A parcelable menu entry that exposes a navigate icon. Static entries also carry integer title
 * and icon values, while Dynamic adds no members of its own.
 */
package genesis.nebula.module.common.model

import android.os.Parcelable
import unnamed.MenuContext

interface ImageMenuItem : MenuContext, Parcelable {

    val navigateIcon: Int

    interface Static : ImageMenuItem {

        val title: Int

        val icon: Int
    }

    interface Dynamic : ImageMenuItem
}
