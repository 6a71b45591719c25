/*
 * Holds the scoring mode, cycle count, standard, patient type and manikin values;
 * CprScoreCalculator reads mode, standard and patientType while scoring.
 */
package app.cpr;

/*compression and breathing setting data*/
public class CprSetting {
    CprMode mode;
    /**
     * patientType 2 selects the 40..50 depth band, and standards 4, 5, 6, 8 and 10 never apply the
     * deep-depth penalty.
     */
    int cycleNum, standard, patientType, manikinAdult;
    private int manikinInfant, manikinChild;

    /**
     * The child manikin value comes before the infant one in the parameter list.
     */
    public CprSetting(CprMode mode,
                      int cycleNum, int standard, int patientType, int manikinAdult, int manikinChild, int manikinInfant) {
        this.mode = mode;
        this.cycleNum = cycleNum;
        this.standard = standard;
        this.patientType = patientType;

        this.manikinAdult = manikinAdult;
        this.manikinChild = manikinChild;
        this.manikinInfant = manikinInfant;
    }

    public int getCycleNum() {
        return cycleNum;
    }

    @Override
    public String toString() {
        return "CprSetting [cprMode=" + mode
                + ", cpr_cycle_num=" + cycleNum + ", cpr_standard=" + standard
                + ", patient_type=" + patientType + ", manikin_adult="
                + manikinAdult + ", manikin_child=" + manikinChild
                + ", manikin_infant=" + manikinInfant + "]";
    }

}
