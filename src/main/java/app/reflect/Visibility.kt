package app.reflect

/**
 * Visibility of a declaration.
 */
public enum class Visibility {
    /** Visible everywhere. */
    PUBLIC,

    /** Visible in this class and its subclasses. */
    PROTECTED,

    /** Visible in the module. */
    INTERNAL,

    /** Visible only inside the file or the containing class. */
    PRIVATE,
}
