package unnamed

/** Where a shareable text block offers sharing; no caller in the tree names a constant. */
enum class SharingPosition
