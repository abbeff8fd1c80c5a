package unnamed

public interface DeclarationDescriptor : RequestSpec {
    /**
     * Returns the visibility of this declaration.
     */
    override val visibility: Visibility3

    /**
     * Returns true if this declaration is marked as 'abstract', false otherwise.
     */
    public val isAbstract: Boolean

    /**
     * Returns true if this declaration is marked as 'final', false otherwise.
     */
    public val isFinal: Boolean

    /**
     * Returns true if this declaration is marked as 'inline', false otherwise.
     */
    public val isInline: Boolean
}
