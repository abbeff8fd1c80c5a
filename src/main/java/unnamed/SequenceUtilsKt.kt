/*
 * Provides helpers that build sequences. They return the shared EmptySequence for empty input and
 * reuse existing wrappers so that layers are not stacked.
 */
package unnamed

public fun <T> constrainOnce(sequence: Sequence<T>): Sequence<T> {
    // An already constrained sequence is returned as is, so repeated calls never nest wrappers.
    if (sequence is ConstrainedSequence) {
        return sequence
    } else {
        return ConstrainedSequence(sequence)
    }
}

public fun <T> emptySeq(): Sequence<T> {
    return EmptySequence
}

public fun <T> Sequence<T?>.flatten(): Sequence<T> {
    val localIterator = flattenIterator
    // A mapped sequence is unwrapped so that its source and transform feed one FlatSequence and
    // mapping and flattening are not layered. Any other sequence uses IdentityFunction.
    if (this is MappedSequence) {
        return FlatSequence(this.source, this.transform, localIterator)
    } else {
        return FlatSequence(this, IdentityFunction, localIterator)
    }
}

public fun <T : Any> fromIterator(nextFunction: () -> T?): Sequence<T> {
    // Both the seed and the later steps come from nextFunction, so the result depends on its state
    // and is constrained with constrainOnce.
    return constrainOnce(GeneratorSequence(nextFunction, ThunkInvoker(nextFunction)))
}

public fun <T : Any> T?.generateSeq(nextFunction: (T) -> T?): Sequence<T> {
    // A null receiver gives an empty sequence; otherwise the receiver is the first element, and
    // each next element comes from nextFunction.
    if (this === null) {
        return emptySeq<T>()
    } else {
        return GeneratorSequence({ this }, nextFunction)
    }
}

public fun <T> sequenceOfArray(vararg elements: T): Sequence<T> {
    // A call with no elements returns the shared empty sequence instead of wrapping an empty
    // array.
    if (elements.size == 0) {
        return emptySeq<T>()
    } else {
        return CollectionsHelper.asSequence(elements)
    }
}
