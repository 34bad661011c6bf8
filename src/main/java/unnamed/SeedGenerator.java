package unnamed;

import org.bouncycastle.crypto.prng.EntropySource;

/**
 * Builds a seed of the required size from the entropy source,
 * calling it repeatedly when one call does not yield enough bits.
 */
public class SeedGenerator {
    public static byte[] generateSeed(EntropySource entropySource, int seedSize){
        byte[] out = new byte[seedSize];
        // One call is enough when its bits cover the seed. For example, a 32-byte seed needs 256
        // bits.
        if(seedSize * 8 <= entropySource.entropySize()) {
            System.arraycopy(entropySource.getEntropy(), 0, out, 0, seedSize);
        }else{
            // For example, 128 bits gives 16 bytes per call, so a 40-byte seed takes three calls
            // and the last copy is cut to 8 bytes.
            int bytesPerCall = entropySource.entropySize() / 8;
            int resultIndex = 0;
            while (resultIndex < seedSize) {
                final byte[] partialSeed = entropySource.getEntropy();
                if (partialSeed.length > seedSize - resultIndex) {
                    System.arraycopy(partialSeed, 0, out, resultIndex, seedSize - resultIndex);
                } else {
                    System.arraycopy(partialSeed, 0, out, resultIndex, partialSeed.length);
                }
                resultIndex += bytesPerCall;
            }
        }
        return out;
    }
}
