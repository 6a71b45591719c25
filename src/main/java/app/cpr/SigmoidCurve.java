package app.cpr;

/**
 * A logistic curve fitted through two shape points, then rescaled to pass exactly through (xLow,
 * yLow) and (xHigh, yHigh) and held flat outside that span. Falling curves work too.
 */
class SigmoidCurve {
    private final double slope, midpoint, xLow, xHigh, yLow, yHigh, scaleA, scaleB;

    /*get data from constructor, y values given in %*/
    public SigmoidCurve(double x_low, double x_high, double y_low, double y_high,
                        double point1X, double point2X, double point1Y, double point2Y) {
        /*scaling y data from % to (0,1)*/
        this.xLow = x_low;
        this.xHigh = x_high;
        this.yLow = y_low / 100;
        this.yHigh = y_high / 100;

        /*generating output curves according to points*/
        point1Y /= 100;
        point2Y /= 100;
        // point1Y and point2Y must lie strictly between 0 and 100, and point1X must differ from
        // point2X, or the logs and slope are not finite.
        double odds1 = 1 / point1Y - 1;
        double odds2 = 1 / point2Y - 1;
        this.slope = (Math.log(odds1) - Math.log(odds2)) / (point2X - point1X);
        this.midpoint = Math.log(odds1) / slope + point1X;

        /*pre calculation for offsets and scaling of output*/
        double lowInverse = Math.exp(-slope * (xLow - midpoint)) + 1;
        double highInverse = Math.exp(-slope * (xHigh - midpoint)) + 1;
        this.scaleA = (yHigh * highInverse - yLow * lowInverse) / (highInverse - lowInverse);
        this.scaleB = yLow * lowInverse - (lowInverse - 1) * scaleA;
    }

    public double sigmoid(double x) {
        /*return yLow when input is lower than x_low*/
        if (x <= xLow) {
            return yLow;
        }

        /*return yHigh when input is higher than x_high*/
        if (x >= xHigh) {
            return yHigh;
        }

        /*otherwise, calculate the output according to input*/
        double result = scaleA + (scaleB - scaleA) / (Math.exp(-slope * (x - midpoint)) + 1);

        /*avoid out of range*/
        if (result > Math.max(yLow, yHigh)) {
            result = Math.max(yLow, yHigh);
        }
        if (result < Math.min(yLow, yHigh)) {
            result = Math.min(yLow, yHigh);
        }
        return result;
    }
}
