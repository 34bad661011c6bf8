/*
 * Contract for values that write themselves to an Encoder and report an integer encoding mode.
 */
package unnamed;

interface Encodable {
    void encode(Encoder enc);

    int getEncodingMode();
}
