/*
 * Describes a function declaration: its original form, owner, overridden descriptors, modifier
 * flags such as infix, operator, suspend, external and inline, and resolution-hiding flags.
 * substitute maps it through a TypeSubstitutor, and newCopyBuilder starts a chain of setters
 * ending in build that yields a changed copy.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface FunctionDescriptor extends Declaration {
    FunctionDescriptor getOriginal();

    @Override
    Original getOwner();

    @Override
    Collection<? extends FunctionDescriptor> getOverriddenDescriptors();

    FunctionDescriptor getInitialSignatureDescriptor();

    boolean isHiddenToOvercomeClash();
    boolean isHiddenForResolutionEverywhereBesideSupercalls();

    boolean isInfix();

    boolean isOperator();

    boolean isSuspend();

    boolean isExternal();

    boolean isInline();

    /**
     * Takes a TypeSubstitutor and returns the descriptor it yields for this function.
     */
    FunctionDescriptor substitute(TypeSubstitutor substitutor);

    /**
     * Each call starts a new builder; nothing in this interface says the receiver itself changes.
     */
    CopyBuilder<? extends FunctionDescriptor> newCopyBuilder();

    /**
     * Setters return a builder so calls chain up to build. setName, setPreparePredicateAnalysis
     * and setOrigin return the raw CopyBuilder, so after them build is typed as plain
     * FunctionDescriptor rather than D.
     */
    public interface CopyBuilder<D extends FunctionDescriptor> {

        CopyBuilder<D> setOwner(Original declarationDescriptor);

        CopyBuilder<D> setValueParameters(List<SelectableTreeNode> parameters);

        CopyBuilder<D> setVisibility(Visibility visibility);

        CopyBuilder<D> setReturnType(AbstractKotlinType returnType);

        CopyBuilder<D> setSubstitution(TypeSubstitution2 substitution);

        CopyBuilder<D> setModality(DependencyCollection modality);

        CopyBuilder setName(Name name);

        CopyBuilder<D> setSignatureChange();

        CopyBuilder setPreparePredicateAnalysis();

        CopyBuilder<D> setKind(Declaration.Kind kind);

        CopyBuilder setOrigin(Origin origin);

        CopyBuilder<D> setExtensionReceiverParameter(Destination extensionReceiverParameter);

        CopyBuilder<D> setDispatchReceiverParameter(Receiver dispatchReceiverParameter);

        CopyBuilder<D> setUserData(Annotations annotations);

        CopyBuilder<D> setDropOriginalInContainingParts();

        CopyBuilder<D> setHiddenToOvercomeSignatureClash();

        CopyBuilder<D> setHiddenForResolutionEverywhereBesideSupercalls();

        /**
         * Ends the chain and returns the copy typed as D.
         */
        D build();
    }
}
