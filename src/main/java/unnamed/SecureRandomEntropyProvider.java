/*
 * Turns a SecureRandom into a Bouncy Castle entropy provider. Each get call returns a source that
 * reports the prediction-resistance flag fixed at construction and yields the requested bits,
 * rounded up to whole bytes, from the wrapped generator.
 */
package unnamed;

import org.bouncycastle.crypto.prng.EntropySource;
import org.bouncycastle.crypto.prng.EntropySourceProvider;

import java.security.SecureRandom;

import org.bouncycastle.crypto.prng.SP800SecureRandom;
import org.bouncycastle.crypto.prng.X931SecureRandom;

public class SecureRandomEntropyProvider implements EntropySourceProvider {
    private final boolean predictionResistant;
    private final SecureRandom random;

    public SecureRandomEntropyProvider(SecureRandom random, boolean isPredictionResistant) {
        this.random = random;
        this.predictionResistant = isPredictionResistant;
    }

    @Override // unnamed.EntropySourceProvider
    public EntropySource get(final int bitsRequired) {
        return new EntropySource() {
            @Override // unnamed.EntropySource
            public boolean isPredictionResistant() {
                return SecureRandomEntropyProvider.this.predictionResistant;
            }

            @Override // unnamed.EntropySource
            public byte[] getEntropy() {
                // DRBG-backed randoms cannot generate seeds, so draw their output directly
                if ((SecureRandomEntropyProvider.this.random instanceof SP800SecureRandom) || (SecureRandomEntropyProvider.this.random instanceof X931SecureRandom)) {
                    // Bits round up to whole bytes: 256 bits give (256 + 7) / 8 = 32 bytes, and
                    // 257 bits give 33.
                    byte[] rv = new byte[(bitsRequired + 7) / 8];
                    SecureRandomEntropyProvider.this.random.nextBytes(rv);
                    return rv;
                }
                // Any other SecureRandom is asked for seed material of the same byte count.
                return SecureRandomEntropyProvider.this.random.generateSeed((bitsRequired + 7) / 8);
            }

            @Override // unnamed.EntropySource
            public int entropySize() {
                // Reports the bits requested, even when the byte count was rounded up beyond them.
                return bitsRequired;
            }
        };
    }
}
