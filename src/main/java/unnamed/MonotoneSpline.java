/*
 * Piecewise-linear curve through ascending time points with one value row per point, exposed
 * through constraintlayout's CurveFit API. Each getPos variant finds the first segment whose end
 * time exceeds t and blends its two rows; outside the time range it either extends the end
 * segment's slope, when extrapolate is true as initialised, or holds the end row. The getSlope
 * variants return the constant difference quotient of the segment holding t, clamped to the range,
 * and the array variant fills the shared slopes buffer that extrapolating getPos calls reuse.
 */
package unnamed;

import androidx.constraintlayout.core.motion.utils.CurveFit;

public class MonotoneSpline extends CurveFit {
    private double[] timePoints;
    private double[][] values;
    private double totalLength = Double.NaN;
    private boolean extrapolate = true;
    double[] slopes;

    /**
     * y must hold at least one row, since its width sizes the slopes buffer, and the segment
     * searches assume timePoints is ascending. With more than two value columns totalLength
     * becomes 0; otherwise it stays NaN, which makes getLength2D return 0.
     */
    public MonotoneSpline(double[] timePoints, double[][] y) {
        int n = timePoints.length;
        int dim = y[0].length;
        slopes = new double[dim];
        this.timePoints = timePoints;
        this.values = y;
        if (dim > 2) {
            double x = 0;
            double y2 = 0;
            for (int i = 0; i < timePoints.length; i++) {
                double x_new = y[i][0];

                if (i > 0) {
                    Math.hypot(x_new - x, x_new - y2);
                }
                x = x_new;
                y2 = x_new;
            }
            totalLength = 0;
        }
    }

    /**
     * Sums straight-line distances in the first two columns between consecutive rows up to the
     * segment holding time, then adds the distance to the point interpolated inside it. Example
     * with times 0,1,2 and first two columns (0,0),(3,4),(6,8): at 1.5 the second pass adds
     * hypot(3,4)=5, then a=0.5 gives (4.5,6), which is 2.5 from (3,4), so the result is 7.5. Times
     * at or outside the ends return 0 or totalLength.
     */
    private double getLength2D(double time) {
        if (Double.isNaN(totalLength)) {
            return 0;
        }
        double[] t = timePoints;
        int n = t.length;
        if (time <= t[0]) {
            return 0;
        }
        if (time >= t[n - 1]) {
            return totalLength;
        }

        double x = 0;
        double y2 = 0;
        double len = 0;
        for (int i = 0; i < n - 1; i++) {
            double x1 = values[i][0];
            double y1 = values[i][1];
            if (i > 0) {
                len += Math.hypot(x1 - x, y1 - y2);
            }
            x = x1;
            y2 = y1;
            double t0 = t[i];
            if (time == t0) {
                return len;
            }
            double t1 = t[i + 1];
            if (time < t1) {
                double h = t1 - t0;
                double a = (time - t0) / h;

                double xx1 = values[i][0] * (1 - a) + values[i + 1][0] * a;
                double yy1 = values[i][1] * (1 - a) + values[i + 1][1] * a;
                double yd = y1 - yy1;
                double xd = x1 - xx1;
                len += Math.hypot(yd, xd);
                return len;
            }
        }
        return 0;
    }

    /**
     * @param t time t
     * @param v pre filled double[] position result
     */
    @Override
    public void getPos(double t, double[] v) {
        // v must have room for every column. Example with times 0,1,3 and rows 0,10,30: t=2 skips
        // segment 0 because 2 is not below 1, then segment 1 gives a=(2-1)/2=0.5 and 20; with
        // extrapolation t=-1 gives 0+(-1)*10=-10.
        double[] tp = timePoints;
        int n = tp.length;
        int dim = values[0].length;
        if (extrapolate) {
            if (t <= tp[0]) {
                getSlope(tp[0], slopes);
                for (int j = 0; j < dim; j++) {
                    v[j] = values[0][j] + (t - timePoints[0]) * slopes[j];
                }
                return;
            }
            if (t >= tp[n - 1]) {
                getSlope(tp[n - 1], slopes);
                for (int j = 0; j < dim; j++) {
                    v[j] = values[n - 1][j] + (t - timePoints[n - 1]) * slopes[j];
                }
                return;
            }
        } else {
            if (t <= tp[0]) {
                for (int j = 0; j < dim; j++) {
                    v[j] = values[0][j];
                }
                return;
            }
            if (t >= tp[n - 1]) {

                for (int j = 0; j < dim; j++) {
                    v[j] = values[n - 1][j];
                }
                return;
            }
        }

        // An exact knot hit copies row i, then the same pass blends with a=0 and writes the same
        // values; a NaN t matches no branch and leaves v untouched.
        for (int i = 0; i < n - 1; i++) {
            if (t == timePoints[i]) {
                for (int j = 0; j < dim; j++) {
                    v[j] = values[i][j];
                }

            }
            double t0 = timePoints[i];
            double t1 = timePoints[i + 1];
            if (t < t1) {

                double h = t1 - t0;

                double a = (t - t0) / h;

                for (int j = 0; j < dim; j++) {
                    v[j] = (values[i][j] * (1 - a) + values[i + 1][j] * a);
                }
                return;
            }
        }
    }

