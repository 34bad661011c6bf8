/*
 * Value key for a method or constructor, made of a name and exact parameter types; every
 * constructor gets the empty name. It is meant for equality and hashing, for example as a map key.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public final class MethodSignature {
    static final Class<?>[] NO_ARGS = new Class<?>[0];

    final String name;

    final Class<?>[] parameterTypes;

    public MethodSignature(Method method) {
        this(method.getName(), method.getParameterTypes());
    }

    public MethodSignature(Constructor<?> ctor) {
        this("", ctor.getParameterTypes());
    }

    public MethodSignature(String name, Class<?>[] paramTypes) {
        this.name = name;
        // A null array becomes the shared empty NO_ARGS, so argCount and equals never see null;
        // any other array is stored as given.
        parameterTypes = (paramTypes == null) ? NO_ARGS : paramTypes;
    }

    public int argCount() {
        return parameterTypes.length;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o == null) return false;
        if (o.getClass() != MethodSignature.class) return false;
        MethodSignature other = (MethodSignature) o;
        if (!name.equals(other.name)) return false;
        Class<?>[] otherP = other.parameterTypes;
        Class<?>[] thisP = parameterTypes;
        int len = thisP.length;
        if (otherP.length != len) return false;
        for (int i = 0; i < len; ++i) {
            // Classes compare by identity, so a subtype parameter never matches its supertype.
            if (otherP[i] != thisP[i]) return false;
        }
        return true;
    }

    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        // Only the name and argument count feed the hash, so overloads with equal counts share a
        // bucket and equals separates them.
        return name.hashCode() + parameterTypes.length;
    }

    @Override
    public String toString() {
        // Example: a two-argument method named run prints as run(2-args).
        return name + "(" + parameterTypes.length + "-args)";
    }

}
