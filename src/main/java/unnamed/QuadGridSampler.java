/*
 * Samples a dimensionX by dimensionY bit grid from an image. Each cell centre is mapped through a
 * quadrilateral-to-quadrilateral transform, and the image bit at the mapped point is copied. The
 * sixteen-coordinate overload only builds the transform and delegates to the second overload,
 * which does the sampling one row at a time.
 */
package unnamed;

import com.google.zxing.NotFoundException;

/**
 * Implementation of {@link GridSamplerBase} that uses quadrilateral to quadrilateral transforms.
 */
public final class QuadGridSampler extends GridSamplerBase {

  @Override
  public BitGrid sampleGrid(
      BitGrid image,
      int dimensionX,
      int dimensionY,
      float p1ToX,
      float p1ToY,
      float p2ToX,
      float p2ToY,
      float p3ToX,
      float p3ToY,
      float p4ToX,
      float p4ToY,
      float p1FromX,
      float p1FromY,
      float p2FromX,
      float p2FromY,
      float p3FromX,
      float p3FromY,
      float p4FromX,
      float p4FromY)
      throws NotFoundException {
    // The "To" corners are passed first and the "From" corners second, in the same order
    // quadrilateralToQuadrilateral receives them.
    QuadTransform transform =
        QuadTransform.quadrilateralToQuadrilateral(
            p1ToX,
            p1ToY,
            p2ToX,
            p2ToY,
            p3ToX,
            p3ToY,
            p4ToX,
            p4ToY,
            p1FromX,
            p1FromY,
            p2FromX,
            p2FromY,
            p3FromX,
            p3FromY,
            p4FromX,
            p4FromY);

    return sampleGrid(image, dimensionX, dimensionY, transform);
  }

  @Override
  public BitGrid sampleGrid(BitGrid image, int dimensionX, int dimensionY, QuadTransform transform)
      throws NotFoundException {

    // A zero or negative dimension is rejected before any allocation.
    if (dimensionX <= 0 || dimensionY <= 0) {
      throw NotFoundException.getNotFoundInstance();
    }
    BitGrid bits = new BitGrid(dimensionX, dimensionY);
    // One row is held as x,y pairs, so the array needs two floats per column; it is reused for
    // every row.
    int maxTransPointCount = dimensionX * 2;
    float[] points = new float[maxTransPointCount];
    for (int y = 0; y < dimensionY; y++) {
      int max = points.length;
      float iValue = y + 0.5f;
      for (int x = 0; x < max; x += 2) {
        // Pair index x maps to column x / 2, sampled at its centre. For example, x = 4 gives
        // column 2 at 2.5, and row y = 3 uses 3.5.
        points[x] = (float) (x / 2) + 0.5f;
        points[x + 1] = iValue;
      }
      // The points are transformed in place and then handed to GridSamplerBase.checkPoints before
      // any pixel is read.
      transform.transformPoints(points);
      GridSamplerBase.checkPoints(image, points);
      try {
        for (int x = 0; x < max; x += 2) {
          // The (int) cast truncates toward zero, so 12.9 reads pixel 12 and -0.5 reads pixel 0.
          if (image.get((int) points[x], (int) points[x + 1])) {
            bits.set(x / 2, y);
          }
        }
      } catch (ArrayIndexOutOfBoundsException aioobe) {
        // A transformed point fell outside the image
        throw NotFoundException.getNotFoundInstance();
      }
    }
    return bits;
  }
}
