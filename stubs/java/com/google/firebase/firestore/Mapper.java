// Part of the Firestore stand-in (not served): maps objects to and from documents by property name, honouring @Exclude.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Mapper {

    private Mapper() {
    }

    /** Turns a value into its stored form: Long, Double, Boolean, String, Timestamp, List, Map or null. */
    static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long
                || value instanceof Double || value instanceof Timestamp || value instanceof FieldValue
                || value instanceof DocumentReference) {
            return value;
        }
        // Short and Byte widen to Long here, other Number types such as BigDecimal become Double,
        // and Character becomes a String; Firestore's mapper throws for all of these and accepts
        // only Integer, Long, Float and Double numbers.
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Number) return ((Number) value).doubleValue();
        if (value instanceof Character) return value.toString();
        if (value instanceof Enum) return ((Enum<?>) value).name();
        if (value instanceof Date) return new Timestamp((Date) value);
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object o : (Collection<?>) value) list.add(normalize(o));
            return list;
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                // Keys that are not strings are turned into text here, so key 7 becomes "7",
                // whereas Firestore's mapper throws for a map with keys that are not strings.
                map.put(String.valueOf(e.getKey()), normalize(e.getValue()));
            }
            return map;
        }
        // An array reaches this line and becomes an empty map, because an array class has no
        // getters or public fields of its own; Firestore's mapper rejects arrays and asks for
        // Lists.
        return toMap(value);
    }

    /** The document fields of a plain object: its public getters and fields not marked @Exclude. */
    static Map<String, Object> toMap(Object object) {
        if (object instanceof Map) {
            @SuppressWarnings("unchecked")
            Map<String, Object> map = (Map<String, Object>) normalize(object);
            return map;
        }
        Class<?> type = object.getClass();
        Set<String> excluded = excludedNames(type);
        Map<String, Object> map = new LinkedHashMap<>();
        try {
            for (Method m : type.getMethods()) {
                String name = getterName(m);
                if (name == null || excluded.contains(name)) continue;
                map.put(name, normalize(m.invoke(object)));
            }
            for (Field f : type.getFields()) {
                if (Modifier.isStatic(f.getModifiers()) || excluded.contains(f.getName())) continue;
                map.put(f.getName(), normalize(f.get(object)));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't map " + type.getName(), e);
        }
        return map;
    }

    /** A new object of the given type filled from the document fields; fields it has no property for are ignored. */
    static <T> T toObject(Map<String, Object> data, Class<T> type) {
        if (data == null) return null;
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T object = constructor.newInstance();
            Set<String> excluded = excludedNames(type);
            for (Map.Entry<String, Object> e : data.entrySet()) {
                String name = e.getKey();
                if (excluded.contains(name) || e.getValue() == null) continue;
                Method setter = findSetter(type, name);
                if (setter != null) {
                    setter.invoke(object, convert(e.getValue(), setter.getGenericParameterTypes()[0]));
                    continue;
                }
                Field field = findField(type, name);
                if (field != null) {
                    field.setAccessible(true);
                    field.set(object, convert(e.getValue(), field.getGenericType()));
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't map a document to " + type.getName(), e);
        }
    }

    private static Object convert(Object value, Type target) {
        Class<?> raw = target instanceof ParameterizedType
                ? (Class<?>) ((ParameterizedType) target).getRawType()
                : target instanceof Class ? (Class<?>) target : Object.class;
        if (value instanceof Number) {
            Number n = (Number) value;
            // A long outside the int range wraps here, so 3000000000 becomes -1294967296, whereas
            // Firestore's mapper throws for a value out of 32-bit range.
            if (raw == int.class || raw == Integer.class) return n.intValue();
            if (raw == long.class || raw == Long.class) return n.longValue();
            if (raw == double.class || raw == Double.class) return n.doubleValue();
            if (raw == float.class || raw == Float.class) return n.floatValue();
            if (raw == short.class || raw == Short.class) return n.shortValue();
            if (raw == byte.class || raw == Byte.class) return n.byteValue();
            if (raw == String.class) return n.toString();
            return value;
        }
        if (value instanceof Timestamp && raw == Date.class) return ((Timestamp) value).toDate();
        if (value instanceof String && raw.isEnum()) {
            @SuppressWarnings({"unchecked", "rawtypes"})
            Object constant = Enum.valueOf((Class) raw, (String) value);
            return constant;
        }
        if (value instanceof List && Collection.class.isAssignableFrom(raw)) {
            Type element = target instanceof ParameterizedType
                    ? ((ParameterizedType) target).getActualTypeArguments()[0] : Object.class;
            Collection<Object> out = raw.isAssignableFrom(ArrayList.class) ? new ArrayList<>() : new HashSet<>();
            for (Object o : (List<?>) value) out.add(o == null ? null : convert(o, element));
            return out;
        }
        if (value instanceof Map) {
            @SuppressWarnings("unchecked")
            Map<String, Object> map = (Map<String, Object>) value;
            if (Map.class.isAssignableFrom(raw)) {
                Type element = target instanceof ParameterizedType
                        ? ((ParameterizedType) target).getActualTypeArguments()[1] : Object.class;
                Map<String, Object> out = new LinkedHashMap<>();
                for (Map.Entry<String, Object> e : map.entrySet()) {
                    out.put(e.getKey(), e.getValue() == null ? null : convert(e.getValue(), element));
                }
                return out;
            }
            if (raw != Object.class) return toObject(map, raw);
        }
        return value;
    }

    private static String getterName(Method m) {
        if (m.getParameterCount() != 0 || Modifier.isStatic(m.getModifiers()) || m.getDeclaringClass() == Object.class) {
            return null;
        }
        String n = m.getName();
        if (n.startsWith("get") && n.length() > 3 && m.getReturnType() != void.class) return decapitalize(n.substring(3));
        if (n.startsWith("is") && n.length() > 2 && m.getReturnType() == boolean.class) return decapitalize(n.substring(2));
        return null;
    }

    private static Method findSetter(Class<?> type, String name) {
        String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (Method m : type.getMethods()) {
            if (m.getName().equals(setter) && m.getParameterCount() == 1 && !Modifier.isStatic(m.getModifiers())) {
                return m;
            }
        }
        return null;
    }

    private static Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                int mod = f.getModifiers();
                if (!Modifier.isStatic(mod) && !Modifier.isTransient(mod)) return f;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        return null;
    }

    /** Property names whose getter, setter or field carries @Exclude. */
    private static Set<String> excludedNames(Class<?> type) {
        Set<String> names = new HashSet<>();
        for (Method m : type.getMethods()) {
            if (!m.isAnnotationPresent(Exclude.class)) continue;
            String n = m.getName();
            if (n.startsWith("set") && n.length() > 3) names.add(decapitalize(n.substring(3)));
            String getter = getterName(m);
            if (getter != null) names.add(getter);
        }
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(Exclude.class)) names.add(f.getName());
            }
        }
        return names;
    }

    private static String decapitalize(String s) {
        return Character.toLowerCase(s.charAt(0)) + s.substring(1);
    }

    /** Reads a dotted field path from document data. */
    static Object get(Map<String, Object> data, String path) {
        Object current = data;
        for (String part : path.split("\\.")) {
            if (!(current instanceof Map)) return null;
            current = ((Map<?, ?>) current).get(part);
        }
        return current;
    }

    /** Writes a dotted field path into document data; a FieldValue works out the new value from the old. */
    @SuppressWarnings("unchecked")
    static void put(Map<String, Object> data, String path, Object value) {
        // Each key is split on dots, so set() with a map key "a.b" writes field b inside map a,
        // whereas Firestore's set() keeps such a key as one literal field name.
        String[] parts = path.split("\\.");
        Map<String, Object> current = data;
        for (int i = 0; i < parts.length - 1; i++) {
            Object next = current.get(parts[i]);
            if (!(next instanceof Map)) {
                next = new LinkedHashMap<String, Object>();
                current.put(parts[i], next);
            }
            current = (Map<String, Object>) next;
        }
        String last = parts[parts.length - 1];
        Object v = normalize(value);
        if (v instanceof FieldValue) v = ((FieldValue) v).apply(current.get(last));
        current.put(last, v);
    }

    /** Deep copy of stored data, so snapshots don't change under later writes. */
    @SuppressWarnings("unchecked")
    static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                out.put(e.getKey(), copy(e.getValue()));
            }
            return out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<Object>) value) out.add(copy(o));
            return out;
        }
        return value;
    }

    /** Orders stored values: null, booleans, numbers, timestamps, strings, then anything else by text. */
    static int compare(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        switch (ra) {
            case 0:
                return 0;
            case 1:
                return Boolean.compare((Boolean) a, (Boolean) b);
            case 2:
                // Double.compare sorts NaN after every number here, whereas Firestore orders NaN
                // before all other numbers.
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 3:
                return ((Timestamp) a).compareTo((Timestamp) b);
            case 4:
                return ((String) a).compareTo((String) b);
            default:
                // Arrays, maps and document references share this last rank and are ordered by
                // their text here; Firestore ranks references before arrays before maps and
                // compares arrays and maps element by element.
                return a.equals(b) ? 0 : String.valueOf(a).compareTo(String.valueOf(b));
        }
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof Timestamp) return 3;
        if (v instanceof String) return 4;
        return 5;
    }
}
