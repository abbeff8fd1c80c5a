/*
 * Holds an identified, titled group of toggle options as an action holder.
 */
package unnamed

import java.util.ArrayList

class ItemGroup(
    val groupId: String,
    val groupTitle: String,
    items: List<ToggleOption>
) : ActionHolder {
    val items: List<ToggleOption> = items

}
