/*
 * Implements TypeParameterInfo with no members beyond an empty companion object.
 */
package unnamed

class VarianceSwitchMapHolder : TypeParameterInfo {

    companion object
}
