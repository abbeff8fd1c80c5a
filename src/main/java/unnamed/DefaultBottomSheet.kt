/*
 * An open bottom sheet that adds nothing to BaseBottomSheet and can be subclassed.
 */
package unnamed

internal open class DefaultBottomSheet : BaseBottomSheet()
