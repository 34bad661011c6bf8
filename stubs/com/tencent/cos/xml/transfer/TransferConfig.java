// Stand-in for the Tencent COS SDK's transfer settings (closed SDK): nothing to set.
package com.tencent.cos.xml.transfer;

public class TransferConfig {
    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
