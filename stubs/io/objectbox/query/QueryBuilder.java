// Stand-in for ObjectBox (io.objectbox): pure-Java, file-backed; the JNI library isn't served for Linux arm64.
package io.objectbox.query;

import io.objectbox.Box;

public class QueryBuilder<T> {
    private final Box<T> box;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    public Query<T> build() {
        return new Query<>(box);
    }
}
