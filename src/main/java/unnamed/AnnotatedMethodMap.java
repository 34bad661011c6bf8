/*
 * Holds annotated methods in a map keyed by signature, so callers can find one by name and
 * parameter types or by a reflected Method, iterate over the values, or count them. Every member
 * checks for a missing map first and then behaves as if the map were empty: find gives null,
 * iteration yields nothing and size is 0.
 */
package unnamed;

import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * Collection of annotated methods, looked up by name and parameter types.
 */
public final class AnnotatedMethodMap
    implements Iterable<AnnotatedMethod>
{
    protected Map<MethodSignature, AnnotatedMethod> _methods;

    /*
    /**********************************************************************
    /* Life-cycle
    /**********************************************************************
     */

    public AnnotatedMethodMap() { }

    /**
     * The given map is kept by reference, not copied, so later changes to it show through this
     * object.
     */
    public AnnotatedMethodMap(Map<MethodSignature, AnnotatedMethod> m) { _methods = m; }
    
    /*
    /**********************************************************************
    /* Public API
    /**********************************************************************
     */

    /**
     * @return Registered method with specified signature, if it exists;
     *   null if not
     */
    public AnnotatedMethod find(String name, Class<?>[] paramTypes) {
        if (_methods == null) {
            return null;
        }
        return _methods.get(new MethodSignature(name, paramTypes));
    }
    
    @Override
    public Iterator<AnnotatedMethod> iterator() {
        if (_methods == null) {
            return Collections.emptyIterator();
        }
        return _methods.values().iterator();
    }

    public int size() { return (_methods == null) ? 0 : _methods.size(); }

    public AnnotatedMethod find(Method method) {
        if (_methods == null) {
            return null;
        }
        return _methods.get(new MethodSignature(method));
    }
}
