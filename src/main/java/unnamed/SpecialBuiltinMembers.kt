/*
 * Tables of built-in Kotlin members, keyed by qualified name and paired with the name each maps
 * to, plus lookups derived from them.
 */
package unnamed

import kotlin.Pair

object SpecialBuiltinMembers {
    /**
     * Eight pairs: keys, values and entries of Map map to keySet, values and entrySet, and the
     * rest keep their own name.
     */
    val specialNameMap: Map<AnnotationFqName, Name> = listOf(
        Pair(childFqName(BuiltinNames.Classes.enumType, "name"), Name.identifier("name")),
        Pair(childFqName(BuiltinNames.Classes.enumType, "ordinal"), Name.identifier("ordinal")),
        Pair(BuiltinNames.Classes.collection.child(Name.identifier("size")), Name.identifier("size")),
        Pair(BuiltinNames.Classes.map.child(Name.identifier("size")), Name.identifier("size")),
        Pair(childFqName(BuiltinNames.Classes.charSequence, "length"), Name.identifier("length")),
        Pair(BuiltinNames.Classes.map.child(Name.identifier("keys")), Name.identifier("keySet")),
        Pair(BuiltinNames.Classes.map.child(Name.identifier("values")), Name.identifier("values")),
        Pair(BuiltinNames.Classes.map.child(Name.identifier("entries")), Name.identifier("entrySet"))
    ).toMap()

    // Groups the short names of the members by the name they are mapped to.
    val specialNamesByName: Map<Name, List<Name>> = specialNameMap.entries
        .map { it.key.shortName() to it.value }
        .groupBy { it.second }
        .mapValues { (_, list) -> list.map { it.first }.distinct() }

    val specialNameKeys: Set<AnnotationFqName> = specialNameMap.keys

    /**
     * Built from the keys' short names, not from the map's values: name, ordinal, size, length,
     * keys, values and entries.
     */
    val specialNameValues: Set<Name> = specialNameKeys.map { it.shortName() }.toSet()
}
