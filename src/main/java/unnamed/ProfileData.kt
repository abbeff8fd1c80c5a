/*
 * Describes a profile entry: an enabled flag, an optional avatar image and an optional name.
 */
package unnamed

interface ProfileData : Annotated {
    val isEnabled: Boolean
    val avatar: ImageItem?
    val name: Item?
}