    @Override
    public void getSlope(double t, double[] q) {
        double[] tp = timePoints;
        int n = tp.length;
        int dim = values[0].length;
        // Clamping makes any t outside the range use the end segment's slope. A t equal to an
        // inner knot takes the left segment: times 0,1,3 and rows 0,10,14 give 10 at t=1, not 2.
        // With one time point the loop never runs and q keeps its old contents.
        if (t <= tp[0]) {
            t = tp[0];
        } else if (t >= tp[n - 1]) {
            t = tp[n - 1];
        }
        for (int i = 0; i < n - 1; i++) {
            double t1 = timePoints[i + 1];
            if (t <= t1) {
                double h = t1 - timePoints[i];
                for (int j = 0; j < dim; j++) {
                    q[j] = (values[i + 1][j] - values[i][j]) / h;
                }
                return;
            }
        }
    }

    @Override
    public double[] getTimePoints() {
        return timePoints;
    }

    @Override
    public double getSlope(double t, int j) {
        double[] tp = timePoints;
        int n = tp.length;
        if (t < tp[0]) {
            t = tp[0];
        } else if (t >= tp[n - 1]) {
            t = tp[n - 1];
        }
        // Same search as the array variant for one column; it returns 0 only when fewer than two
        // time points leave the loop empty or t is NaN.
        for (int i = 0; i < n - 1; i++) {
            double t1 = timePoints[i + 1];
            if (t <= t1) {
                double h = t1 - timePoints[i];
                return (values[i + 1][j] - values[i][j]) / h;
            }
        }
        return 0;
    }

    @Override
    public void getPos(double t, float[] v) {
        // Mirrors the double[] variant, computing in double and narrowing each result to float
        // only when storing it.
        double[] tp = timePoints;
        int n = tp.length;
        int dim = values[0].length;
        if (extrapolate) {
            if (t <= tp[0]) {
                getSlope(tp[0], slopes);
                for (int j = 0; j < dim; j++) {
                    v[j] = (float) (values[0][j] + (t - timePoints[0]) * slopes[j]);
                }
                return;
            }
            if (t >= tp[n - 1]) {
                getSlope(tp[n - 1], slopes);
                for (int j = 0; j < dim; j++) {
                    v[j] = (float) (values[n - 1][j] + (t - timePoints[n - 1]) * slopes[j]);
                }
                return;
            }
        } else {
            if (t <= tp[0]) {
                for (int j = 0; j < dim; j++) {
                    v[j] = (float) values[0][j];
                }
                return;
            }
            if (t >= tp[n - 1]) {

                for (int j = 0; j < dim; j++) {
                    v[j] = (float) values[n - 1][j];
                }
                return;
            }
        }

        for (int i = 0; i < n - 1; i++) {
            if (t == timePoints[i]) {
                for (int j = 0; j < dim; j++) {
                    v[j] = (float) values[i][j];
                }

            }
            double t0 = timePoints[i];
            double t1 = timePoints[i + 1];
            if (t < t1) {

                double h = t1 - t0;

                double a = (t - t0) / h;

                for (int j = 0; j < dim; j++) {
                    v[j] = (float) (values[i][j] * (1 - a) + values[i + 1][j] * a);
                }
                return;
            }
        }
    }

    @Override
    public double getPos(double t, int j) {
        double[] tp = timePoints;
        int n = tp.length;
        if (extrapolate) {
            if (t <= tp[0]) {
                return values[0][j] + (t - tp[0]) * getSlope(tp[0], j);
            }
            if (t >= tp[n - 1]) {
                return values[n - 1][j] + (t - tp[n - 1]) * getSlope(tp[n - 1], j);
            }

        } else {
            if (t <= tp[0]) {
                return values[0][j];
            }
            if (t >= tp[n - 1]) {
                return values[n - 1][j];
            }

        }
        // Unlike the array variants this returns at once on an exact knot; it falls through to 0
        // only for a NaN t.
        for (int i = 0; i < n - 1; i++) {
            double t0 = timePoints[i];
            if (t == t0) {
                return values[i][j];
            }
            double t1 = timePoints[i + 1];
            if (t < t1) {

                double h = t1 - t0;

                double a = (t - t0) / h;

                return values[i][j] * (1 - a) + values[i + 1][j] * a;
            }
        }
        return 0;
    }
}
