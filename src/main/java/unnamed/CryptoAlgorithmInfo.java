/*
 * Holds an algorithm value and optional parameters, and converts between that pair and a one- or
 * two-element form: the private constructor reads elements 0 and 1, and toASN1Primitive writes
 * them back in the same order.
 */
package unnamed;

public class CryptoAlgorithmInfo extends ASN1Encodable {
      private org.bouncycastle.asn1.q algorithm;
      private ObjectReader parameters;

     /**
      * Returns the argument unchanged when it is already this type. Any other non-null object goes
      * through w.getInstance and the private constructor. Null gives null.
      */
     public static CryptoAlgorithmInfo getInstance(Object obj){
          if(obj instanceof CryptoAlgorithmInfo) return (CryptoAlgorithmInfo) obj;
          if(obj != null) return new CryptoAlgorithmInfo(org.bouncycastle.asn1.w.getInstance(obj));
          return null;
      }

     /**
      * The explicit flag goes straight to w.getInstance with the tagged input, and the result then
      * goes through the one-argument factory.
      */
     public static CryptoAlgorithmInfo getInstance(org.bouncycastle.asn1.b0 obj, boolean explicit){
          return getInstance(org.bouncycastle.asn1.w.getInstance(obj, explicit));
      }

     private CryptoAlgorithmInfo(org.bouncycastle.asn1.w seq){
         // Only one or two elements are accepted, so a size of 0 or 3 throws. Element 0 is the
         // algorithm, and element 1, when present, is the parameters.
         if(seq.size() < 1 || seq.size() > 2) throw new IllegalArgumentException("Bad sequence size: " + seq.size());
         algorithm = org.bouncycastle.asn1.q.getInstance(seq.getObjectAt(0));
         parameters = seq.size() == 2 ? seq.getObjectAt(1) : null;
      }

     public CryptoAlgorithmInfo(org.bouncycastle.asn1.q algorithm){
          this.algorithm = algorithm;
         }

     public CryptoAlgorithmInfo(org.bouncycastle.asn1.q algorithm, ObjectReader parameters){
          this.algorithm = algorithm;
          this.parameters = parameters;
         }

     public org.bouncycastle.asn1.q getAlgorithm(){
          return algorithm;
         }

     public ObjectReader getParameters(){
          return parameters;
        }

     @Override
     public org.bouncycastle.asn1.ASN1Primitive toASN1Primitive(){
          org.bouncycastle.asn1.ASN1EncodableVector v = new org.bouncycastle.asn1.ASN1EncodableVector(2);
          v.add(algorithm);
          // Null parameters are left out of the vector, so an instance built with the one-argument
          // constructor encodes to one element, which the private constructor reads back with null
          // parameters.
          if(parameters != null){
               v.add(parameters);
           }
          return new org.bouncycastle.asn1.q1(v);
         }
}
