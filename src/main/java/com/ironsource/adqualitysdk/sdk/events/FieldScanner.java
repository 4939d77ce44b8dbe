/*
 * Finds fields of a class through reflection, applying a FieldKey through the shared FieldFilter
 * or a type-name prefix test, and makes each accepted field accessible. collectFields initialises
 * the filter from the key and passes it to addMatchingFields, which reads either the class's own
 * fields or, for recursive keys, a merged set from declaredFieldsUpTo. The single-result lookups
 * reuse the found list under a lock and return its first entry, or null when nothing matched.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Allows you to scan classes for fields and make the matching ones accessible.
 */
public class FieldScanner {
    /**
     * Scratch list reused by the single-field lookups; it is cleared at each call, so a result
     * never depends on earlier scans.
     */
    public ArrayList found;
    /**
     * Created lazily and re-initialised by collectFields for every key, which also resets its skip
     * counter.
     */
    public FieldFilter fieldFilter;
    public FieldKey fieldKey;

    public static FieldKey.FieldSettings newSettings() {
        return new FieldKey.FieldSettings();
    }

    public final Field findField(Class cls, FieldKey key) {
        synchronized (Clock.class) {
            if (found == null) {
                found = new ArrayList();
            }
            found.clear();
            collectFields(cls, key, found);
            if (found.isEmpty()) {
                return null;
            }
            return (Field)found.get(0);
        }
    }

    public final List<Field> findFields(Class cls, FieldKey key) {
        ArrayList<Field> fields = new ArrayList<>();
        collectFields(cls, key, fields);
        return fields;
    }

    /**
     * Case-insensitive prefix test on the fully qualified type name, so "java.util" matches fields
     * of type java.util.List or java.util.Map.
     */
    public final Field findField(final Class cls, final String typeName) {
        FieldFilter filter = new FieldFilter() {
            @Override
            public final boolean matches(Field f) {
                return f.getType().getName().toLowerCase().startsWith(typeName.toLowerCase());
            }
        };
        synchronized (FieldScanner.class) {
            if (found == null) {
                found = new ArrayList();
            }
            found.clear();
            // This anonymous filter has no key, so addMatchingFields reads only the class's
            // declared fields and no skip count applies.
            addMatchingFields(cls, filter, found);
            if (found.isEmpty()) {
                return null;
            }
            return (Field)found.get(0);
        }
    }

    /**
     * Reuses one stored key and changes only its type, so any other settings already on that key
     * carry over; on a fresh key the match is exact and the first hit is returned.
     */
    public final <T> Field findFieldOfType(Class cls, Class<T> type) {
        synchronized (Clock.class) {
            if (fieldKey == null) {
                fieldKey = new FieldKey();
            }
            fieldKey.setType(type);
            return findField(cls, fieldKey);
        }
    }

    public final void collectFields(Class cls, FieldKey key, List<Field> list) {
        synchronized (FieldScanner.class) {
            if (fieldFilter == null) {
                fieldFilter = new FieldFilter();
            }
            fieldFilter.init(key);
            addMatchingFields(cls, fieldFilter, list);
        }
    }

    public final void addMatchingFields(Class cls, FieldFilter filter, List<Field> list) {
        Field[] fields;
        FieldKey key = filter.getKey();
        // Only a recursive key walks superclasses; the key's depth bounds how many are visited.
        if (key != null && key.isRecursive()) {
            fields =
                    declaredFieldsUpTo(cls, key.isRecursive(), key.getLimit(), null);
        } else {
            try {
                fields = cls.getDeclaredFields();
            } catch (java.lang.Error e) {
                fields = cls.getFields();
            }
        }
        for (Field field : fields) {
            if (!filter.matches(field)) {
                continue;
            }
            field.setAccessible(true);
            list.add(field);
        }
    }

    public static Field[] declaredFieldsUpTo(Class cls, boolean recurse, int steps, List<String> excluded) {
        // Climbs past classes that ReflectUtil.isExcluded reports, so the scan starts at the first
        // class not excluded, or yields an empty array if none remains.
        while (cls != null && ReflectUtil.isExcluded(cls, excluded)) {
            cls = cls.getSuperclass();
        }
        Field[] declared = new Field[0];
        if (cls != null) {
            declared = new Field[0];
            // Errors while reading either field set are ignored, leaving the empty or previously
            // merged array.
            try {
                declared = cls.getDeclaredFields();
            } catch (java.lang.Error e) {
            }
            Field[] public_fields = new Field[0];
            try {
                public_fields = cls.getFields();
            } catch (java.lang.Error e) {
            }
            declared = ReflectUtil.merge(declared, public_fields);
            if (recurse) {
                // steps counts the parents still allowed: 2 visits the two nearest superclasses, 0
                // visits none, and -1 walks to the top of the chain.
                for (Class parent = cls.getSuperclass();
                     parent != null && steps-- != 0;
                     parent = parent.getSuperclass())
                {
                    try {
                        declared = ReflectUtil.merge(declared, parent.getDeclaredFields());
                    } catch (java.lang.Error e) {
                    }
                    try {
                        declared = ReflectUtil.merge(declared, parent.getFields());
                    } catch (java.lang.Error e) {
                    }
                }
            }
        }
        return declared;
    }

    //region helper classes
    public class FieldFilter
    {
        public FieldKey key;

        public int remaining;

        public final void init(FieldKey key)
        {
            this.key = key;
            this.remaining = key.getMaxCount();
        }

        public boolean matches(Field f)
        {
            if (this.key == null) {
                return false;
            }
            if ((f.getModifiers() & this.key.getRequiredModifiers()) != this.key.getRequiredModifiers()) {
                return false;
            }
            if ((f.getModifiers() & this.key.getExcludedModifiers()) != 0) {
                return false;
            }
            if (this.key.getExcludedTypes().contains(f.getType())) {
                return false;
            }
            if (this.key.isExactType()) {
                if (!f.getType().equals(this.key.getType()))
                    return false;
            }
            else if (!this.key.getType().isAssignableFrom(f.getType())) {
                return false;
            }
            // Matching fields are skipped until the remaining count reaches zero.
            if (this.remaining == 0) {
                return true;
            }
            // With maxCount 2 the first two matching fields are rejected here and the third onward
            // accepted; a negative maxCount never counts down to zero, so nothing is accepted.
            this.remaining -= 1;
            return false;
        }

        public final FieldKey getKey() {
            return this.key;
        }
    }
    //endregion
}
