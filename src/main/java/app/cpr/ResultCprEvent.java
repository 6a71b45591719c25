package app.cpr;

import java.util.Arrays;

/**
 * One CPR event. Only depth, rate, recoil and volume have getters.
 */
public class ResultCprEvent {

	private double eventTime;
	private int cycleNum;
	private int strokeNum;
	int depth;
	int recoil;
	private int volume;
	private double rate;
	boolean isCompression;
	private boolean[] position;

	/**
	 * Constructor
	 * 
	 * @param eventTime
	 *            the time of the event
	 * @param cycleNum
	 *            the cycle number
	 * @param strokeNum
	 *            the stroke number
	 * @param depth
	 *            the depth
	 * @param recoil
	 *            the recoil
	 * @param volume
	 *            the volume
	 * @param rate
	 *            the rate
	 * @param isCompression
	 *            the is_comp flag
	 * @param position
	 *            the position state, copied
	 */
	public ResultCprEvent(double eventTime, int cycleNum, int strokeNum, int depth, int recoil, int volume, double rate,
			boolean isCompression, boolean[] position) {
		this.eventTime = eventTime;
		this.cycleNum = cycleNum;
		this.strokeNum = strokeNum;
		this.depth = depth;
		this.recoil = recoil;
		this.volume = volume;
		this.rate = rate;
		this.isCompression = isCompression;
		// A null position throws NullPointerException here. The copy keeps later changes to the
		// caller's array out of the event.
		this.position = position.clone();
	}

	public int getDepth() {
		return depth;
	}

	public double getRate() {
		return rate;
	}

	/**
	 * @return the recoil
	 */
	public int getRecoil() {
		return recoil;
	}

	/**
	 * @return the volume
	 */
	public int getVolume() {
		return volume;
	}

	@Override
	public String toString() {
		// Arrays.toString prints the flag values rather than the array reference.
		return "ResultCPREvent [event_time=" + eventTime + ", cycle_num=" + cycleNum + ", stroke_num=" + strokeNum
				+ ", depth=" + depth + ", recoil=" + recoil + ", volume=" + volume + ", rate=" + rate + ", is_comp="
				+ isCompression + ", position=" + Arrays.toString(position) + "]";
	}
}
