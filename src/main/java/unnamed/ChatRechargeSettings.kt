/*
 * Contract exposing an enabled flag alongside an associated settings value.
 */
package unnamed

interface ChatRechargeSettings : RelationshipMarker {

    val isEnabled: Boolean

    val settings: AnnotatedJavaType
}
