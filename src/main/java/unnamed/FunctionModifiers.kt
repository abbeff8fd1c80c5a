/*
 * Read-only flags for a function's infix, inline, operator, external and suspend modifiers.
 */
package unnamed

public interface FunctionModifiers<R> : dj5<R>, x94<R> {

    public val isInfix: kotlin.Boolean

    public val isInline: kotlin.Boolean

    public val isOperator: kotlin.Boolean

    public val isExternal: kotlin.Boolean

    public override val isSuspend: kotlin.Boolean
}
