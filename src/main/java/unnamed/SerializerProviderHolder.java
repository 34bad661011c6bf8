package unnamed;

/**
 * Getter and setter for one provider held by the implementor.
 */
public interface SerializerProviderHolder {
    public com.fasterxml.jackson.databind.g getProvider();

    public void setProvider(com.fasterxml.jackson.databind.g provider);
}
