// Stand-in for the Firebase Realtime Database SDK (not served by our registry); it does what the
// app needs in-process over a JSON file.
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.Map;

/** Converts parsed JSON into the values and bean classes DataSnapshot.getValue asks for. */
final class ValueMapper {
    private ValueMapper() {
    }

    @SuppressWarnings("unchecked")
    static <T> T convert(JsonElement value, Class<T> type) {
        if (value == null || value.isJsonNull()) {
            if (type.isPrimitive()) throw fail(value, type);
            return null;
        }
        if (type == String.class) {
            if (!value.isJsonPrimitive()) throw fail(value, type);
            JsonPrimitive p = value.getAsJsonPrimitive();
            // A number read as a String becomes its plain decimal text here, so 5001 gives "5001"
            // and 1e3 gives "1000"; Firebase itself throws when a non-string value is read as a
            // String.
            return (T) (p.isNumber() ? p.getAsBigDecimal().toPlainString() : p.getAsString());
        }
        if (type == Integer.class || type == int.class || type == Long.class || type == long.class) {
            if (!value.isJsonPrimitive() || !value.getAsJsonPrimitive().isNumber()) throw fail(value, type);
            BigDecimal number = value.getAsBigDecimal();
            try {
                // Only whole numbers in range pass: intValueExact throws for 1.5 or 3000000000,
                // which ends in the conversion error, while Firebase turns an in-range double such
                // as 1.5 into the int 1.
                if (type == Integer.class || type == int.class) return (T) Integer.valueOf(number.intValueExact());
                return (T) Long.valueOf(number.longValueExact());
            } catch (ArithmeticException e) {
                throw fail(value, type);
            }
        }
        if (type.isPrimitive() || type.isInterface() || type.isArray() || Modifier.isAbstract(type.getModifiers())
                || type.getName().startsWith("java.")) {
            // Boolean, Double, Map, List and the boolean and double primitives all end here with
            // this error, while Firebase converts each of them.
            throw new IllegalArgumentException("Unsupported type for database values: " + type.getName());
        }
        if (!value.isJsonObject()) throw fail(value, type);
        return toBean(value, type);
    }

    private static <T> T toBean(JsonElement value, Class<T> type) {
        T bean;
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            bean = constructor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Class " + type.getName() + " does not define a no-argument constructor.");
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create " + type.getName() + ": " + e, e);
        }
        for (Map.Entry<String, JsonElement> entry : value.getAsJsonObject().entrySet()) {
            try {
                set(bean, entry.getKey(), entry.getValue());
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Could not set " + type.getName() + "." + entry.getKey() + ": " + e, e);
            }
        }
        return bean;
    }

    // Order: @PropertyName setter or field, then public setter by property name, then field by name.
    private static void set(Object bean, String key, JsonElement value) throws ReflectiveOperationException {
        Class<?> type = bean.getClass();
        Method byName = null;
        for (Method m : type.getMethods()) {
            if (!isSetter(m)) continue;
            PropertyName annotation = m.getAnnotation(PropertyName.class);
            if (annotation != null) {
                if (annotation.value().equals(key)) {
                    invoke(bean, m, value);
                    return;
                }
            } else if (byName == null && propertyName(m).equals(key)) {
                byName = m;
            }
        }
        Field fieldByName = null;
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic()) continue;
                PropertyName annotation = f.getAnnotation(PropertyName.class);
                if (annotation != null) {
                    if (annotation.value().equals(key)) {
                        assign(bean, f, value);
                        return;
                    }
                } else if (fieldByName == null && f.getName().equals(key)) {
                    fieldByName = f;
                }
            }
        }
        if (byName != null) {
            invoke(bean, byName, value);
        } else if (fieldByName != null) {
            assign(bean, fieldByName, value);
        }
        // keys matching no property are ignored
    }

    private static boolean isSetter(Method m) {
        return m.getName().startsWith("set") && m.getName().length() > 3 && m.getParameterCount() == 1
                && !Modifier.isStatic(m.getModifiers());
    }

    private static String propertyName(Method setter) {
        String rest = setter.getName().substring(3);
        return Character.toLowerCase(rest.charAt(0)) + rest.substring(1);
    }

    private static void invoke(Object bean, Method setter, JsonElement value) throws ReflectiveOperationException {
        Class<?> type = setter.getParameterTypes()[0];
        if (type.isPrimitive() && (value == null || value.isJsonNull())) return; // keep the default
        setter.invoke(bean, convert(value, type));
    }

    private static void assign(Object bean, Field field, JsonElement value) throws ReflectiveOperationException {
        if (field.getType().isPrimitive() && (value == null || value.isJsonNull())) return; // keep the default
        field.setAccessible(true);
        field.set(bean, convert(value, field.getType()));
    }

    /**
     * Every conversion failure here is an IllegalArgumentException, where Firebase throws its own
     * DatabaseException.
     */
    private static IllegalArgumentException fail(JsonElement value, Class<?> type) {
        String text = String.valueOf(value);
        if (text.length() > 80) text = text.substring(0, 77) + "...";
        return new IllegalArgumentException("Failed to convert value " + text + " to " + type.getName());
    }
}
