package unnamed;

import java.math.BigInteger;
import java.security.spec.ECField;
import java.security.spec.ECFieldF2m;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

/**
 * Elliptic curve parameters together with the name under which the curve is known.
 */
public class NamedEcParameterSpec extends ECParameterSpec {
  /**
   * The name under which the elliptic curve is known.
   */
  private String name;

  /**
   * Constructs a new named parameter spec with a cofactor of 1.
   *
   * @param name the name under which the curve is known.
   * @param curve the curve. Must not be {@code null}.
   * @param generator the generator.
   * @param order the order.
   */
  public NamedEcParameterSpec(String name, ECCurve curve, ECPoint2 generator,
      BigInteger order) {
    // No seed is passed, so the curve carries none. ECParameterSpec rejects a null curve,
    // generator or order and a non-positive order.
    super(convertCurve(curve, null), EcConverter.convertPoint(generator),
        order, 1);
    // The name is stored as given; null is not rejected.
    this.name = name;
  }

  /**
   * Constructs a new named parameter spec with a cofactor of 1.
   *
   * @param name the name under which the curve is known.
   * @param curve the curve. Must not be {@code null}.
   * @param generator the generator. Must not be {@code null}.
   * @param order the order. Must not be {@code null}.
   * @throws NullPointerException if one of {@code curve}, {@code generator}
   *         or {@code order} is {@code null}.
   */
  public NamedEcParameterSpec(String name, EllipticCurve curve,
      ECPoint generator, BigInteger order) {
    super(curve, generator, order, 1);
    this.name = name;
  }

  /**
   * Constructs a new named parameter spec.
   *
   * @param name the name under which the curve is known.
   * @param curve the curve. Must not be {@code null}.
   * @param generator the generator.
   * @param order the order.
   * @param cofactor the cofactor. Must not be {@code null}.
   */
  public NamedEcParameterSpec(String name, ECCurve curve, ECPoint2 generator,
      BigInteger order, BigInteger cofactor) {
    // intValue() keeps only the low 32 bits, so a cofactor beyond int range is silently truncated.
    // ECParameterSpec rejects a result that is not positive.
    super(convertCurve(curve, null), EcConverter.convertPoint(generator), order,
        cofactor.intValue());
    this.name = name;
  }

  /**
   * Constructs a new named parameter spec.
   *
   * @param name the name under which the curve is known.
   * @param curve the curve. Must not be {@code null}.
   * @param generator the generator. Must not be {@code null}.
   * @param order the order. Must not be {@code null}.
   * @param cofactor the cofactor. Must not be {@code null}.
   * @throws NullPointerException if one of {@code curve}, {@code generator},
   *         {@code order} or {@code cofactor} is {@code null}.
   */
  public NamedEcParameterSpec(String name, EllipticCurve curve,
      ECPoint generator, BigInteger order, BigInteger cofactor) {
    super(curve, generator, order, cofactor.intValue());
    this.name = name;
  }

  /**
   * Constructs a new named parameter spec.
   *
   * @param name the name under which the curve is known.
   * @param curve the curve. Must not be {@code null}.
   * @param generator the generator.
   * @param order the order.
   * @param cofactor the cofactor. Must not be {@code null}.
   * @param seed the seed bytes passed on to the curve.
   */
  public NamedEcParameterSpec(String name, ECCurve curve, ECPoint2 generator,
      BigInteger order, BigInteger cofactor, byte[] seed) {
    super(convertCurve(curve, seed), EcConverter.convertPoint(generator), order,
        cofactor.intValue());
    this.name = name;
  }

  /**
   * Converts a curve to its java.security.spec representation.
   */
  private static EllipticCurve convertCurve(ECCurve curve, byte[] seed) {
    ECField field = convertField(curve.getField());
    BigInteger a = curve.getA().toBigInteger();
    BigInteger b = curve.getB().toBigInteger();
    // The seed may be null; EllipticCurve accepts a null seed.
    return new EllipticCurve(field, a, b, seed);
  }

  /**
   * Converts a curve field to its java.security.spec representation.
   */
  private static ECField convertField(FiniteField field) {
    // A prime field is described by its characteristic p alone. Any other field is cast to
    // BinaryField, and a field that is neither throws ClassCastException.
    if (FieldUtil.isFpField(field)) {
      return new ECFieldFp(field.getCharacteristic());
    } else {
      Polynomial minimalPolynomial = ((BinaryField)field).getMinimalPolynomial();
      int[] exponentsPresent = minimalPolynomial.getExponentsPresent();

      // Drop the first and the last exponent and reverse the remaining ones.
      int[] middleExponents = ArrayUtil.reverseInPlace(ArrayUtil.copyOfRange(exponentsPresent, 1, exponentsPresent.length - 1));

      // ECFieldF2m wants the middle exponents in descending order and accepts only 1 or 3 of them
      // (trinomial or pentanomial). The reversal therefore relies on ascending exponents, e.g. {0,
      // 3, 6, 7, 163} gives m = 163, ks = {7, 6, 3}.
      return new ECFieldF2m(minimalPolynomial.getDegree(), middleExponents);
    }
  }

  /**
   * Returns the name under which this curve is known.
   */
  public String getName() {
    return name;
  }
}
