package app.cpr;

import java.util.ArrayList;

/**
 * Holds finished cycles and events. The getters return the live lists, so callers' changes land in
 * the log.
 */
public class CprLog {
	
	private int cycleIndex = -1;
	final ArrayList<CycleStats> cycles = new ArrayList<>();
	final ArrayList<ResultCprEvent> events = new ArrayList<>();
	
	public CprLog() {
		
	}

	/**
	 * @return the cycles
	 */
	public ArrayList<CycleStats> getCycles() {
		return cycles;
	}
	
	/**
	 * Returns the cycle count.
	 * @return the cycle count.
	 */
	public int cycleCount() {
		if(cycles == null)
			return 0;
		
		return cycles.size();
	}

	/**
	 * @return the events
	 */
	public ArrayList<ResultCprEvent> getEvents() {
		return events;
	}
	
	/**
	 * Returns the event count.
	 * @return the event count.
	 */
	public int eventCount() {
		if(events == null)
			return 0;
		
		return events.size();
	}
}
