/*
 * A named element whose ValueProvider3 value is a fixed object given at construction.
 */
package unnamed

class ConstantValue3(
    override val value: Any,
    name: Name,
) : NamedElement(name),
    ValueProvider3
