/*
 * Lists menu entries, each with a type and a title, as a parcelable feed item.
 */
package genesis.nebula.module.horoscope.personalbirthchart.state

import android.os.Parcelable
import genesis.nebula.module.common.model.feed.FeedItem
import genesis.nebula.module.horoscope.birthchart.old.state.SegmentedMenuState.Menu.MenuType
import kotlinx.parcelize.Parcelize

@Parcelize
data class SegmentedMenuState(
    val menu: List<Menu>
) : FeedItem {

    /**
     * Menu takes its type from the same-named SegmentedMenuState in the old birthchart package.
     */
    @Parcelize
    data class Menu(
        val type: MenuType,
        val title: String
    ) : Parcelable
}
