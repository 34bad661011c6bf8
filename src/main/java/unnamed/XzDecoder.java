/*
 * Single-method contract over len bytes of buf starting at off, returning an int.
 */
package unnamed;

public interface XzDecoder
{
    int code(byte[] buf, int off, int len);
}
