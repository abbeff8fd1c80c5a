/*
 * Enumerates attachment kinds, with Image as the only constant.
 */
package unnamed

internal enum class AttachmentType {
    Image
}
