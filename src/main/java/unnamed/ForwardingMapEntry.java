/*
 * Wraps a Map.Entry that each subclass supplies through delegate() and passes key, value,
 * setValue, equals and hashCode straight to it, so a subclass can override any single call and
 * inherit the rest.
 */
package unnamed;

import java.util.Map;

import javax.annotation.CheckForNull;

public abstract class ForwardingMapEntry<K, V extends Object>
        extends com.google.common.collect.ForwardingObject
        implements Map.Entry<K, V>{

    protected ForwardingMapEntry(){}

    @Override
    protected abstract Map.Entry<K, V> delegate();

    @Override
    public K getKey(){
        return delegate().getKey();
    }


    @Override
    public V getValue() {
        return delegate().getValue();
    }

    @Override
    public V setValue(V value) {
        return delegate().setValue(value);
    }

    @Override
    public boolean equals(@CheckForNull Object object) {
        return delegate().equals(object);
    }

    @Override
    public int hashCode() {
        return delegate().hashCode();
    }
}
