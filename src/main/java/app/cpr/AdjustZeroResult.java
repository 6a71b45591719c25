package app.cpr;

/**
 * Immutable snapshot of compression and breath totals and rates for one phase; every value is set
 * once in the constructor.
 */
public class AdjustZeroResult extends PhaseHolder {
    private final int compressionTotal;
    private final int breathTotal;
    private final int compressionRate;
    private final int breathRate;

    public AdjustZeroResult(PhaseType phase, int compressionTotal, int breathTotal, int compressionRate, int breathRate) {
        super(phase);
        this.compressionTotal = compressionTotal;
        this.breathTotal = breathTotal;
        this.compressionRate = compressionRate;
        this.breathRate = breathRate;
    }

    public int getBreathRate() {
        return breathRate;
    }

    public int getCompressionRate() {
        return compressionRate;
    }

    public int getBreathTotal() {
        return breathTotal;
    }

    public int getCompressionTotal() {
        return compressionTotal;
    }
}
