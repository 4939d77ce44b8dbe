// Stand-in for ObjectBox (io.objectbox): pure-Java, file-backed; the JNI library isn't served for Linux arm64.
package io.objectbox;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

// Objects are kept as property id -> value maps per entity and id, and written to data.mdb after each write.
public class BoxStore {
    private static final int UNIQUE_ON_CONFLICT_REPLACE = 32768;
    private static final Set<String> openFiles = ConcurrentHashMap.newKeySet();
    public static Thread u;

    private final File file;
    private final String path;
    private final Map<Class<?>, EntityInfo<?>> entities = new HashMap<>();
    private final Map<Integer, Integer> replaceOnConflict = new HashMap<>();
    private final HashMap<Integer, TreeMap<Long, Map<Integer, Object>>> data = new HashMap<>();
    private final HashMap<Integer, Long> lastIds = new HashMap<>();
    private boolean closed;

    @SuppressWarnings("unchecked")
    BoxStore(File directory, byte[] model, List<EntityInfo<?>> entityInfos) {
        for (EntityInfo<?> info : entityInfos) {
            entities.put(info.getEntityClass(), info);
        }
        IntBuffer flags = ByteBuffer.wrap(model).asIntBuffer();
        while (flags.hasRemaining()) {
            int entityId = flags.get();
            int propertyId = flags.get();
            if ((flags.get() & UNIQUE_ON_CONFLICT_REPLACE) != 0) {
                replaceOnConflict.put(entityId, propertyId);
            }
        }
        file = new File(directory, "data.mdb");
        try {
            path = directory.getCanonicalPath();
            if (!openFiles.add(path)) {
                throw new IllegalStateException("Another BoxStore is still open for this directory: " + path);
            }
            directory.mkdirs();
            if (file.exists()) {
                try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                    data.putAll((Map<Integer, TreeMap<Long, Map<Integer, Object>>>) in.readObject());
                    lastIds.putAll((Map<Integer, Long>) in.readObject());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean B(String canonicalPath, boolean runFinalization) {
        return openFiles.contains(canonicalPath);
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        return new Box<>(this, (EntityInfo<T>) entities.get(entityClass));
    }

    public synchronized void close() {
        if (!closed) {
            closed = true;
            openFiles.remove(path);
        }
    }

    synchronized TreeMap<Long, Map<Integer, Object>> rows(int entityId) {
        if (closed) {
            throw new IllegalStateException("Store is closed");
        }
        return data.computeIfAbsent(entityId, k -> new TreeMap<>());
    }

    // A new object (id 0) gets the next id; a unique property with REPLACE removes the object holding its value.
    synchronized long put(int entityId, long id, Map<Integer, Object> values) {
        TreeMap<Long, Map<Integer, Object>> rows = rows(entityId);
        long lastId = lastIds.getOrDefault(entityId, 0L);
        long key = id != 0 ? id : lastId + 1;
        lastIds.put(entityId, Math.max(lastId, key));
        Integer unique = replaceOnConflict.get(entityId);
        if (unique != null && values.get(unique) != null) {
            rows.entrySet().removeIf(e -> e.getKey() != key && values.get(unique).equals(e.getValue().get(unique)));
        }
        rows.put(key, values);
        return key;
    }

    synchronized void save() {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(data);
            out.writeObject(lastIds);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
