/*
 * Mutable box for a value and a flag, starting as null and false.
 */
package app.deviceinfo;

public final class ValueHolder<T> {
    public T value = null;
    public boolean flag = false;
}
