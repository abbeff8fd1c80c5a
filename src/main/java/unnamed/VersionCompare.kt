/*
 * Compares dotted versions part by part as integers and returns true only when currentVersion is
 * lower at the first part that differs; "1.2.9" against "1.10" gives true.
 */
package unnamed

fun isVersionOlder(currentVersion: String, comparedVersion: String): Boolean {
    val versionParts1 = currentVersion.split(".")
    val versionParts2 = comparedVersion.split(".")

    // Stop on first difference
    for (i in 0 until versionParts1.size.coerceAtMost(versionParts2.size)) {
        val part1 = versionParts1[i].toInt()
        val part2 = versionParts2[i].toInt()
        if (part1 < part2) return true
        if (part1 > part2) return false
    }
    // When all shared parts are equal the result is false, so "1.2" is not older than "1.2.1".
    return false
}
