// Stand-in for Cloud Firestore's DocumentSnapshot (firebase-firestore, not served here): one
// document's fields as they were when read. toObject maps fields as Firestore does: onto the
// properties a class shows through public getters or public fields (named by @PropertyName where
// given), set through a setter or a field of that name.
package com.google.firebase.firestore;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

public class DocumentSnapshot {

    private final String path;
    private final Map<String, Object> data;

    DocumentSnapshot(String path, Map<String, Object> data) {
        this.path = path;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public Map<String, Object> getData() {
        return data == null ? null : new HashMap<>(data);
    }

    public String getString(String field) {
        return data == null ? null : (String) data.get(field);
    }

    public <T> T toObject(Class<T> valueType) {
        if (data == null) {
            return null;
        }
        try {
            Constructor<T> constructor = valueType.getDeclaredConstructor();
            constructor.setAccessible(true);
            T object = constructor.newInstance();
            for (Map.Entry<String, Object> field : data.entrySet()) {
                // A document field with no matching property is skipped without the warning
                // Firestore logs for it.
                if (isProperty(valueType, field.getKey())) {
                    setProperty(object, field.getKey(), field.getValue());
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object of class " + valueType.getName(), e);
        }
    }

    private static String propertyName(AnnotatedElement element, String name) {
        PropertyName annotation = element.getAnnotation(PropertyName.class);
        return annotation != null ? annotation.value() : name;
    }

    private static String beanName(String methodName) {
        return Character.toLowerCase(methodName.charAt(3)) + methodName.substring(4);
    }

    private static boolean isProperty(Class<?> type, String name) {
        for (Method method : type.getMethods()) {
            if (method.getName().startsWith("get") && method.getName().length() > 3 && method.getParameterCount() == 0
                    && method.getDeclaringClass() != Object.class && name.equals(propertyName(method, beanName(method.getName())))) {
                return true;
            }
        }
        for (Field field : type.getFields()) {
            if (name.equals(propertyName(field, field.getName()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Values are assigned exactly as stored, without the conversions Firestore applies (such as a
     * Long to an int property or a nested map to an object), so a mismatched type makes the invoke
     * or set throw.
     */
    private static void setProperty(Object object, String name, Object value) throws ReflectiveOperationException {
        for (Class<?> type = object.getClass(); type != Object.class; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.getName().startsWith("set") && method.getName().length() > 3 && method.getParameterCount() == 1
                        && name.equals(propertyName(method, beanName(method.getName())))) {
                    method.setAccessible(true);
                    method.invoke(object, value);
                    return;
                }
            }
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && name.equals(propertyName(field, field.getName()))) {
                    field.setAccessible(true);
                    field.set(object, value);
                    return;
                }
            }
        }
    }
}
