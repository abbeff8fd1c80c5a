/*
 * Substitutor over a fixed map: getValue returns the mapped projection or null, isEmpty mirrors
 * the map, and isSwitchOn returns the flag.
 */
package unnamed

class ValueMapState(val valueMap: Map<TypeConstructorRef, KotlinTypeProjection?>, val switchOn: Boolean) : TypeSubstitutorFactoryBase() {
    override fun isSwitchOn(): Boolean = switchOn

    override fun isEmpty(): Boolean = valueMap.isEmpty()

    override fun getValue(key: TypeConstructorRef): KotlinTypeProjection? {
        return valueMap[key]
    }
}
