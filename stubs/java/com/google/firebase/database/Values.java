// Part of the stand-in for Firebase Realtime Database: turns values and pojos into the stored plain
// data (String, Long, Double, Boolean, sorted Map) and back into the asked class.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Values {
    private Values() {
    }

    static Object copy(Object value) {
        if (!(value instanceof Map)) return value;
        Map<String, Object> out = new TreeMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) out.put((String) e.getKey(), copy(e.getValue()));
        return out;
    }

    static Object toPlain(Object o) {
        if (o == null || o instanceof String || o instanceof Boolean || o instanceof Long || o instanceof Double) return o;
        if (o instanceof Integer || o instanceof Short || o instanceof Byte) return ((Number) o).longValue();
        if (o instanceof Float) return ((Float) o).doubleValue();
        if (o instanceof Character) return o.toString();
        if (o instanceof Enum) return ((Enum<?>) o).name();
        Map<String, Object> out = new TreeMap<>();
        if (o instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) putPlain(out, String.valueOf(e.getKey()), e.getValue());
        } else if (o instanceof Collection) {
            int i = 0;
            for (Object item : (Collection<?>) o) putPlain(out, String.valueOf(i++), item);
        } else {
            try {
                for (Method m : o.getClass().getMethods()) {
                    String name = m.getName();
                    int skip = name.startsWith("get") ? 3 : name.startsWith("is") && m.getReturnType() == boolean.class ? 2 : 0;
                    if (skip == 0 || name.length() == skip || m.getParameterCount() != 0 || Modifier.isStatic(m.getModifiers())
                            || m.getDeclaringClass() == Object.class) continue;
                    putPlain(out, Character.toLowerCase(name.charAt(skip)) + name.substring(skip + 1), m.invoke(o));
                }
                for (Field f : o.getClass().getFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) putPlain(out, f.getName(), f.get(o));
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("cannot store " + o.getClass().getName(), e);
            }
        }
        return out.isEmpty() ? null : out;
    }

    private static void putPlain(Map<String, Object> out, String key, Object value) {
        Object plain = toPlain(value);
        if (plain != null) out.put(key, plain);
    }

    static Object convert(Object value, Type type) {
        Class<?> c = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        if (value == null) {
            if (c == boolean.class) return false;
            return c.isPrimitive() ? convert(0L, c) : null;
        }
        // Array-like data stays a Map here, while Firebase hands back a List for children keyed 0,
        // 1, 2 and so on.
        if (c == Object.class) return value;
        // A number or boolean becomes its text and a Map becomes null here, whereas Firebase's
        // mapper throws a DatabaseException for any value that is not a String.
        if (c == String.class) return value instanceof Map ? null : String.valueOf(value);
        if (c == boolean.class || c == Boolean.class) return value instanceof Boolean ? value : Boolean.valueOf(String.valueOf(value));
        if (value instanceof Number) {
            Number n = (Number) value;
            if (c == long.class || c == Long.class) return n.longValue();
            if (c == int.class || c == Integer.class) return n.intValue();
            if (c == double.class || c == Double.class) return n.doubleValue();
            if (c == float.class || c == Float.class) return n.floatValue();
            if (c == short.class || c == Short.class) return n.shortValue();
        }
        if (c.isEnum()) return enumValue(c, String.valueOf(value));
        if (!(value instanceof Map)) throw new IllegalArgumentException("cannot read " + value + " as " + c.getName());
        Map<?, ?> map = (Map<?, ?>) value;
        Type[] args = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments() : null;
        if (Map.class.isAssignableFrom(c)) {
            Map<String, Object> out = new HashMap<>();
            for (Map.Entry<?, ?> e : map.entrySet()) out.put((String) e.getKey(), convert(e.getValue(), args != null ? args[1] : Object.class));
            return out;
        }
        if (Collection.class.isAssignableFrom(c)) {
            List<Object> out = new ArrayList<>();
            // Items come in the TreeMap's string key order, so a list of more than ten reads back
            // as 0, 1, 10, 2 and so on; Firebase keeps index order.
            for (Object item : map.values()) out.add(convert(item, args != null ? args[0] : Object.class));
            return out;
        }
        try {
            Constructor<?> k = c.getDeclaredConstructor();
            k.setAccessible(true);
            Object o = k.newInstance();
            for (Map.Entry<?, ?> e : map.entrySet()) set(o, (String) e.getKey(), e.getValue());
            return o;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot make " + c.getName(), e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object enumValue(Class<?> c, String name) {
        return Enum.valueOf((Class<Enum>) c, name);
    }

    private static void set(Object o, String key, Object value) throws ReflectiveOperationException {
        for (Method m : o.getClass().getMethods()) {
            if (m.getParameterCount() == 1 && m.getName().equalsIgnoreCase("set" + key)) {
                m.invoke(o, convert(value, m.getGenericParameterTypes()[0]));
                return;
            }
        }
        // Private fields are set too and keys with no setter or field are dropped silently;
        // Firebase's mapper uses only setters and public fields and logs a warning for unknown
        // keys.
        for (Class<?> c = o.getClass(); c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(key);
                if (Modifier.isStatic(f.getModifiers())) return;
                f.setAccessible(true);
                f.set(o, convert(value, f.getGenericType()));
                return;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
    }
}
