/*
 * Holds a single signature string, exposed both as a public field and through accessors.
 */
package com.calrivio.eveningnews.entity;

public class TencentSignatureEntity {

    public String signature;

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
