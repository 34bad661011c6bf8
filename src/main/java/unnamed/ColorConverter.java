/*
 * Static colour helpers that convert between sRGB ARGB ints, CIE XYZ under a D65 white scaled to
 * 0..100, and CIE L* lightness. argbToLightness linearizes each channel, takes only the Y row of
 * RGB_TO_XYZ, then applies the L* curve. labToArgb and lightnessToY run that curve backwards, and
 * labToArgb sends the result to ColorUtils.XYZToColor. The CAT02 matrices are a forward and
 * inverse pair for chromatic adaptation.
 */
package unnamed;

import androidx.core.graphics.ColorUtils;

import android.graphics.Color;

final class ColorConverter {

    private ColorConverter() {
        // empty
    }

    static final float[][] CAT02_FORWARD = {
            {
                    0.401288f,
                    0.650173f,
                    -0.051461f
            },
            {
                    -0.250268f,
                    1.204414f,
                    0.045854f
            },
            {
                    -0.002079f,
                    0.048952f,
                    0.953127f
            }
    };
    static final float[][] CAT02_INVERSE = {
            {
                    1.8620678f,
                    -1.0112547f,
                    0.14918678f
            },
            {
                    0.38752654f,
                    0.62144744f,
                    -0.00897398f
            },
            {
                    -0.0158415f,
                    -0.03412294f,
                    1.0499644f
            }
    };

    /**
     * D65 standard referent.
     */
    static final float[] WHITE_POINT_D65 = {
            95.047f, 100.0f, 108.883f
    };

    // BT.709, Y = 0.2126R + 0.7152G + 0.0722B
    static final float[][]
            RGB_TO_XYZ = {
            {
                    0.41233894f, 0.35762063f, 0.18051042f
            },
            {
                    0.2126f, 0.7152f,
                    0.0722f
            },
            {
                    0.01932141f, 0.11916382f, 0.9503448f
            }
    };

    // Maps an L* lightness to the gray color of that lightness.
    static int labToArgb(float lightness) {
        // L* below 1 or above 99 is clamped straight to pure black or pure white.
        if (lightness < 1) {
            return Color.BLACK;
        }
        if (lightness > 99) {
            return Color.WHITE;
        }

        // For a neutral gray, a* and b* are zero, so fx and fz equal fy; with L=50, fy = 66/116 ≈
        // 0.569.
        final float fy = (lightness + 16f) / 116f;
        final float fx = fy;
        final float fz = fy;

        // At L*=8, the cube segment and the linear segment of the L* curve meet, since 903.2963 ×
        // 0.008856 ≈ 8.
        final boolean lightnessAboveThreshold = lightness > 8f;

        final float yR = lightnessAboveThreshold ? fy * fy * fy : lightness / 903.2963f;
        // This tests fy³ against the same epsilon, which matches the lightness > 8 test for y.
        final float xR = fy * fy * fy > 0.008856452f ? fx * fx * fx :
                (fx * 116f - 16f) / 903.2963f;
        final float zR = fy * fy * fy > 0.008856452f ? fz * fz * fz :
                (fz * 116f - 16f) / 903.2963f;

        // Scaling by the D65 white gives absolute XYZ on the 0..100 range that XYZToColor expects;
        // L=50 gives Y ≈ 0.184 × 100 ≈ 18.4.
        final float x = xR * WHITE_POINT_D65[0];
        final float y = yR * WHITE_POINT_D65[1];
        final float z = zR * WHITE_POINT_D65[2];

        return ColorUtils.XYZToColor(x, y, z);
    }

    static float argbToLightness(int color) {
        return yToLightness(argbToY(color));
    }

    static float yToLightness(float y) {
        final float yr = y / 100f;
        // Very dark values use the linear segment; for example Y=0.5 gives yr=0.005 and L* ≈ 4.5.
        if (yr <= 0.008856452f) {
            return yr * 903.2963f;
        }
        // Y=18.4 gives cbrt(0.184) ≈ 0.569, and 0.569 × 116 − 16 ≈ 50.
        return (float) Math.cbrt(yr) * 116f - 16f;
    }

    static float lerp(float start, float end, float amount) {
        // amount is not clamped, so values outside 0..1 extrapolate past start or end.
        return start + amount * (end - start);
    }

    // Linearizes an sRGB channel, scaled to 0..100.
    static float channelToLinear(int value) {
        final float v = value / 255f;
        // Channel 128 gives v ≈ 0.502, which is above 0.04045, so the result is
        // ((0.502+0.055)/1.055)^2.4 × 100 ≈ 21.6.
        return (v <= 0.04045f ? v / 12.92f : (float) Math.pow((v + 0.055f) / 1.055f, 2.4f)) * 100f;
    }

    static float[] argbToXyz(int color) {
        float r = channelToLinear(Color.red(color));
        float g = channelToLinear(Color.green(color));
        float b = channelToLinear(Color.blue(color));

        // The rows give X, Y and Z in turn; alpha is ignored.
        return new float[]{
                r * RGB_TO_XYZ[0][0] + g * RGB_TO_XYZ[0][1] + b * RGB_TO_XYZ[0][2],
                r * RGB_TO_XYZ[1][0] + g * RGB_TO_XYZ[1][1] + b * RGB_TO_XYZ[1][2],
                r * RGB_TO_XYZ[2][0] + g * RGB_TO_XYZ[2][1] + b * RGB_TO_XYZ[2][2]
        };
    }

    static float argbToY(int color) {
        float r = channelToLinear(Color.red(color));
        float g = channelToLinear(Color.green(color));
        float b = channelToLinear(Color.blue(color));
        // Only the middle row of RGB_TO_XYZ is needed, so this equals argbToXyz(color)[1].
        return r * RGB_TO_XYZ[1][0] + g * RGB_TO_XYZ[1][1] + b * RGB_TO_XYZ[1][2];
    }

    static float lightnessToY(float l) {
        // This is the inverse of yToLightness; L=50 gives (66/116)³ × 100 ≈ 18.4.
        return 100f * (l > 8f ? (float) Math.pow((l + 16.0) / 116.0, 3.0) : l / 903.2963f);
    }
}
