/*
 * Marks implementing types as java.io.Serializable without adding any members.
 */
package unnamed

import java.io.Serializable

interface SerializableMarker : Serializable
