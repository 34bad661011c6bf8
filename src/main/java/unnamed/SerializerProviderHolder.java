/*
 * Read and write access to a Jackson SerializerProvider held by an implementing object.
 */
package unnamed;

public interface SerializerProviderHolder {
    public com.fasterxml.jackson.databind.SerializerProvider getProvider();

    public void setProvider(com.fasterxml.jackson.databind.SerializerProvider provider);
}
