/*
 * Reads the JVM's available processor count once, when the object is first initialized.
 */
package unnamed

object CpuInfo {
    @JvmField
    val PROCESSOR_COUNT = Runtime.getRuntime().availableProcessors()
}
