package app.reflect

/**
 * Represents a property whose value is read from a receiver.
 *
 * @param T the type of the receiver of the property.
 * @param V the type of the property value.
 */
public interface Property2<T, out V> : kotlin.reflect.KProperty.Accessor<V>, Function1<T, V> {
    /**
     * Represents a getter called to return the value of a property.
     */
    public interface Getter<T, out V> : FunctionModifiers<V>, Function1<T, V>

    /** Returns the [Getter] object for this property. */
    public val getter: Getter<T, V>
}
