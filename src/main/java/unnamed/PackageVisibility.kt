package unnamed

public object PackageVisibility : Visibility3("package", false) {
    override val delegate: Visibility3 get() = StandardVisibilities.Normalized

    /**
     * Returns 0 for itself, 1 for Restricted or StrictlyRestricted, and -1 for every other
     * visibility.
     */
    override fun isVisible(visibility: Visibility3): Int? {
        return when {
            this === visibility -> 0
            visibility === StandardVisibilities.Restricted || visibility === StandardVisibilities.StrictlyRestricted -> 1
            else -> -1
        }
    }

    override val internalDisplayName: String get() = "public/*package*/"
}
