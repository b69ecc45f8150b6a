package com.ixlevex.http.util;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

/**
 * Reflection helpers for the generic types of callbacks.
 */
public class Utils {

    /**
     * The class of a type: a plain class is returned as is; for a parameterized type the class of
     * its index-th type argument (List<String> with 0 gives String); an unresolved type variable
     * gives Object.
     */
    public static Class getClass(Type type, int index) {
        if (type instanceof Class) {
            return (Class) type;
        } else if (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            if (index < args.length) {
                return getRawClass(args[index]);
            }
            return getRawClass(((ParameterizedType) type).getRawType());
        } else if (type instanceof TypeVariable || type instanceof WildcardType || type instanceof GenericArrayType) {
            return getRawClass(type);
        }
        return Object.class;
    }

    /**
     * The erased class of a type: List<String> gives List, String[] gives String[].
     */
    public static Class getRawClass(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        } else if (type instanceof ParameterizedType) {
            return getRawClass(((ParameterizedType) type).getRawType());
        } else if (type instanceof GenericArrayType) {
            Class component = getRawClass(((GenericArrayType) type).getGenericComponentType());
            return java.lang.reflect.Array.newInstance(component, 0).getClass();
        } else if (type instanceof WildcardType) {
            return getRawClass(((WildcardType) type).getUpperBounds()[0]);
        } else if (type instanceof TypeVariable) {
            Type[] bounds = ((TypeVariable) type).getBounds();
            return bounds.length > 0 ? getRawClass(bounds[0]) : Object.class;
        }
        return Object.class;
    }

    /**
     * The first type argument that the class (or its nearest generic superclass) gives to its
     * generic superclass, e.g. T of new AppHttpCallBack<UserResp>(){} is UserResp. Returns null
     * when every level leaves it open.
     */
    public static Type findNeedType(Class<?> clazz) {
        Class<?> current = clazz;
        while (current != null && current != Object.class) {
            Type superType = current.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (!(arg instanceof TypeVariable)) {
                    return arg;
                }
            }
            current = current.getSuperclass();
        }
        return null;
    }
}
