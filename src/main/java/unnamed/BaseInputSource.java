/*
 * Abstract stream source: open() delegates to the subclass's openInternal(), and close() clears
 * memory held by the shared MemoryManager rather than closing a stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public abstract class BaseInputSource implements StreamSource {

  @Override
  public void close() {
    MemoryManager.getInstance().clearMemory();
  }

  @Override
  public InputStream open() throws IOException {
    return openInternal();
  }

  @Override
  public abstract String getPath();

  @Override
  public abstract int getIndex();

  public abstract InputStream openInternal() throws IOException;

}
