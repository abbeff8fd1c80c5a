package unnamed

/**
 * Where a free-minutes balance banner is shown. Parcels carry the constant's name; no caller in
 * the tree names a constant.
 */
enum class FreeMinutesContext
