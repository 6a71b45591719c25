/*
 * Waits for the instructor's start signal while mirroring settings and measurements into AppState.
 * handleFrame reads the major byte and sends majors 2 to 6 to handleStartSignal; major 17 is
 * forwarded with writePacket and then routed by its minor byte to a handler that stores fields and
 * replies with sendCommand. The start signal is acted on only once, because finishActivity sets
 * finished and later signals are then dropped.
 */
package com.melrafen.HS_Student;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Waiting screen. It stays up until a start signal (major 5, minor 1) arrives while controlMode is 2,
 * then opens UI_SelectMode.
 */
public class UI_Ready extends CommandActivity {
	TextView pairingText;
	/**
	 * Set by finishActivity so that a second start signal arriving before the activity is gone
	 * cannot open UI_SelectMode again.
	 */
	boolean finished;

	private ACSUtility.ConnectionListener statusListener = new SelectModeListener(this);

	@Override
	void finishActivity()
	{
		finished = true;
		pairingText = null;
		System.gc();
		finish();
	}

	@Override
	void handleFrame(byte[] packet)
	{
		// Byte 2 holds the major code and byte 3 the minor; masking with 0xFF reads them as 0 to
		// 255 instead of signed values.
		int major = (0xFF&packet[2]);
		switch(major)
		{
			case 0x10:
				break;
			case 1:
				break;
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
				handleStartSignal(packet);
				break;
			case 7:
				break;
			case 8:
				break;
			case 17:
				int minor = 0xFF&packet[3];
				writePacket(0, packet);
				// Each minor handler replies with sendCommand using its own minor number, for
				// example state data (1) answers with 1 and depth data (4) with 4.
				switch(minor)
				{
					case 1:
						handleStateData(packet);
						break;
					case 2:
						handleAck(packet);
						break;
					case 3:
						handleStatsData(packet);
						break;
					case 4:
						handleDepthData(packet);
						break;
					case 5:
						openRequestedScreen(packet);
						break;
				}
				break;
		}
	}
	
	public void handleStateData(byte[] packet)
	{
		int compressionGuide 				= 0xFF&packet[4];
		int manikinAdult 				= 0xFF&packet[5];
		int manikinChild 				= 0xFF&packet[6];
		int manikinInfant 				= 0xFF&packet[7];
		int guideline 				= 0xFF&packet[8];
		int manikinDir 				= 0xFF&packet[9];

		Settings settings 	= AppState.settings;
		settings.compressionGuide 		= compressionGuide;
		settings.manikinAdult 		= manikinAdult;
		settings.manikinChild 	= manikinChild;
		settings.manikinInfant 	= manikinInfant;
		settings.guideline 		= guideline;
		settings.manikinDir 		= manikinDir;
		
		sendCommand(1);
	}
	
	public void handleDepthData(byte[] packet)
	{
		int depth = 0xFF&packet[4];
		// The bytes are stored one higher than the value, so a raw 51 gives 50; a raw 0 gives -1
		// and a raw 255 gives 254, and both then fall back to 20.
		depth = depth - 1;

		int rate = 0xFF&packet[5];
		rate = rate - 1;

		int recoil = 0xFF&packet[6];
		recoil = recoil - 1;

		// out-of-range values fall back to 20
		if(depth < 0 || depth > 100) depth = 20;
		if(rate < 0 || rate > 100) rate = 20;
		if(recoil < 0 || recoil > 100) recoil = 20;
		
		PositionData positionData = AppState.positionData;
		positionData.depth = depth;
		positionData.rate = rate;
		positionData.recoil = recoil;

		sendCommand(4);
	}

	public void handleStatsData(byte[] packet)
	{
		int mode 				= 0xFF&packet[4];
		int cpr 				= 0xFF&packet[5];
		int patient 				= 0xFF&packet[6];
		int rescuer 				= 0xFF&packet[7];
		int cycleNum 				= 0xFF&packet[8];
		
		Settings settings 	= AppState.settings;
		settings.mode 		= mode;
		settings.cpr 		= cpr;
		settings.patient 		= patient;
		settings.rescuer 		= rescuer;
		settings.cycleNum 		= cycleNum;

		sendCommand(3);
	}
	
	public void handleAck(byte[] packet)
	{
		sendCommand(2);
	}

	void handleStartSignal(byte[] packet)
	{
		int major = 0xFF&packet[2];
		int minor = 0xFF&packet[3];
		// Majors 2 to 6 all arrive here, but only major 5 with minor 1 in controlMode 2 leaves the
		// screen.
		if(major == 5 && minor == 1 && AppState.controlMode == 2 && finished == false)
		{
			showMessage();
			// Pauses 200 ms after showMessage before the next activity starts.
			try{ Thread.sleep(200); }catch(InterruptedException e){e.printStackTrace();}
			startActivity(new Intent(this, UI_SelectMode.class));
			overridePendingTransition(0,0);
			finishActivity();
		}
	}
	
    @Override
    public void onBackPressed()
    {	}
    
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
	    super.onCreate(savedInstanceState);
		setContentView(R.layout.ready);
		
	    AppState.acsPrimary.setListener(statusListener);
		// controlMode 2 (kit-driven) is the mode handleStartSignal requires.
		AppState.controlMode = 2;
		
		finished = false;

		connected = false;
		count = 0;

		pairingText = 	(TextView)this.findViewById(R.id.ready_pairingtxt);
		pairingText.setText(AppState.strings.waitInstructor);

		// Sends command 5 as soon as the screen is set up.
		sendCommand(5);
	}

    @Override
    public void onDestroy() {
    	super.onDestroy();
    }
}
