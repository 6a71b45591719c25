package app.cpr;

/**
 * Live breath feedback adding the breath level, volume, rate, their bands and the breath counts to
 * the result and times kept by ResultBase. All fields are final, so an instance never changes.
 */
public class CycleResult extends ResultBase {
    private final int level;
    private final double volume;
    private final double rate;
    private final int volumeBand;
    private final int rateBand;
    private final int breathCount;
    private final int goodBreathCount;

    public CycleResult(PhaseType phase, CprResult result, double phaseTime, double handsOffTime, int level, double volume, double rate, int volumeBand, int rateBand, int breathCount, int goodBreathCount) {
        super(phase, result, phaseTime, handsOffTime);
        this.level = level;
        this.volume = volume;
        this.rate = rate;
        this.volumeBand = volumeBand;
        this.rateBand = rateBand;
        this.breathCount = breathCount;
        this.goodBreathCount = goodBreathCount;
    }

    public int getBreathCount() {
        return breathCount;
    }

    public int getRateBand() {
        return rateBand;
    }

    public int getVolumeBand() {
        return volumeBand;
    }

    public double getVolume() {
        return volume;
    }

    public double getRate() {
        return rate;
    }

    public int getLevel() {
        return level;
    }
}
