/*
 * Four wellbeing categories, each mapped to title, description and icon resource IDs that are read
 * through getters. Header has 0 as both its title and its icon.
 */
package unnamed

enum class WellbeingCategory(
    private val titleRes: Int,
    private val descriptionRes: Int,
    private val iconRes: Int,
) {
    Header(0, 2131952211, 0),
    Physical(2131952210, 2131952209, 2131231927),
    Emotional(2131952206, 2131952205, 2131231925),
    Intellectual(2131952208, 2131952207, 2131231926);

    fun getDescription(): Int {
        return descriptionRes
    }

    fun getIcon(): Int {
        return iconRes
    }

    fun getTitle(): Int {
        return titleRes
    }
}
