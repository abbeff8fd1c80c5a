/*
 * Exposes the icon resource, color and text of a displayable item.
 */
package unnamed

public interface TextItem {
    public fun getIconRes(): Int
    public fun getColor(): Int
    public fun getText(): String
}
