package app.reflect

/**
 * Represents common modifiers for a function.
 */
public interface FunctionModifiers<out R> : kotlin.reflect.KCallable<R>, Function<R> {
    /** Whether the function is a `suspend` function or not. */
    public override val isSuspend: Boolean

    /** Whether the function is an `operator` function or not. */
    public val isOperator: Boolean

    /** Whether the function is an `infix` function or not. */
    public val isInfix: Boolean

    /** Whether the function is an `inline` function or not. */
    public val isInline: Boolean

    /** Whether the function is an `external` function or not. */
    public val isExternal: Boolean
}
