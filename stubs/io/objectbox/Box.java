// Stand-in for ObjectBox (io.objectbox): pure-Java, file-backed; the JNI library isn't served for Linux arm64.
package io.objectbox;

import io.objectbox.converter.PropertyConverter;
import io.objectbox.query.QueryBuilder;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class Box<T> {
    private static final AtomicLong cursorHandles = new AtomicLong();

    private final BoxStore store;
    private final EntityInfo<T> info;

    Box(BoxStore store, EntityInfo<T> info) {
        this.store = store;
        this.info = info;
    }

    public long put(T entity) {
        put(List.of(entity));
        return info.getIdGetter().getId(entity);
    }

    public void put(Collection<T> entities) {
        synchronized (store) {
            Cursor<T> cursor = info.getCursorFactory().createCursor(null, cursorHandles.incrementAndGet(), store);
            try {
                for (T entity : entities) {
                    cursor.put(entity);
                }
            } finally {
                cursor.close();
            }
            store.save();
        }
    }

    public T get(long id) {
        synchronized (store) {
            Map<Integer, Object> values = store.rows(info.getEntityId()).get(id);
            return values == null ? null : read(id, values);
        }
    }

    public List<T> getAll() {
        synchronized (store) {
            List<T> all = new ArrayList<>();
            store.rows(info.getEntityId()).forEach((id, values) -> all.add(read(id, values)));
            return all;
        }
    }

    public long count() {
        return store.rows(info.getEntityId()).size();
    }

    public boolean remove(T entity) {
        synchronized (store) {
            boolean removed = store.rows(info.getEntityId()).remove(info.getIdGetter().getId(entity)) != null;
            if (removed) {
                store.save();
            }
            return removed;
        }
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    // Builds the object with its no-arg constructor and sets each property's field (or setter) by reflection.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private T read(long id, Map<Integer, Object> values) {
        try {
            Constructor<T> constructor = info.getEntityClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            for (Property<T> property : info.getAllProperties()) {
                Class<?> type = property.type;
                Object value = property.isId ? id : values.get(property.id);
                if (property.converterClass != null) {
                    PropertyConverter converter = property.converterClass.getDeclaredConstructor().newInstance();
                    value = converter.convertToEntityProperty(value);
                } else if (value instanceof Number number) {
                    if (type == boolean.class || type == Boolean.class) {
                        value = number.longValue() != 0;
                    } else if (type == int.class || type == Integer.class) {
                        value = number.intValue();
                    } else {
                        value = number.longValue();
                    }
                } else if (value == null && type.isPrimitive()) {
                    value = Array.get(Array.newInstance(type, 1), 0);
                }
                set(entity, property, value);
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Object entity, Property<?> property, Object value) throws ReflectiveOperationException {
        for (Class<?> c = entity.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(property.name);
                field.setAccessible(true);
                field.set(entity, value);
                return;
            } catch (NoSuchFieldException ignored) {
            }
        }
        String name = property.name;
        entity.getClass().getMethod("set" + Character.toUpperCase(name.charAt(0)) + name.substring(1), property.type)
                .invoke(entity, value);
    }
}
