/*
 * Unpacks positional list arguments into field lookups. Most calls go to the primary registry
 * object from SharedRegistry, while the instance-scanning path and getFieldSettings fetch it and
 * then call FieldScanner directly. Lookups accept either a Class or an object whose runtime class
 * is searched.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Bindings for field reflection helpers.
 */
public final class FieldReflection extends TypedArgs {

    /**
     * Returns a list in every case, never null; the kind of the first argument decides whether a
     * registry lookup or a field scan produces it.
     */
    public static List<Field> findFields(List<Object> list) {
        List<Field> newFields;
        boolean booleanValue;
        Field[] fieldsList;

        if (list.get(0) instanceof Class) {
            // A Class first argument without a FieldKey yields an empty mutable list instead of a
            // lookup.
            if (list.size() > 1) {
                Class type = (Class) getArg(list, 0, Class.class);
                FieldKey key = (FieldKey) getArg(list, 1, FieldKey.class);
                newFields = SharedRegistry.getInstance().getPrimary().findFields(type, key);
            } else {
                newFields = new ArrayList<Field>();
            }
        } else {
            Object arg = getArg(list, 0, Object.class);
            if (list.size() > 1) {
                booleanValue = getArg(list, 1, Boolean.class).booleanValue();
            } else {
                booleanValue = false;
            }
            SharedRegistry.getInstance().getPrimary();
            // Scans the declared fields of the object's runtime class, passing through the Boolean
            // from index 1 (false when absent); a null scan result becomes an empty list.
            fieldsList = FieldScanner.declaredFieldsUpTo(arg.getClass(), booleanValue, -1, null);
            if (fieldsList != null) {
                newFields = Arrays.asList(fieldsList);
            } else {
                newFields = new ArrayList<Field>();
            }
        }
        return newFields;
    }

    public static FieldKey.FieldSettings getFieldSettings() {
        SharedRegistry.getInstance().getPrimary();
        return FieldScanner.newSettings();
    }

    /**
     * Looks a field up by name rather than by key or by type.
     */
    public static Field findNamedField(List<Object> list) {
        Class type = (Class) getArg(list, 0, Class.class);
        String name = (String) getArg(list, 1, String.class);
        return SharedRegistry.getInstance().getPrimary().findField(type, name);
    }

    /**
     * The second argument picks the lookup: a Class means search by field type, otherwise it must
     * be a FieldKey. Given an instance instead of a Class, only the field-type search is done, on
     * its runtime class.
     */
    public static Field findField(List<Object> list) {
        if (list.get(0) instanceof Class) {
            Class type = (Class) getArg(list, 0, Class.class);
            if (list.get(1) instanceof Class) {
                Class fieldType = (Class) getArg(list, 1, Class.class);
                return SharedRegistry.getInstance().getPrimary().findFieldOfType(type, fieldType);
            }
            FieldKey key = (FieldKey) getArg(list, 1, FieldKey.class);
            return SharedRegistry.getInstance().getPrimary().findField(type, key);
        } else {
            Object target = getArg(list, 0, Object.class);
            Class fieldType = (Class) getArg(list, 1, Class.class);
            return SharedRegistry.getInstance().getPrimary().findFieldOfType(target.getClass(), fieldType);
        }
    }

    public static Field findFieldByKey(List<Object> list) {
        Class type = (Class) getArg(list, 0, Class.class);
        FieldKey key = (FieldKey) getArg(list, 1, FieldKey.class);
        return SharedRegistry.getInstance().getPrimary().findField(type, key);
    }
    
}
