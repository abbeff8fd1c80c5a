/*
 * Holds a single CapabilityKey named KotlinTypeRefiner, created on first access to the object.
 */
package unnamed

private object TypeRefinerHolder {
    val TYPE_REFINER = CapabilityKey("KotlinTypeRefiner", 2)
}
