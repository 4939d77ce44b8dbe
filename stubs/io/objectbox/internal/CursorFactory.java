// Stand-in for ObjectBox (io.objectbox): pure-Java, file-backed; the JNI library isn't served for Linux arm64.
package io.objectbox.internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public interface CursorFactory<T> {
    Cursor<T> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore);
}
