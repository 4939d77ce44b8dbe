// Stand-in for ObjectBox (io.objectbox): pure-Java, file-backed; the JNI library isn't served for Linux arm64.
package io.objectbox;

import io.objectbox.converter.PropertyConverter;

public class Property<T> {
    public final int id;
    final Class<?> type;
    final String name;
    final boolean isId;
    final Class<? extends PropertyConverter> converterClass;

    public Property(EntityInfo<T> entity, int ordinal, int id, Class<?> type, String name) {
        this(entity, ordinal, id, type, name, false, name);
    }

    public Property(EntityInfo<T> entity, int ordinal, int id, Class<?> type, String name, boolean isId, String dbName) {
        this(entity, ordinal, id, type, name, isId, dbName, null, null);
    }

    public Property(EntityInfo<T> entity, int ordinal, int id, Class<?> type, String name, boolean isId, String dbName,
                    Class<? extends PropertyConverter> converterClass, Class<?> customType) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.isId = isId;
        this.converterClass = converterClass;
    }
}
