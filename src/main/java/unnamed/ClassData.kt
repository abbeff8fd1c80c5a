/*
 * An immutable record of four values, with generated equality, hashCode and copy.
 */
package unnamed

data class ClassData(
    val nameResolver: sd6,
    val classProto: i28,
    val metadataVersion: ju0,
    val sourceElement: z69
)
