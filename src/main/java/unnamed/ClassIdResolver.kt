/*
 * Turns indexes into names. getString reads the string table directly, while isPresent and
 * getSafeString walk a record chain through collectRecords. The walk prepends each short name, so
 * outer names come first.
 */
package unnamed

import java.util.LinkedList

class ClassIdResolver(private val strings: StringTable,
                      private val records: ProtoRecords) : NameResolver {
    override fun getString(index: Int): String {
        return strings.list[index] as String
    }

    /**
     * True when any record on the chain from index is of kind LOCAL.
     */
    override fun isPresent(index: Int): Boolean {
        return collectRecords(index).third
    }

    /**
     * Packages are joined with "/" and classes with ".". For example, packages [a, b] with classes
     * [C, D] give "a/b/C.D"; with no packages the result is just "C.D".
     */
    override fun getSafeString(index: Int): String {
        val (packageNames, classNames, _) = collectRecords(index)
        val shortVersion = classNames.joinToString(".")
        val packageFqName = if (packageNames.isNotEmpty()) packageNames.joinToString("/") + "/" + shortVersion else shortVersion
        return packageFqName
    }

    /**
     * Follows parentIndex from startIndex until it reaches -1, so every chain must end at -1. A
     * record with a null kind throws. LOCAL records count as class names and set the third value,
     * and other kinds are skipped.
     */
    fun collectRecords(startIndex: Int): Triple<List<String>, List<String>, Boolean> {
        var index = startIndex
        val packageNames = LinkedList<String>()
        val classNames = LinkedList<String>()
        var localClassName = false
        while (index != -1) {
            val record = records.list[index]
            val string = strings.list[record.shortNameIndex] as String
            when (record.kind!!) {
                ProtoRecords.ProtoRecord.Kind.PACKAGE -> packageNames.addFirst(string)
                ProtoRecords.ProtoRecord.Kind.CLASS -> classNames.addFirst(string)
                ProtoRecords.ProtoRecord.Kind.LOCAL -> {
                    classNames.addFirst(string)
                    localClassName = true
                }
                else -> {}
            }
            index = record.parentIndex
        }

        return Triple(packageNames, classNames, localClassName)
    }
}
