package app.reflect

/** Represents a Kotlin reflection entity. */
public interface Reflective<out T : Any> : kotlin.reflect.KDeclarationContainer, kotlin.reflect.KAnnotatedElement
