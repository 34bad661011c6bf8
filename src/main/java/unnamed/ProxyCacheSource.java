package unnamed;

import com.danikula.videocache.ProxyCacheException;

/**
 * Source of data read through the proxy cache.
 */
public interface ProxyCacheSource {

    long length() throws ProxyCacheException;

    /**
     * Opens the source so that reading starts at the given offset.
     */
    void open(long offset) throws ProxyCacheException;

    int read(byte[] buffer) throws ProxyCacheException;

    void close() throws ProxyCacheException;
}
