/*
 * Wraps an EnumMap holding default qualifiers for each applicability type.
 */
package unnamed

import java.util.EnumMap

class EnumValueMap(val values: EnumMap<QualifierApplicabilityType, JavaDefaultQualifiers>)
