/*
 * Profile list item: a section title with an optional view-all action.
 */
package unnamed

data class AstrologerProfileCategory(
    val title: String,
    val withViewAll: Boolean,
    val actionAll: (() -> Unit)?,
) : ProfileItem
