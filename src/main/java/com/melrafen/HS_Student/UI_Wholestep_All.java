/*
 * Runs a whole-sequence CPR practice screen that moves between an initial step-list view (position
 * 10), a compression view (18), a breath view (19) and an end view (20), chosen first from the
 * "curr_position" intent extra. Incoming device frames go to handleFrame, which dispatches on byte
 * 2 (and on byte 3 for code 17). Sensor frames are decoded into a SensorPacket, fed to the
 * CprController, and flagged through AppState.dataReady; pollControllerState then consumes that
 * flag, reads the controller's sensor state and switches the view by comparing it with
 * currentPosition. The sound pool, timers, settings, CPR log and limits are shared through static
 * AppState fields, so each phase method reads what initController and onCreate stored there.
 * Screen changes go through finishActivity, which sends STOP, stops the timers, releases the sound
 * pool and sets finishing, the flag that onDestroy, the poll and the error dialogs check.
 */
package com.melrafen.HS_Student;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.cpr.AlarmEvent;
import app.cpr.CompressionMetrics;
import app.cpr.CprController;
import app.cpr.CprMode;
import app.cpr.CprResult;
import app.cpr.CprSetting;
import app.cpr.CycleResult;
import app.cpr.CycleStats;
import app.cpr.PeriodicTimer;
import app.cpr.SensorPacket;

import com.ssomai.android.scalablelayout.ScalableLayout;

public class UI_Wholestep_All extends CommandActivity implements
		View.OnClickListener {
	TextView compressionCountLabel;
	TextView compressionLabel;
	TextView compressionRateValue;
	TextView handsOffTimeText;
	TextView handsOffTitle;
	ImageView rateFastIcon;
	ImageView rateGoodIcon;
	ImageView rateSlowIcon;
	ImageView compressionSkipButton;
	ImageView compressionMainButton;
	ImageView normalSkipButton;
	ImageView normalMainButton;
	ImageView breathMainButton;
	ImageView breathSkipButton;
	Animation blinkAnimation;
	TextView breathCountLabel;
	TextView breathTimerLabel;
	/**
	 * Phase marker: 10 initial, 18 compression, 19 breath, 20 end; it is set from the
	 * "curr_position" extra (10 when absent) and then updated by pollControllerState after each
	 * phase switch.
	 */
	int currentPosition;
	TextView breathSetText;
	TextView compressionSetText;
	TextView compressionStepText;

	TextView compressionTimerText;
	TextView compressionTimerLabel;
	TextView compressionValueText;
	TextView breathAmountValue;
	TextView breathAmountLabel;

	TextView breathTimerText;
	TextView rateSlowText;
	TextView rateGoodText;
	TextView rateFastText;
	TextView compressionRateLabel;
	TextView compressionMessageText;
	ImageView muteButton;
	ImageView backgroundView;

	boolean stopped;
	/**
	 * True only when pauseSession paused the guide stream during compression, so resumeSession
	 * resumes only a stream that it paused itself.
	 */
	boolean soundPaused;
	/**
	 * Set when the end phase starts the result countdown timer, and cleared in finishActivity.
	 */
	boolean timerRunning;
	/**
	 * Reset to 0 each time the result countdown timer is started in startCprEndPhase.
	 */
	int tickCount;
	/**
	 * True when settings.manikinDir is 1; it picks the left or right background images and whether
	 * the position arrows are drawn mirrored.
	 */
	boolean leftSide;

	/**
	 * Set by finishActivity before any cleanup, so onDestroy skips its own cleanup and the poll,
	 * mode-exit and error-dialog paths return early once the screen is leaving.
	 */
	boolean finishing;

	ImageView breathSlowIcon;
	ImageView breathGoodIcon;
	ImageView breathFastIcon;

	TextView breathSlowText;
	TextView breathGoodText;
	TextView breathFastText;

	TextView breathMessageText;
	TextView breathStepText;
	TextView breathRateLabel;
	TextView breathRateValue;

	ScalableLayout normalLayout;
	ScalableLayout compressionLayout;
	ScalableLayout breathLayout;
	ScalableLayout handsOffLayout;

	/**
	 * Seven step slots; which slots are used (1 to 5, 1 to 6, or 0 to 6) depends on the guideline
	 * and rescuer settings.
	 */
	ImageView[] lifecycleIcons = new ImageView[7];
	TextView[] lifecycleLabels = new TextView[7];

	/**
	 * Indexes 0 to 3 are the four direction arrows and index 4 is the centre marker, matching the
	 * order used in showCompressionMetrics.
	 */
	ImageView[] compressionArrows = new ImageView[5];

	ImageView compressionZoneSlow;
	ImageView compressionZoneGood;
	ImageView compressionZoneFast;
	ImageView compressionTrackLine;
	ImageView compressionIndicator;

	ImageView breathZoneSlow;
	ImageView breathZoneGood;
	ImageView breathZoneFast;
	ImageView breathTrackLine;
	ImageView breathIndicator;

	/**
	 * One bar per delivered breath; showBreathCounter reveals bar count-1 for counts 1 and 2.
	 */
	ImageView[] breathCounterBars = new ImageView[2];
	/**
	 * Thirty outline blocks built in bindViews; compressionBlocksDone holds filled blocks at the
	 * same positions, shown one per counted compression.
	 */
	ImageView[] compressionBlocksIdle = new ImageView[30];
	ImageView[] compressionBlocksDone = new ImageView[30];

	/**
	 * Cycle count of the CPR log seen at the previous compression poll; when the log reports more
	 * cycles, the compression phase is restarted for the new cycle.
	 */
	int lastCycleCount;
	Dialog dialog;
	/**
	 * Number of cycles that passed isGoodCycle; it selects background step images 1 to 5 and is
	 * passed as the "state" extra to the result screen.
	 */
	int successCount;
	TextView startCprText;

	/**
	 * Taken from the "delay" intent extra, 0 when absent.
	 */
	int delay;

	/**
	 * Created in showInitialState and sent message 0 after 500 ms; finishActivity and onDestroy
	 * remove that message.
	 */
	Handler delayedStartHandler;

	/**
	 * Guards pauseSession and resumeSession so each one acts only once per change; every phase
	 * start clears it.
	 */
	boolean paused;

	/**
	 * Records whether START or STOP was the last command that sendCommand wrote to the primary
	 * link.
	 */
	CommandCode currentCommand;
	/**
	 * Built by initController, which only showInitialState calls.
	 */
	CprController controller;

	/**
	 * Receives the ticks of the result countdown timer that startCprEndPhase starts.
	 */
	private final Handler countdownHandler = new WholestepCountdownHandler(this);

	/**
	 * Only the mute button gets this listener in every mode; the main and skip buttons are wired
	 * only when controlMode is 1.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.mute_btn:

			// Muting sets the volume of the running guide stream to zero instead of stopping it,
			// so unmuting restores it in place; startCompressionPhase also reads AppState.muted so
			// that a new stream starts at the matching volume.
			if (AppState.muted) {
				if (AppState.soundPool != null)
					AppState.soundPool.setVolume(AppState.guideStreamId, 1.0f, 1.0f);
				AppState.muted = false;
				muteButton.setImageResource(R.drawable.btn_unmute);
			} else {
				if (AppState.soundPool != null)
					AppState.soundPool.setVolume(AppState.guideStreamId, 0, 0);
				AppState.muted = true;
				muteButton.setImageResource(R.drawable.btn_mute);
			}

			break;
		case R.id.normal_skip_btn:

			// Skip on the end view goes straight to the result screen with the number of good
			// cycles, without a confirmation dialog.
			Intent intent = new Intent(this, UI_Result.class);
			intent.putExtra("state", successCount);
			startActivity(intent);
			overridePendingTransition(0, 0);
			finishActivity();
			break;
		case R.id.normal_main_btn:
			showExitDialog();
			break;
		case R.id.compression_main_btn:
			showExitDialog();
			break;
		case R.id.breath_main_btn:
			showExitDialog();
			break;
		// Skipping during compression or breathing first asks for confirmation, and showSkipDialog
		// pauses the session while it waits.
		case R.id.compression_skip_btn:
			showSkipDialog();
			break;
		case R.id.breath_skip_btn:
			showSkipDialog();
			break;
		}
	}

	@Override
	public void onBackPressed() {

		// super.onBackPressed is never called, so back never closes this screen directly; in
		// controlMode 1 it opens the exit confirmation, and in other modes it does nothing.
		if (AppState.controlMode == 1)
			showExitDialog();

	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);

		setContentView(R.layout.wholestep_all);

		// Connection events for the primary link now go to this activity's listener; the field is
		// initialised at construction, so it is already set here.
		AppState.acsPrimary.setListener(this.connectionListener);

		// A pool left over from an earlier screen is stopped and released before a fresh
		// single-stream pool replaces it, so only one guide loop can exist.
		if (AppState.soundPool != null) {
			AppState.soundPool.stop(AppState.guideStreamId);
			AppState.soundPool.release();
			AppState.soundPool = null;
		}
		AppState.soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);

		// Maps the compressionGuide setting to a guide sound: 0 gives 100, 1 gives 110, 2 gives
		// 120 and loads the matching clip; any other value loads nothing and leaves guideSoundId
		// as it was.
		switch (AppState.settings.compressionGuide * 10 + 100) {
		case 100:
			AppState.guideSoundId = AppState.soundPool
					.load(this, R.raw.compression_guide100, 1);
			break;
		case 110:
			AppState.guideSoundId = AppState.soundPool
					.load(this, R.raw.compression_guide110, 1);
			break;
		case 120:
			AppState.guideSoundId = AppState.soundPool
					.load(this, R.raw.compression_guide120, 1);
			break;
		}

		finishing = false;
		paused = false;
		stopped = false;
		soundPaused = false;
		connected = false;
		count = 0;
		if (AppState.settings.manikinDir == 1)
			leftSide = true;
		else
			leftSide = false;

		// Both extras are read before bindViews and the phase switch, because the phase switch
		// depends on currentPosition.
		Intent intent = getIntent();
		delay = intent.getIntExtra("delay", 0);
		currentPosition = intent.getIntExtra("curr_position", 10);
		// Views must be bound before any phase method runs, because every phase method writes to
		// them.
		bindViews();

		// Only 10, 18, 19 and 20 start a phase; any other position leaves the layouts as bindViews
		// left them.
		switch (currentPosition) {
		case 10:
			showInitialState();
			break;
		case 18:
			startCompressionPhase();
			break;
		case 19:
			startBreathPhase();
			break;
		case 20:
			startCprEndPhase();
			break;
		}
		// The resend timer, with a 1.0 period, feeds resendHandler; sendCommand starts it, and a
		// code-9 frame stops it through stopResendTimer.
		AppState.resendTimer = new PeriodicTimer(resendHandler, 1.0D);

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Destroyed without finishActivity (by the system): the guide sound and the timers stop here.
		if (!finishing) {
			// Removing message 0 keeps the pending delayed start from reaching a destroyed
			// activity.
			if (delayedStartHandler != null)
				delayedStartHandler.removeMessages(0);
			if (AppState.resultTimer != null)
				AppState.resultTimer.stop();
			if (AppState.soundPool != null) {
				AppState.soundPool.release();
				AppState.soundPool = null;
			}
			if (AppState.resendTimer != null)
				AppState.resendTimer.stop();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	void openRequestedScreen(byte[] data) {
		Intent intent;
		switch (0xFF & data[4]) {
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
			intent = new Intent(this, UI_Stepbystep_All.class);
			intent.putExtra("curr_position", 0xFF & data[4]);
			break;
		case 9:
			intent = new Intent(this, UI_Wholestep_Description.class);
			break;
		case 10:
			intent = new Intent(this, UI_Wholestep_All.class);
			break;
		case 12:
			intent = new Intent(this, UI_Ready.class);
			break;
		case 13:
			intent = new Intent(this, UI_Ready.class);
			break;
		case 15:
			showMessage();
			try {
				Thread.sleep(200);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			intent = new Intent(this, UI_SelectMode.class);
			break;
		default:
			return;
		}
		// Every handled case reaches this shared exit, so the new screen is started before
		// finishActivity tears this one down.
		startActivity(intent);
		overridePendingTransition(0, 0);
		finishActivity();
	}

	@Override
	void finishActivity() {
		sendCommand(CommandCode.STOP_CODE);
		finishing = true;
		// The delayed-start message is removed here only in controlMode 1.
		if (AppState.controlMode == 1)
			delayedStartHandler.removeMessages(0);
		timerRunning = false;
		if (AppState.resultTimer != null)
			AppState.resultTimer.stop();
		AppState.resultTimer = null;

		// The guide stream is stopped and the shared pool released and cleared, so the next
		// screen's onCreate finds no pool to release.
		if (AppState.soundPool != null) {
			AppState.soundPool.stop(AppState.guideStreamId);
			AppState.soundPool.release();
			AppState.soundPool = null;
		}

		backgroundView = null;
		normalMainButton = null;
		normalSkipButton = null;
		startCprText = null;
		compressionSkipButton = null;
		compressionMainButton = null;
		compressionLabel = null;
		compressionCountLabel = null;
		compressionTimerLabel = null;
		compressionStepText = null;
		breathSkipButton = null;
		breathMainButton = null;
		breathAmountLabel = null;
		breathCountLabel = null;
		breathTimerLabel = null;
		breathStepText = null;

		// Clearing the shared resend timer after stopping it means a later sendCommand finds null
		// and does not restart it.
		if (AppState.resendTimer != null) {
			AppState.resendTimer.stop();
		}
		AppState.resendTimer = null;
		System.gc();
		finish();
	}

	@Override
	void handleFrame(byte[] data) {
		int code = 0xFF & data[2];
		switch (code) {
		default:
			break;
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
			handleModeExit(data);
			break;
		case 9:
			stopResendTimer(data);
			break;
		case 16:
			parseSensorFrame(data);
			break;
		case 17:
			int subCode = 0xFF & data[3];
			switch (subCode) {
			case 5:
				openRequestedScreen(data);
				break;
			case 6:
				openResultScreen(data);
				break;
			case 7:
				handlePauseCommand(data);
				break;
			case 8:
				handleStopCommand(data);
				break;
			default:
				break;
			}
			break;
		}
	}

	/**
	 * Decodes one sensor frame into a SensorPacket, feeds it to the controller, and sets
	 * AppState.dataReady so that pollControllerState processes the result.
	 */
	void parseSensorFrame(byte[] data) {
		// Big-endian 16-bit value from bytes 3 and 4; masking the shifted byte with 0xFF00 drops
		// sign extension. For example, 0x01 and 0x2C give 256 + 44 = 300.
		int sensor1 = ((0xFF00 & ((data[3] << 8))) + (0xFF & data[4]));
		int sensor2 = ((0xFF00 & ((data[5] << 8))) + (0xFF & data[6]));
		int force1 = rawToForce(sensor1);
		int force2 = rawToForce(sensor2);
		// The larger of the two converted sensor readings is passed as the combined force.
		int force = Math.max(force1, force2);

		double accDepthMin[] = new double[3];
		double accDepthMax[] = new double[3];

		for (int i = 0; i < 3; i++) {
			// Bytes 8 to 13 are read as signed pairs (min, max) divided by 10, so a byte of 25
			// gives 2.5 and the range is -12.8 to 12.7.
			accDepthMin[i] = (double) data[8 + 2 * i] / 10;
			accDepthMax[i] = (double) data[8 + 2 * i + 1] / 10;
		}

		// Bytes 17 and 18 form another big-endian 16-bit value in the same way as the sensor
		// readings.
		int atmosphere = (0xFF00 & (data[17] << 8)) + (0xFF & data[18]);

		// the upper four bits of byte 7 switch the matching arrows off
		int positionBits = 0xFF & data[7];
		// Bit-to-slot order is 0x10 to 0, 0x80 to 1, 0x40 to 2 and 0x20 to 3; for example, byte 7
		// = 0x50 gives keepArrow = [false, true, false, true].
		boolean[] keepArrow = new boolean[4];
		if ((positionBits & 0x10) > 0)
			keepArrow[0] = false;
		else
			keepArrow[0] = true;

		if ((positionBits & 0x20) > 0)
			keepArrow[3] = false;
		else
			keepArrow[3] = true;

		if ((positionBits & 0x40) > 0)
			keepArrow[2] = false;
		else
			keepArrow[2] = true;

		if ((positionBits & 0x80) > 0)
			keepArrow[1] = false;
		else
			keepArrow[1] = true;

		// Bytes 14 to 16 are passed through unchanged, and the acceleration array is always zeros.
		byte bleIndicator[] = { data[14], data[15], data[16] };
		double acc[] = { 0.0D, 0.0D, 0.0D };

		SensorPacket sensorPacket = new SensorPacket(force1, force2, force, accDepthMin,
				accDepthMax, atmosphere, positionBits, keepArrow, bleIndicator,
				acc);

		// The controller's return value is stored before dataReady is raised, so the poll reads
		// the disconnect type that belongs to this sample.
		AppState.disconnectType = controller.feedSample(sensorPacket);

		AppState.dataReady = true;

	}

	void handleModeExit(byte[] data) {
		// Only code 5 with sub-code 1 acts, and only in controlMode 2 while not finishing; codes
		// 2, 3, 4 and 6 reach here and are ignored.
		int code = (0xFF & data[2]);
		int subCode = (0xFF & data[3]);
		if ((code == 0x05) && (subCode == 0x01)) {
			if ((AppState.controlMode == 2)) {
				if (!finishing) {
					showMessage();
					try {
						Thread.sleep(200);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					startActivity(new Intent(this, UI_SelectMode.class));
					overridePendingTransition(0, 0);
					finishActivity();
				}
			}
		}
	}

	/**
	 * Resets the cycle counters and shows the step list, with the steps before CPR red and
	 * blinking and the CPR and AED steps grey at half alpha; the guideline setting picks which
	 * slots hold which step.
	 */
	void showInitialState() {
		successCount = 0;
		lastCycleCount = 0;
		normalLayout.setVisibility(View.VISIBLE);
		compressionLayout.setVisibility(View.INVISIBLE);
		handsOffLayout.setVisibility(View.INVISIBLE);
		breathLayout.setVisibility(View.INVISIBLE);
		// Guidelines 1, 4, 7, 8, 9 and 10 use slots 1 to 5 for a single rescuer (rescuer == 1) or
		// slots 1 to 6 with a pulse check otherwise; 2/5 and 3/6 use all seven slots in different
		// orders; other values leave the icons untouched.
		switch (AppState.settings.guideline) {
		case 1:
		case 4:
		case 7:
		case 8:
		case 9:
		case 10:
			if (AppState.settings.rescuer == 1)
			{
				lifecycleIcons[1]
						.setImageResource(R.drawable.lc_response_red);
				lifecycleIcons[2]
						.setImageResource(R.drawable.lc_emergency_red);
				lifecycleIcons[3]
						.setImageResource(R.drawable.lc_checkbreath_red);
				lifecycleIcons[4]
						.setImageResource(R.drawable.lc_cpr_gray);
				lifecycleIcons[5]
						.setImageResource(R.drawable.lc_aed_gray);
				lifecycleIcons[1].setAlpha(1f);
				lifecycleIcons[2].setAlpha(1f);
				lifecycleIcons[3].setAlpha(1f);
				lifecycleIcons[4].setAlpha(0.5f);
				lifecycleIcons[5].setAlpha(0.5f);
				lifecycleLabels[1].setTextColor(0xffe74038);
				lifecycleLabels[2].setTextColor(0xffe74038);
				lifecycleLabels[3].setTextColor(0xffe74038);
				lifecycleLabels[4].setTextColor(0xff7e7f80);
				lifecycleLabels[5].setTextColor(0xff7e7f80);
				lifecycleIcons[1].setAnimation(blinkAnimation);
				lifecycleIcons[2].setAnimation(blinkAnimation);
				lifecycleIcons[3].setAnimation(blinkAnimation);
				lifecycleIcons[4].setAnimation(null);
				lifecycleIcons[5].setAnimation(null);
				lifecycleLabels[1].setAnimation(blinkAnimation);
				lifecycleLabels[2].setAnimation(blinkAnimation);
				lifecycleLabels[3].setAnimation(blinkAnimation);
				lifecycleLabels[4].setAnimation(null);
				lifecycleLabels[5].setAnimation(null);
			} else 
			{
				lifecycleIcons[1]
						.setImageResource(R.drawable.lc_response_red);
				lifecycleIcons[2]
						.setImageResource(R.drawable.lc_emergency_red);
				lifecycleIcons[3]
						.setImageResource(R.drawable.lc_checkbreath_red);
				lifecycleIcons[4]
						.setImageResource(R.drawable.lc_checkpulse_red);
				lifecycleIcons[5]
						.setImageResource(R.drawable.lc_cpr_gray);
				lifecycleIcons[6]
						.setImageResource(R.drawable.lc_aed_gray);
				lifecycleIcons[1].setAlpha(1f);
				lifecycleIcons[2].setAlpha(1f);
				lifecycleIcons[3].setAlpha(1f);
				lifecycleIcons[4].setAlpha(1f);
				lifecycleIcons[5].setAlpha(0.5f);
				lifecycleIcons[6].setAlpha(0.5f);
				lifecycleLabels[1].setTextColor(0xffe74038);
				lifecycleLabels[2].setTextColor(0xffe74038);
				lifecycleLabels[3].setTextColor(0xffe74038);
				lifecycleLabels[4].setTextColor(0xffe74038);
				lifecycleLabels[5].setTextColor(0xff7e7f80);
				lifecycleLabels[6].setTextColor(0xff7e7f80);
				lifecycleIcons[1].setAnimation(blinkAnimation);
				lifecycleIcons[2].setAnimation(blinkAnimation);
				lifecycleIcons[3].setAnimation(blinkAnimation);
				lifecycleIcons[4].setAnimation(blinkAnimation);
				lifecycleIcons[5].setAnimation(null);
				lifecycleIcons[6].setAnimation(null);
				lifecycleLabels[1].setAnimation(blinkAnimation);
				lifecycleLabels[2].setAnimation(blinkAnimation);
				lifecycleLabels[3].setAnimation(blinkAnimation);
				lifecycleLabels[4].setAnimation(blinkAnimation);
				lifecycleLabels[5].setAnimation(null);
				lifecycleLabels[6].setAnimation(null);
			}
			break;
		case 2:
		case 5:
			lifecycleIcons[0].setImageResource(R.drawable.lc_checkdanger_red);
			lifecycleIcons[1].setImageResource(R.drawable.lc_response_red);
			lifecycleIcons[2].setImageResource(R.drawable.lc_airway_red);
			lifecycleIcons[3].setImageResource(R.drawable.lc_checkbreath_red);
			lifecycleIcons[4].setImageResource(R.drawable.lc_emergency_red);
			lifecycleIcons[5].setImageResource(R.drawable.lc_cpr_gray);
			lifecycleIcons[6].setImageResource(R.drawable.lc_aed_gray);
			lifecycleIcons[0].setAlpha(1f);
			lifecycleIcons[1].setAlpha(1f);
			lifecycleIcons[2].setAlpha(1f);
			lifecycleIcons[3].setAlpha(1f);
			lifecycleIcons[4].setAlpha(1f);
			lifecycleIcons[5].setAlpha(0.5f);
			lifecycleIcons[6].setAlpha(0.5f);
			lifecycleLabels[0].setTextColor(0xffe74038);
			lifecycleLabels[1].setTextColor(0xffe74038);
			lifecycleLabels[2].setTextColor(0xffe74038);
			lifecycleLabels[3].setTextColor(0xffe74038);
			lifecycleLabels[4].setTextColor(0xffe74038);
			lifecycleLabels[5].setTextColor(0xff7e7f80);
			lifecycleLabels[6].setTextColor(0xff7e7f80);
			lifecycleIcons[0].setAnimation(blinkAnimation);
			lifecycleIcons[1].setAnimation(blinkAnimation);
			lifecycleIcons[2].setAnimation(blinkAnimation);
			lifecycleIcons[3].setAnimation(blinkAnimation);
			lifecycleIcons[4].setAnimation(blinkAnimation);
			lifecycleIcons[5].setAnimation(null);
			lifecycleIcons[6].setAnimation(null);
			lifecycleLabels[0].setAnimation(blinkAnimation);
			lifecycleLabels[1].setAnimation(blinkAnimation);
			lifecycleLabels[2].setAnimation(blinkAnimation);
			lifecycleLabels[3].setAnimation(blinkAnimation);
			lifecycleLabels[4].setAnimation(blinkAnimation);
			lifecycleLabels[5].setAnimation(null);
			lifecycleLabels[6].setAnimation(null);
			break;
		case 3:
		case 6:
			lifecycleIcons[0].setImageResource(R.drawable.lc_checkdanger_red);
			lifecycleIcons[1].setImageResource(R.drawable.lc_response_red);
			lifecycleIcons[2].setImageResource(R.drawable.lc_emergency_red);
			lifecycleIcons[3].setImageResource(R.drawable.lc_airway_red);
			lifecycleIcons[4].setImageResource(R.drawable.lc_checkbreath_red);
			lifecycleIcons[5].setImageResource(R.drawable.lc_cpr_gray);
			lifecycleIcons[6].setImageResource(R.drawable.lc_aed_gray);
			lifecycleIcons[0].setAlpha(1f);
			lifecycleIcons[1].setAlpha(1f);
			lifecycleIcons[2].setAlpha(1f);
			lifecycleIcons[3].setAlpha(1f);
			lifecycleIcons[4].setAlpha(1f);
			lifecycleIcons[5].setAlpha(0.5f);
			lifecycleIcons[6].setAlpha(0.5f);
			lifecycleLabels[0].setTextColor(0xffe74038);
			lifecycleLabels[1].setTextColor(0xffe74038);
			lifecycleLabels[2].setTextColor(0xffe74038);
			lifecycleLabels[3].setTextColor(0xffe74038);
			lifecycleLabels[4].setTextColor(0xffe74038);
			lifecycleLabels[5].setTextColor(0xff7e7f80);
			lifecycleLabels[6].setTextColor(0xff7e7f80);
			lifecycleIcons[0].setAnimation(blinkAnimation);
			lifecycleIcons[1].setAnimation(blinkAnimation);
			lifecycleIcons[2].setAnimation(blinkAnimation);
			lifecycleIcons[3].setAnimation(blinkAnimation);
			lifecycleIcons[4].setAnimation(blinkAnimation);
			lifecycleIcons[5].setAnimation(null);
			lifecycleIcons[6].setAnimation(null);
			lifecycleLabels[0].setAnimation(blinkAnimation);
			lifecycleLabels[1].setAnimation(blinkAnimation);
			lifecycleLabels[2].setAnimation(blinkAnimation);
			lifecycleLabels[3].setAnimation(blinkAnimation);
			lifecycleLabels[4].setAnimation(blinkAnimation);
			lifecycleLabels[5].setAnimation(null);
			lifecycleLabels[6].setAnimation(null);
			break;
		}
		// The controller must exist before its log is stored in AppState, because the phase
		// methods call cprLog.cycleCount() and isGoodCycle reads cycles from that log.
		initController();
		AppState.cprLog = controller.getLog();
		muteButton.setVisibility(View.INVISIBLE);

		startCprText.setVisibility(View.VISIBLE);

		// In controlMode 1 the user can leave through the main button; otherwise the device is
		// told with command 5 and the button is hidden.
		if (AppState.controlMode == 1)
			normalMainButton.setOnClickListener(this);
		else {
			sendCommand(5);

			normalMainButton.setVisibility(View.INVISIBLE);

		}

		// The start handler fires once after 500 ms; finishActivity and onDestroy cancel it by
		// message id 0.
		this.delayedStartHandler = new WholestepStartHandler(this);
		this.delayedStartHandler.sendEmptyMessageDelayed(0, 500L);

	}

	/**
	 * Builds a new controller for the current position, taking the mode, cycle limit, guideline,
	 * patient and manikin settings plus the shared force and atmosphere thresholds.
	 */
	void initController() {
		CprMode mode = AppState.settings
				.getCprModeFor(currentPosition);
		AppState.cycleLimit = AppState.settings
				.getCycleLimitFor(currentPosition);
		this.controller = new CprController(new CprSetting(mode,
				AppState.cycleLimit, AppState.settings.guideline,
				AppState.settings.patient, AppState.settings.manikinAdult,
				AppState.settings.manikinChild, AppState.settings.manikinInfant),
				AppState.forceLow, AppState.forceHigh,
				AppState.atmosphereLow, AppState.atmosphereHigh);

		// The controller's compression limits are copied to AppState, where startCompressionPhase
		// uses them to size the slow, good and fast zones.
		AppState.compressionLowLimit = this.controller.getLowerLimit();
		AppState.compressionHighLimit = this.controller.getUpperLimit();
	}

	void bindViews() {
		this.blinkAnimation = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.blink);

		normalLayout = (ScalableLayout) findViewById(R.id.normal_layout);
		compressionLayout = (ScalableLayout) findViewById(R.id.compression_layout);
		breathLayout = (ScalableLayout) findViewById(R.id.breath_layout);
		backgroundView = (ImageView) findViewById(R.id.bg);
		muteButton = (ImageView) findViewById(R.id.mute_btn);
		muteButton.setOnClickListener(this);

		// 라이프사이클 설정공간
		lifecycleIcons[0] = (ImageView) findViewById(R.id.normal_lifecycle_0);
		lifecycleIcons[1] = (ImageView) findViewById(R.id.normal_lifecycle_1);
		lifecycleIcons[2] = (ImageView) findViewById(R.id.normal_lifecycle_2);
		lifecycleIcons[3] = (ImageView) findViewById(R.id.normal_lifecycle_3);
		lifecycleIcons[4] = (ImageView) findViewById(R.id.normal_lifecycle_4);
		lifecycleIcons[5] = (ImageView) findViewById(R.id.normal_lifecycle_5);
		lifecycleIcons[6] = (ImageView) findViewById(R.id.normal_lifecycle_6);
		lifecycleLabels[0] = (TextView) findViewById(R.id.normal_lifecycle_0_txt);
		lifecycleLabels[1] = (TextView) findViewById(R.id.normal_lifecycle_1_txt);
		lifecycleLabels[2] = (TextView) findViewById(R.id.normal_lifecycle_2_txt);
		lifecycleLabels[3] = (TextView) findViewById(R.id.normal_lifecycle_3_txt);
		lifecycleLabels[4] = (TextView) findViewById(R.id.normal_lifecycle_4_txt);
		lifecycleLabels[5] = (TextView) findViewById(R.id.normal_lifecycle_5_txt);
		lifecycleLabels[6] = (TextView) findViewById(R.id.normal_lifecycle_6_txt);

		startCprText = (TextView) findViewById(R.id.normal_start_cpr_txt);

		normalMainButton = (ImageView) findViewById(R.id.normal_main_btn);
		normalSkipButton = (ImageView) findViewById(R.id.normal_skip_btn);

		compressionSetText = (TextView) findViewById(R.id.compression_set_txt);
		compressionStepText = (TextView) findViewById(R.id.compression_cur_step_txt);
		compressionMessageText = (TextView) findViewById(R.id.compression_message_txt);

		compressionArrows[0] = (ImageView) findViewById(R.id.compression_arrow1);
		compressionArrows[1] = (ImageView) findViewById(R.id.compression_arrow2);
		compressionArrows[2] = (ImageView) findViewById(R.id.compression_arrow3);
		compressionArrows[3] = (ImageView) findViewById(R.id.compression_arrow4);
		compressionArrows[4] = (ImageView) findViewById(R.id.compression_center);

		// Each of the 30 block pairs sits at x = 1560 + 32·i in layout units, so block 29 starts
		// at 2488; the filled block is added after the outline at the same spot, so it draws on
		// top when shown.
		for (int i = 0; i < 30; i++) {

			compressionBlocksIdle[i] = new ImageView(getApplicationContext());
			compressionBlocksIdle[i].setImageResource(R.drawable.border2);
			compressionLayout.addView(compressionBlocksIdle[i], 1560f + (32f * i), 1470, 32, 80);

			compressionBlocksDone[i] = new ImageView(getApplicationContext());
			compressionBlocksDone[i].setImageResource(R.drawable.border);
			compressionLayout.addView(compressionBlocksDone[i], 1560f + (32f * i), 1470, 32, 80);

			compressionBlocksDone[i].setVisibility(View.INVISIBLE);
		}

		compressionTimerText = (TextView) findViewById(R.id.compression_timer);
		compressionLabel = (TextView) findViewById(R.id.compression_compression_txt);
		compressionValueText = (TextView) findViewById(R.id.compression_compression_value_txt);
		compressionCountLabel = (TextView) findViewById(R.id.compression_count_txt);

		compressionTimerLabel = (TextView) findViewById(R.id.compression_timer_txt);
		compressionRateLabel = (TextView) findViewById(R.id.compression_rate_txt);
		compressionRateValue = (TextView) findViewById(R.id.compression_rate_value_txt);
		rateSlowIcon = (ImageView) findViewById(R.id.compression_rate_slow_icon);
		rateGoodIcon = (ImageView) findViewById(R.id.compression_rate_good_icon);
		rateFastIcon = (ImageView) findViewById(R.id.compression_rate_fast_icon);
		rateSlowText = (TextView) findViewById(R.id.compression_rate_slow_txt);
		rateGoodText = (TextView) findViewById(R.id.compression_rate_good_txt);
		rateFastText = (TextView) findViewById(R.id.compression_rate_fast_txt);
		compressionSkipButton = (ImageView) findViewById(R.id.compression_skip_btn);
		compressionMainButton = (ImageView) findViewById(R.id.compression_main_btn);

		// The compression zone, indicator and track views are only created and coloured here;
		// startCompressionPhase adds them to the layout with sizes taken from the limits.
		this.compressionZoneSlow = new ImageView(getApplicationContext());
		this.compressionZoneGood = new ImageView(getApplicationContext());
		this.compressionZoneFast = new ImageView(getApplicationContext());
		this.compressionIndicator = new ImageView(getApplicationContext());
		this.compressionTrackLine = new ImageView(getApplicationContext());

		this.compressionZoneSlow.setBackgroundColor(0xfffec700);
		this.compressionZoneGood.setBackgroundColor(0xff69b42e);
		this.compressionZoneFast.setBackgroundColor(0xffe30613);
		this.compressionIndicator.setBackgroundColor(0xff626262);
		this.compressionTrackLine.setBackgroundColor(0xff767676);

		this.handsOffLayout = ((ScalableLayout) findViewById(R.id.hands_off_time_sc));
		this.handsOffTitle = ((TextView) findViewById(R.id.hands_off_time_title));
		this.handsOffTimeText = ((TextView) findViewById(R.id.hands_off_time_txt));

		breathSetText = (TextView) findViewById(R.id.breath_set_txt);
		breathStepText = (TextView) findViewById(R.id.breath_cur_step_txt);
		breathMessageText = (TextView) findViewById(R.id.breath_message_txt);

		breathCounterBars[0] = (ImageView) findViewById(R.id.breath_counterbar1);
		breathCounterBars[1] = (ImageView) findViewById(R.id.breath_counterbar2);
		breathTimerText = (TextView) findViewById(R.id.breath_timer);
		breathAmountLabel = (TextView) findViewById(R.id.breath_amount_txt);
		breathAmountValue = (TextView) findViewById(R.id.breath_amount_value_txt);
		breathCountLabel = (TextView) findViewById(R.id.breath_count_txt);
		breathTimerLabel = (TextView) findViewById(R.id.breath_timer_txt);
		breathRateLabel = (TextView) findViewById(R.id.breath_rate_txt);
		breathRateValue = (TextView) findViewById(R.id.breath_rate_value_txt);
		breathSlowIcon = (ImageView) findViewById(R.id.breath_rate_slow_icon);
		breathGoodIcon = (ImageView) findViewById(R.id.breath_rate_good_icon);
		breathFastIcon = (ImageView) findViewById(R.id.breath_rate_fast_icon);
		breathSlowText = (TextView) findViewById(R.id.breath_rate_slow_txt);
		breathGoodText = (TextView) findViewById(R.id.breath_rate_good_txt);
		breathFastText = (TextView) findViewById(R.id.breath_rate_fast_txt);

		breathSkipButton = (ImageView) findViewById(R.id.breath_skip_btn);
		breathMainButton = (ImageView) findViewById(R.id.breath_main_btn);

		breathZoneSlow = new ImageView(getApplicationContext());
		breathZoneGood = new ImageView(getApplicationContext());
		breathZoneFast = new ImageView(getApplicationContext());
		breathIndicator = new ImageView(getApplicationContext());
		breathTrackLine = new ImageView(getApplicationContext());

		this.breathZoneSlow.setBackgroundColor(0xfffec700);
		this.breathZoneGood.setBackgroundColor(0xff69b42e);
		this.breathZoneFast.setBackgroundColor(0xffe30613);
		this.breathIndicator.setBackgroundColor(0xff626262);
		this.breathTrackLine.setBackgroundColor(0xff767676);

		this.handsOffLayout.setVisibility(View.INVISIBLE);
		// Writes the step labels for the same guideline groups that showInitialState colours; for
		// a single rescuer the unused slots 0 and 6 are hidden.
		switch (AppState.settings.guideline) {
		case 1:
		case 4:
		case 7:
		case 8:
		case 9:
		case 10:
			if (AppState.settings.rescuer == 1) {
				lifecycleLabels[1].setText(AppState.strings.response);
				lifecycleLabels[2].setText(AppState.strings.emergency);
				lifecycleLabels[3].setText(AppState.strings.checkBreathing);
				lifecycleLabels[4].setText(AppState.strings.cpr_title);
				lifecycleLabels[5].setText(AppState.strings.aed);

				lifecycleIcons[0].setVisibility(View.INVISIBLE);
				lifecycleIcons[6].setVisibility(View.INVISIBLE);
				lifecycleLabels[0].setVisibility(View.INVISIBLE);
				lifecycleLabels[6].setVisibility(View.INVISIBLE);
				if (AppState.settings.language.equals(""))
					this.normalLayout.setScale_TextSize(lifecycleLabels[3], 30);

			} else {
				lifecycleLabels[1].setText(AppState.strings.response);
				lifecycleLabels[2].setText(AppState.strings.emergency);
				lifecycleLabels[3].setText(AppState.strings.checkBreathing);
				lifecycleLabels[4].setText(AppState.strings.checkPulse);
				lifecycleLabels[5].setText(AppState.strings.cpr_title);
				lifecycleLabels[6].setText(AppState.strings.aed);

				lifecycleIcons[0].setVisibility(View.INVISIBLE);
				lifecycleLabels[0].setVisibility(View.INVISIBLE);
				if (AppState.settings.language.equals(""))
					this.normalLayout.setScale_TextSize(lifecycleLabels[3], 30);
			}
			break;
		case 2:
		case 5:
			lifecycleLabels[0].setText(AppState.strings.checkDanger);
			lifecycleLabels[1].setText(AppState.strings.response);
			lifecycleLabels[2].setText(AppState.strings.airway);
			lifecycleLabels[3].setText(AppState.strings.checkBreathing);
			lifecycleLabels[4].setText(AppState.strings.emergency);
			lifecycleLabels[5].setText(AppState.strings.cpr_title);
			lifecycleLabels[6].setText(AppState.strings.aed);
			if (!(AppState.settings.language.equals(""))
					&& !(AppState.settings.language.equals(""))) {
				if (AppState.settings.language.equals("")) {
					this.normalLayout.setScale_TextSize(lifecycleLabels[2], 30);
					this.normalLayout.setScale_TextSize(lifecycleLabels[3], 30);
				}
			} else {
				this.normalLayout.setScale_TextSize(lifecycleLabels[2], 30);
			}
			break;

		case 3:
		case 6:
			if (AppState.settings.language.equals("")) {
				lifecycleLabels[0].setText(AppState.strings.check_danger);
				lifecycleLabels[1].setText(AppState.strings.response);
				lifecycleLabels[2].setText(AppState.strings.sendAlt);
				lifecycleLabels[3].setText(AppState.strings.airway);
				lifecycleLabels[4].setText(AppState.strings.breathing);
				lifecycleLabels[5].setText(AppState.strings.cpr_title);
				lifecycleLabels[6].setText(AppState.strings.aed_alt);
			} else {
				lifecycleLabels[0].setText(AppState.strings.checkDanger);
				lifecycleLabels[1].setText(AppState.strings.response);
				lifecycleLabels[2].setText(AppState.strings.emergency);
				lifecycleLabels[3].setText(AppState.strings.airway);
				lifecycleLabels[4].setText(AppState.strings.checkBreathing);
				lifecycleLabels[5].setText(AppState.strings.cpr_title);
				lifecycleLabels[6].setText(AppState.strings.aed);
				if (!(AppState.settings.language.equals(""))
						&& !(AppState.settings.language.equals(""))) {
					if (AppState.settings.language.equals("")) {
						this.normalLayout.setScale_TextSize(lifecycleLabels[3], 30);
						this.normalLayout.setScale_TextSize(lifecycleLabels[4], 30);
					}
				} else {
					this.normalLayout.setScale_TextSize(lifecycleLabels[3], 30);
				}
			}
			break;

		}

		// Fixed captions and starting values for the compression, hands-off and breath views are
		// set once here; the phase methods later reset only the changing values.
		this.startCprText.setText(AppState.strings.cprStartsOnStart);
		this.compressionStepText.setText(AppState.strings.compressionAlt);
		this.compressionLabel.setText(AppState.strings.compression);
		this.compressionValueText.setText("");
		this.compressionTimerLabel.setText(AppState.strings.elapsedTime);
		this.compressionCountLabel.setText(AppState.strings.count);
		this.compressionRateLabel.setText(AppState.strings.rate);
		compressionRateValue.setText("0/" + AppState.strings.unitMinutes);
		rateSlowText.setText(AppState.strings.slow);
		rateGoodText.setText(AppState.strings.goodRate);
		rateFastText.setText(AppState.strings.fast);

		this.handsOffTitle.setText(AppState.strings.interruptionDuration + "("
				+ AppState.strings.unitSeconds + ")");

		this.breathStepText.setText(AppState.strings.breathAlt);
		this.breathAmountLabel.setText(AppState.strings.breathVolume);
		this.breathAmountValue.setText("");
		this.breathTimerLabel.setText(AppState.strings.elapsedTime);
		this.breathCountLabel.setText(AppState.strings.count);
		breathRateLabel.setText(AppState.strings.rate);
		breathRateValue.setText("0/" + AppState.strings.unitMinutes);
		breathSlowText.setText(AppState.strings.slow);
		breathGoodText.setText(AppState.strings.goodRate);
		breathFastText.setText(AppState.strings.fast);

		// Step-1 background for the manikin side; startCompressionPhase and startCprEndPhase later
		// swap it according to successCount.
		if (leftSide) {
			backgroundView.setImageResource(R.drawable.bg_school_step1_left);
		} else {
			backgroundView.setImageResource(R.drawable.bg_school_step1_right);
		}
	}

	/**
	 * Asks the controller to record its current cycle; it is called when a stop command frame
	 * arrives.
	 */
	void stopController() {
		this.controller.recordCycle();
	}

	/**
	 * Only START and STOP are handled: each writes to the primary link, remembers the command, and
	 * starts the resend timer if one exists. Calls with an int argument, such as sendCommand(5),
	 * resolve to a different overload.
	 */
	void sendCommand(CommandCode op) {
		switch  (op) {
		case START_CODE : 
			AppState.acsPrimary.writeData(new byte[] {});
			currentCommand = CommandCode.START_CODE;

			if (AppState.resendTimer != null)
				AppState.resendTimer.start();
			break;
		case STOP_CODE:
			AppState.acsPrimary.writeData(new byte[] {});
			currentCommand = CommandCode.STOP_CODE;
			if (AppState.resendTimer != null)
				AppState.resendTimer.start();
			break;
		default:
			break;
		}
	}

	/**
	 * Stops the guide stream but keeps the pool, unlike finishActivity, which also releases it.
	 */
	void releaseSound() {
		if (AppState.soundPool != null)
			AppState.soundPool.stop(AppState.guideStreamId);
		System.gc();
	}

	void returnToSelectMode() {
		startActivity(new Intent(this, UI_SelectMode.class));
		overridePendingTransition(0, 0);
		finishActivity();
	}

	/**
	 * Handles one sensor sample per raised dataReady flag. When finishing, it returns before
	 * clearing the flag. The disconnect type stored by parseSensorFrame decides between normal
	 * phase handling and an error dialog.
	 */
	void pollControllerState() {
		if ((AppState.acsPrimary.connected)
				&& (AppState.dataReady)) {
			if (finishing) {
				return;
			}

			AppState.dataReady = false;

			switch (AppState.disconnectType) {
			case NONE:
				switch (controller.getSensorState()) {
				case COMPRESSION:
					// Compression is re-entered when the log has gained a cycle since the previous
					// poll, even while already at position 18, so the blocks reset and the
					// finished cycle is scored; for example, lastCycleCount 1 with cycleCount 2
					// restarts it.
					if (((AppState.cprLog != null) && (lastCycleCount < AppState.cprLog
							.cycleCount()))
							|| (currentPosition != 18)) {
						startCompressionPhase();
						currentPosition = 18;
					}
					showCompressionMetrics(controller.getCompressionMetrics());
					if (AppState.cprLog != null) {
						lastCycleCount = AppState.cprLog.cycleCount();
					}
					break;
				case BREATH:
					// Breath and end phases start only on the first poll in that state, and later
					// polls in the breath state only refresh its metrics.
					if (currentPosition != 19) {
						startBreathPhase();
						currentPosition = 19;
					}
					showBreathMetrics(controller.getCycleResult());
					break;
				case CPR_END:
					if (currentPosition != 20) {
						startCprEndPhase();
						currentPosition = 20;
					}

					break;
				default:
					break;
				}

				break;
			case CP_DISCONNECT:
			case BM_DISCONNECT:
				// The alarm event's own type picks the dialog, and both dialogs share one field so
				// only one is shown at a time.
				AlarmEvent alarmEvent = controller.getAlarmEvent();
				switch (alarmEvent.getAlarm()) {
				case BM_DISCONNECT:
					showBreathModuleErrorDialog();
					break;
				case CP_DISCONNECT:
					showPadErrorDialog();
					break;
				default:
					break;
				}

				break;

			default:
				break;
			}
		}
	}

	/**
	 * Keeps the mute icon in step with AppState.muted after a phase start, which may run long
	 * after the last toggle.
	 */
	void updateMuteIcon() {
		if (AppState.muted)
			muteButton.setImageResource(R.drawable.btn_mute);
		else
			muteButton.setImageResource(R.drawable.btn_unmute);
	}

	/**
	 * Refreshes the compression view from one controller snapshot: rate band, hands-off time, set
	 * counter, depth indicator, feedback message, phase time, position arrows and compression
	 * blocks.
	 */
	void showCompressionMetrics(CompressionMetrics cycleInfo) {
		double rate = cycleInfo.getRate();
		// Seconds per compression; for example, a rate of 110 gives about 0.545 s, and a smaller
		// interval means faster compressions.
		double interval = 60.0D / rate;
		int position = cycleInfo.getPosition();
		double depth = cycleInfo.getDepth();
		boolean centerOn = cycleInfo.isCenterOn();
		boolean[] arrowOn = cycleInfo.getArrows();
		cycleInfo.getRateBand();
		cycleInfo.getDepthBand();
		cycleInfo.getRecoilBand();
		double cycleTime = cycleInfo.getPhaseTime();
		double handsOffTime = cycleInfo.getHandsOffTime();
		int compressionCount = cycleInfo.getCompressionCount();
		CprResult resultCode = cycleInfo.getResult();

		// Before the first compression the rate is 0 and 60/0 would be Infinity, so 0.55 s is used
		// instead for the band test.
		if (compressionCount == 0)
			interval = 0.55D;

		this.handsOffTimeText.setText(String.format("", Integer.valueOf((int) handsOffTime)));

		// The hands-off panel shows only after at least one compression and at least 3 s without
		// compressing; it is green-titled up to 10 s and red above that.
		if ((handsOffTime >= 3) && (compressionCount > 0)) {
			this.handsOffLayout.setVisibility(View.VISIBLE);
			if (handsOffTime <= 10) {
				this.handsOffTitle.setTextColor(0xff69b97b);
				this.handsOffTimeText.setTextColor(0xff5d5d5d);
			} else {
				this.handsOffTitle.setTextColor(0xffe54411);
				this.handsOffTimeText.setTextColor(0xffe54411);
			}
		} else
			this.handsOffLayout.setVisibility(View.INVISIBLE);

		// A cycleNum setting of 6 shows only the current set number; otherwise it shows set/total,
		// for example "1/5" when currentSet is 0 and cycleNum is 5.
		if (AppState.settings.cycleNum != 6) {
			this.compressionSetText.setText((this.controller.getCurrentSet() + 1) + "/"
					+ this.controller.getSetting().getCycleNum());
		} else {
			this.compressionSetText.setText((this.controller.getCurrentSet() + 1) + "");
		}

		// Rate
		if (interval < AppState.minCompressionInterval) {
			rateSlowIcon.setVisibility(View.INVISIBLE);
			rateGoodIcon.setVisibility(View.INVISIBLE);
			rateFastIcon.setVisibility(View.VISIBLE);
			rateSlowText.setTextColor(0xff5c5c5c);
			rateGoodText.setTextColor(0xff5c5c5c);
			rateFastText.setTextColor(0xffffffff);
		} else if (interval <= AppState.maxCompressionInterval) {
			rateSlowIcon.setVisibility(View.INVISIBLE);
			rateGoodIcon.setVisibility(View.VISIBLE);
			rateFastIcon.setVisibility(View.INVISIBLE);
			rateSlowText.setTextColor(0xff5c5c5c);
			rateGoodText.setTextColor(0xffffffff);
			rateFastText.setTextColor(0xff5c5c5c);
		} else {
			rateSlowIcon.setVisibility(View.VISIBLE);
			rateGoodIcon.setVisibility(View.INVISIBLE);
			rateFastIcon.setVisibility(View.INVISIBLE);
			rateSlowText.setTextColor(0xffffffff);
			rateGoodText.setTextColor(0xff5c5c5c);
			rateFastText.setTextColor(0xff5c5c5c);
		}

		// The grey indicator is re-added to cover the track from the position to its right end, x
		// = 40 + 10·position and width (100 − position)·10 + 1; for example, position 60 gives x
		// 640 and width 401, so the zones left of 60 stay visible.
		this.compressionLayout.removeView(this.compressionIndicator);
		this.compressionLayout.addView(this.compressionIndicator, 40 + position * 10f, 1490,
				(100 - position) * 10f + 1, 60);

		// Each result code sets the message text and colour on a translucent background; NONE
		// clears the text and background, and other codes leave the previous message.
		switch (resultCode) {
		case Too_Strong:
			compressionMessageText.setBackgroundColor(AppState.colorTranslucentWhite);
			compressionMessageText.setTextColor(AppState.colorRed);
			compressionMessageText.setText(AppState.strings.tooStrong);
			break;
		case Too_Weak:
			compressionMessageText.setBackgroundColor(AppState.colorTranslucentWhite);
			compressionMessageText.setTextColor(AppState.colorYellow);
			compressionMessageText.setText(AppState.strings.tooWeak);
			break;
		case Wrong_Position:
			compressionMessageText.setBackgroundColor(AppState.colorTranslucentWhite);
			compressionMessageText.setTextColor(AppState.colorRed);
			compressionMessageText.setText(AppState.strings.badPosition);
			break;
		case Not_Recoil:
			compressionMessageText.setBackgroundColor(AppState.colorTranslucentWhite);
			compressionMessageText.setTextColor(AppState.colorRed);
			compressionMessageText.setText(AppState.strings.relaxationNeeded);
			break;
		case Too_Fast:
			compressionMessageText.setBackgroundColor(AppState.colorTranslucentWhite);
			compressionMessageText.setTextColor(AppState.colorRed);
			compressionMessageText.setText(AppState.strings.tooFast);
			break;
		case Too_Slow:
			compressionMessageText.setBackgroundColor(AppState.colorTranslucentWhite);
			compressionMessageText.setTextColor(AppState.colorYellow);
			compressionMessageText.setText(AppState.strings.tooSlow);
			break;
		case Good:
			compressionMessageText.setBackgroundColor(AppState.colorTranslucentWhite);
			compressionMessageText.setTextColor(AppState.colorGreen);
			compressionMessageText.setText(AppState.strings.good);
			break;
		case NONE:
			this.compressionMessageText.setBackgroundColor(AppState.colorTransparent);
			this.compressionMessageText.setText("");
			break;
		default:
			break;
		}

		// Splits the phase time into minutes, seconds and hundredths; for example, 75.5 s gives 1,
		// 15 and 7550 − 7500 = 50.
		Object timeParts[] = new Object[3];
		timeParts[0] = (int) cycleTime / 60;
		timeParts[1] = (int) cycleTime % 60;
		timeParts[2] = (int) (cycleTime * 100) - (int) cycleTime * 100;

		String time = String.format("", timeParts);

		this.compressionTimerText.setText(time);

		// The centre marker's visibility is changed only when it differs from the controller's
		// flag.
		if (!centerOn) {
			if (this.compressionArrows[4].getVisibility() == View.VISIBLE) {
				this.compressionArrows[4].setVisibility(View.INVISIBLE);
			}
		} else {
			if (this.compressionArrows[4].getVisibility() == View.INVISIBLE) {
				this.compressionArrows[4].setVisibility(View.VISIBLE);
			}
		}

		// on the right side the arrows are mirrored
		for (int j = 0; j < 4; j++) {
			// Mirroring maps flag j to arrow (j + 2) % 4, so 0↔2 and 1↔3 swap on the right-side
			// manikin.
			if (leftSide) {
				if (!arrowOn[j]) {
					this.compressionArrows[j].setVisibility(View.INVISIBLE);
				} else {
					this.compressionArrows[j].setVisibility(View.VISIBLE);
				}
			} else {
				if (!arrowOn[j]) {
					this.compressionArrows[((j + 2) % 4)].setVisibility(View.INVISIBLE);
				} else {
					this.compressionArrows[((j + 2) % 4)].setVisibility(View.VISIBLE);
				}
			}
		}

		showCompressionBlock(compressionCount);

		this.compressionRateValue.setText((int) rate + "/" + AppState.strings.unitMinutes);
		this.compressionValueText.setText(String.format("", Double.valueOf(depth)));

	}

	/**
	 * Reveals the filled block for a count from 1 to 30; earlier blocks stay shown until
	 * startCompressionPhase hides them all, and 0 or counts above 30 change nothing.
	 */
	void showCompressionBlock(int count) {
		if ((count > 0) && (count <= 30)) {
			this.compressionBlocksDone[(count - 1)].setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Same pattern as the compression blocks, but with the two breath bars.
	 */
	void showBreathCounter(int count) {
		if ((count > 0) && (count <= 2)) {
			this.breathCounterBars[(count - 1)].setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Refreshes the breath view the same way as the compression view, using the controller's cycle
	 * result; the level sets the indicator position and the breath count drives the counter bars.
	 */
	void showBreathMetrics(CycleResult cycleInfo) {
		double rate = cycleInfo.getRate();
		double interval = 60.0D / rate;
		int count = cycleInfo.getLevel();
		double volume = cycleInfo.getVolume();
		cycleInfo.getVolumeBand();
		cycleInfo.getRateBand();
		double cycleTime = cycleInfo.getPhaseTime();
		int lowCount = cycleInfo.getBreathCount();
		CprResult resultCode = cycleInfo.getResult();
		// With no breath yet, the rate is 0, so 7 s replaces the infinite interval for the band
		// test.
		interval = lowCount == 0 ? 7 : interval;

		if (AppState.settings.cycleNum != 6) {
			this.breathSetText.setText((this.controller.getCurrentSet() + 1) + "/"
					+ this.controller.getSetting().getCycleNum());
		} else {
			this.breathSetText.setText((this.controller.getCurrentSet() + 1) + "");
		}

		if (interval < AppState.minBreathInterval) {
			breathSlowIcon.setVisibility(View.INVISIBLE);
			breathGoodIcon.setVisibility(View.INVISIBLE);
			breathFastIcon.setVisibility(View.VISIBLE);
			breathSlowText.setTextColor(0xff5c5c5c);
			breathGoodText.setTextColor(0xff5c5c5c);
			breathFastText.setTextColor(0xffffffff);
		} else if (interval <= AppState.maxBreathInterval) {
			breathSlowIcon.setVisibility(View.INVISIBLE);
			breathGoodIcon.setVisibility(View.VISIBLE);
			breathFastIcon.setVisibility(View.INVISIBLE);
			breathSlowText.setTextColor(0xff5c5c5c);
			breathGoodText.setTextColor(0xffffffff);
			breathFastText.setTextColor(0xff5c5c5c);
		} else {
			breathSlowIcon.setVisibility(View.VISIBLE);
			breathGoodIcon.setVisibility(View.INVISIBLE);
			breathFastIcon.setVisibility(View.INVISIBLE);
			breathSlowText.setTextColor(0xffffffff);
			breathGoodText.setTextColor(0xff5c5c5c);
			breathFastText.setTextColor(0xff5c5c5c);
		}

		// Removing the indicator first lets it be re-added at the new position, using the same
		// formula as the compression indicator.
		this.breathLayout.removeView(this.breathIndicator);
		this.breathLayout.addView(this.breathIndicator, 40 + count * 10f, 1490,
				(100 - count) * 10f + 1, 60);
		switch (resultCode) {
		case Too_Strong:
			breathMessageText.setBackgroundColor(AppState.colorTranslucentWhite);
			breathMessageText.setTextColor(AppState.colorRed);
			breathMessageText.setText(AppState.strings.tooStrong);
			break;
		case Too_Weak:
			breathMessageText.setBackgroundColor(AppState.colorTranslucentWhite);
			breathMessageText.setTextColor(AppState.colorYellow);
			breathMessageText.setText(AppState.strings.tooWeak);
			break;
		case Good:
			breathMessageText.setBackgroundColor(AppState.colorTranslucentWhite);
			breathMessageText.setTextColor(AppState.colorGreen);
			breathMessageText.setText(AppState.strings.good);
			break;
		case NONE:
			this.breathMessageText.setBackgroundColor(AppState.colorTransparent);
			this.breathMessageText.setText("");
			break;
		default:
			break;
		}

		Object timeParts[] = new Object[3];
		timeParts[0] = (int) cycleTime / 60;
		timeParts[1] = (int) cycleTime % 60;
		timeParts[2] = (int) (cycleTime * 100) - (int) cycleTime * 100;

		String time = String.format("", timeParts);

		this.breathTimerText.setText(time);

		this.showBreathCounter(lowCount);

		this.breathRateValue.setText((int) rate + "/" + AppState.strings.unitMinutes);

		// Volume is shown truncated to a whole number.
		this.breathAmountValue.setText((int) volume + "");

	}

	/**
	 * Enters or re-enters the compression view: scores the cycle just finished, picks the
	 * background, clears the old values, rebuilds the zone bar from the limits, wires or hides the
	 * buttons, and restarts the looping guide sound.
	 */
	void startCompressionPhase() {
		this.paused = false;
		this.normalLayout.setVisibility(View.INVISIBLE);
		this.compressionLayout.setVisibility(View.VISIBLE);
		this.handsOffLayout.setVisibility(View.INVISIBLE);
		this.breathLayout.setVisibility(View.INVISIBLE);

		// When the log already holds cycles, the previous set (currentSet − 1) is scored; for
		// example, currentSet 2 checks cycle index 1 and adds one to successCount if it passes.
		if (AppState.cprLog.cycleCount() != 0)
			if (isGoodCycle(controller.getCurrentSet() - 1))
				successCount += 1;

		// successCount 0 or 1 shows step 1 and 2 to 5 show the matching step; higher counts keep
		// the current image.
		switch (successCount) {
		case 0:
		case 1:
			if (leftSide) {
				backgroundView.setImageResource(R.drawable.bg_school_step1_left);
			} else {
				backgroundView.setImageResource(R.drawable.bg_school_step1_right);
			}
			break;
		case 2:
			if (leftSide) {
				backgroundView.setImageResource(R.drawable.bg_school_step2_left);
			} else {
				backgroundView.setImageResource(R.drawable.bg_school_step2_right);
			}
			break;
		case 3:
			if (leftSide) {
				backgroundView.setImageResource(R.drawable.bg_school_step3_left);
			} else {
				backgroundView.setImageResource(R.drawable.bg_school_step3_right);
			}
			break;
		case 4:
			if (leftSide) {
				backgroundView.setImageResource(R.drawable.bg_school_step4_left);
			} else {
				backgroundView.setImageResource(R.drawable.bg_school_step4_right);
			}
			break;
		case 5:
			if (leftSide) {
				backgroundView.setImageResource(R.drawable.bg_school_step5_left);
			} else {
				backgroundView.setImageResource(R.drawable.bg_school_step5_right);
			}
			break;
		}

		for (int i = 0; i < 30; i++) {
			this.compressionBlocksDone[i].setVisibility(View.INVISIBLE);
		}
		for (int i = 0; i < 5; i++) {
			this.compressionArrows[i].setVisibility(View.INVISIBLE);
		}
		this.compressionTimerText.setText("");
		this.compressionValueText.setText("");
		compressionRateValue.setText("0/" + AppState.strings.unitMinutes);
		this.compressionMessageText
				.setBackgroundColor(AppState.colorTransparent);
		this.compressionMessageText.setText("");
		muteButton.setVisibility(View.VISIBLE);
		rateSlowIcon.setVisibility(View.INVISIBLE);
		rateGoodIcon.setVisibility(View.INVISIBLE);
		rateFastIcon.setVisibility(View.INVISIBLE);
		rateSlowText.setTextColor(0xff5c5c5c);
		rateGoodText.setTextColor(0xff5c5c5c);
		rateFastText.setTextColor(0xff5c5c5c);

		// A view that still has a parent cannot be added again, so all five are removed before
		// being re-added with the current sizes.
		this.compressionLayout.removeView(this.compressionZoneSlow);
		this.compressionLayout.removeView(this.compressionZoneGood);
		this.compressionLayout.removeView(this.compressionZoneFast);
		this.compressionLayout.removeView(this.compressionTrackLine);
		this.compressionLayout.removeView(this.compressionIndicator);

		// Zones span 1000 units from x = 40, ten per limit point; for example, limits 50 and 60
		// give slow 40 to 540, good 540 to 640, and fast 640 to 1040.
		this.compressionLayout.addView(this.compressionZoneSlow, 40, 1470, AppState.compressionLowLimit * 10f, 80);
		this.compressionLayout.addView(this.compressionZoneGood, 40 + AppState.compressionLowLimit * 10f, 1470,
				(AppState.compressionHighLimit - AppState.compressionLowLimit) * 10f, 80);
		this.compressionLayout.addView(this.compressionZoneFast, 40 + AppState.compressionHighLimit * 10f, 1470,
				(100 - AppState.compressionHighLimit) * 10f, 80);
		this.compressionLayout.addView(this.compressionTrackLine, 40, 1486, 1001, 4);
		this.compressionLayout.addView(this.compressionIndicator, 40, 1490, 1001, 60);

		// A high limit of 100 would give the fast zone zero width, so it is hidden.
		if (AppState.compressionHighLimit == 100) {
			this.compressionZoneFast.setVisibility(View.INVISIBLE);
		}

		if (AppState.controlMode == 1) {
			this.compressionSkipButton.setOnClickListener(this);
			this.compressionMainButton.setOnClickListener(this);
		} else {
			this.compressionSkipButton.setVisibility(View.INVISIBLE);
			this.compressionMainButton.setVisibility(View.INVISIBLE);
		}
		// The previous guide stream is stopped so that only one loop plays.
		AppState.soundPool.stop(AppState.guideStreamId);

		// The loop (-1) always starts, at volume 0 when muted, so the mute toggle only needs
		// setVolume on this stream id.
		if (AppState.muted) {
			AppState.guideStreamId = AppState.soundPool.play(AppState.guideSoundId, 0, 0,
					0, -1, 1f);
		}
		else
			AppState.guideStreamId = AppState.soundPool.play(AppState.guideSoundId, 1, 1,
					0, -1, 1f);

		updateMuteIcon();
	}

	/**
	 * Enters the breath view: clears the counter bars, values and rate icons, rebuilds the zone
	 * bar from the shared breath limits, hides the mute button, and wires or hides the skip and
	 * main buttons by control mode.
	 */
	void startBreathPhase() {
		this.paused = false;
		this.normalLayout.setVisibility(View.INVISIBLE);
		this.compressionLayout.setVisibility(View.INVISIBLE);
		this.handsOffLayout.setVisibility(View.INVISIBLE);
		this.breathLayout.setVisibility(View.VISIBLE);

		for (int i = 0; i < 2; i++) {
			this.breathCounterBars[i].setVisibility(View.INVISIBLE);
		}
		this.breathTimerText.setText("");
		this.breathAmountValue.setText("");
		breathRateValue.setText("0/" + AppState.strings.unitMinutes);

		this.breathMessageText
				.setBackgroundColor(AppState.colorTransparent);
		this.breathMessageText.setText("");

		this.breathSlowIcon.setVisibility(View.INVISIBLE);
		this.breathGoodIcon.setVisibility(View.INVISIBLE);
		this.breathFastIcon.setVisibility(View.INVISIBLE);

		this.breathSlowText.setTextColor(0xff5c5c5c);
		breathGoodText.setTextColor(0xff5c5c5c);
		breathFastText.setTextColor(0xff5c5c5c);

		this.breathLayout.removeView(breathZoneSlow);
		this.breathLayout.removeView(breathZoneGood);
		this.breathLayout.removeView(breathZoneFast);
		this.breathLayout.removeView(breathTrackLine);
		this.breathLayout.removeView(breathIndicator);

		this.breathLayout.addView(breathZoneSlow, 40, 1470, AppState.breathLowLimit * 10f, 80);
		this.breathLayout.addView(breathZoneGood, 40 + AppState.breathLowLimit * 10f, 1470,
				(AppState.breathHighLimit - AppState.breathLowLimit) * 10f, 80);
		this.breathLayout.addView(breathZoneFast, 40 + AppState.breathHighLimit * 10f, 1470,
				(100 - AppState.breathHighLimit) * 10f, 80);
		this.breathLayout.addView(breathTrackLine, 40, 1486, 1001, 4);
		this.breathLayout.addView(breathIndicator, 40, 1490, 1001, 60);

		muteButton.setVisibility(View.INVISIBLE);

		if (AppState.controlMode == 1) {
			this.breathSkipButton.setOnClickListener(this);
			this.breathMainButton.setOnClickListener(this);

		} else {
			this.breathSkipButton.setVisibility(View.INVISIBLE);
			this.breathMainButton.setVisibility(View.INVISIBLE);

		}
	}

	/**
	 * Ends the exercise: sends STOP, stops the guide stream, scores the last set, and turns the
	 * step list grey with only the AED step red and blinking.
	 */
	void startCprEndPhase() {
		sendCommand(CommandCode.STOP_CODE);
		if (AppState.soundPool != null)
			AppState.soundPool.stop(AppState.guideStreamId);

		// The final cycle is scored here because no further compression phase will start to score
		// it.
		if (AppState.cprLog.cycleCount() != 0)
			if (isGoodCycle(controller.getCurrentSet() - 1))
				successCount += 1;

		paused = false;
		normalLayout.setVisibility(View.VISIBLE);
		compressionLayout.setVisibility(View.INVISIBLE);
		handsOffLayout.setVisibility(View.INVISIBLE);
		breathLayout.setVisibility(View.INVISIBLE);

		switch (AppState.settings.guideline) {
		case 1:
		case 4:
		case 7:
		case 8:
		case 9:
		case 10:
			if (AppState.settings.rescuer == 1) {
				lifecycleIcons[1]
						.setImageResource(R.drawable.lc_response_gray);
				lifecycleIcons[2]
						.setImageResource(R.drawable.lc_emergency_gray);
				lifecycleIcons[3]
						.setImageResource(R.drawable.lc_checkbreath_gray);
				lifecycleIcons[4]
						.setImageResource(R.drawable.lc_cpr_gray);
				lifecycleIcons[5]
						.setImageResource(R.drawable.lc_aed_red);
				lifecycleIcons[1].setAlpha(0.5f);
				lifecycleIcons[2].setAlpha(0.5f);
				lifecycleIcons[3].setAlpha(0.5f);
				lifecycleIcons[4].setAlpha(0.5f);
				lifecycleIcons[5].setAlpha(1.0f);
				lifecycleLabels[1].setTextColor(0xff7e7f80);
				lifecycleLabels[2].setTextColor(0xff7e7f80);
				lifecycleLabels[3].setTextColor(0xff7e7f80);
				lifecycleLabels[4].setTextColor(0xff7e7f80);
				lifecycleLabels[5].setTextColor(0xffe74038);
				lifecycleIcons[1].setAnimation(null);
				lifecycleIcons[2].setAnimation(null);
				lifecycleIcons[3].setAnimation(null);
				lifecycleIcons[4].setAnimation(null);
				lifecycleIcons[5].setAnimation(this.blinkAnimation);
				lifecycleLabels[1].setAnimation(null);
				lifecycleLabels[2].setAnimation(null);
				lifecycleLabels[3].setAnimation(null);
				lifecycleLabels[4].setAnimation(null);
				lifecycleLabels[5].setAnimation(this.blinkAnimation);

			} else {
				lifecycleIcons[1]
						.setImageResource(R.drawable.lc_response_gray);
				lifecycleIcons[2]
						.setImageResource(R.drawable.lc_emergency_gray);
				lifecycleIcons[3]
						.setImageResource(R.drawable.lc_checkbreath_gray);
				lifecycleIcons[4]
						.setImageResource(R.drawable.lc_checkpulse_gray);
				lifecycleIcons[5]
						.setImageResource(R.drawable.lc_cpr_gray);
				lifecycleIcons[6]
						.setImageResource(R.drawable.lc_aed_red);
				lifecycleIcons[1].setAlpha(0.5f);
				lifecycleIcons[2].setAlpha(0.5f);
				lifecycleIcons[3].setAlpha(0.5f);
				lifecycleIcons[4].setAlpha(0.5f);
				lifecycleIcons[5].setAlpha(0.5f);
				lifecycleIcons[6].setAlpha(1.0f);
				lifecycleLabels[1].setTextColor(0xff7e7f80);
				lifecycleLabels[2].setTextColor(0xff7e7f80);
				lifecycleLabels[3].setTextColor(0xff7e7f80);
				lifecycleLabels[4].setTextColor(0xff7e7f80);
				lifecycleLabels[5].setTextColor(0xff7e7f80);
				lifecycleLabels[6].setTextColor(0xffe74038);
				lifecycleIcons[1].setAnimation(null);
				lifecycleIcons[2].setAnimation(null);
				lifecycleIcons[3].setAnimation(null);
				lifecycleIcons[4].setAnimation(null);
				lifecycleIcons[5].setAnimation(null);
				lifecycleIcons[6].setAnimation(this.blinkAnimation);
				lifecycleLabels[1].setAnimation(null);
				lifecycleLabels[2].setAnimation(null);
				lifecycleLabels[3].setAnimation(null);
				lifecycleLabels[4].setAnimation(null);
				lifecycleLabels[5].setAnimation(null);
				lifecycleLabels[6].setAnimation(this.blinkAnimation);
			}
			break;
		case 2:
		case 5:
			lifecycleIcons[0]
					.setImageResource(R.drawable.lc_checkdanger_gray);
			lifecycleIcons[1]
					.setImageResource(R.drawable.lc_response_gray);
			lifecycleIcons[2].setImageResource(R.drawable.lc_airway_gray);
			lifecycleIcons[3]
					.setImageResource(R.drawable.lc_checkbreath_gray);
			lifecycleIcons[4]
					.setImageResource(R.drawable.lc_emergency_gray);
			lifecycleIcons[5].setImageResource(R.drawable.lc_cpr_gray);
			lifecycleIcons[6].setImageResource(R.drawable.lc_aed_red);
			lifecycleIcons[0].setAlpha(0.5f);
			lifecycleIcons[1].setAlpha(0.5f);
			lifecycleIcons[2].setAlpha(0.5f);
			lifecycleIcons[3].setAlpha(0.5f);
			lifecycleIcons[4].setAlpha(0.5f);
			lifecycleIcons[5].setAlpha(0.5f);
			lifecycleIcons[6].setAlpha(1.0f);
			lifecycleLabels[0].setTextColor(0xff7e7f80);
			lifecycleLabels[1].setTextColor(0xff7e7f80);
			lifecycleLabels[2].setTextColor(0xff7e7f80);
			lifecycleLabels[3].setTextColor(0xff7e7f80);
			lifecycleLabels[4].setTextColor(0xff7e7f80);
			lifecycleLabels[5].setTextColor(0xff7e7f80);
			lifecycleLabels[6].setTextColor(0xffe74038);
			lifecycleIcons[0].setAnimation(null);
			lifecycleIcons[1].setAnimation(null);
			lifecycleIcons[2].setAnimation(null);
			lifecycleIcons[3].setAnimation(null);
			lifecycleIcons[4].setAnimation(null);
			lifecycleIcons[5].setAnimation(null);
			lifecycleIcons[6].setAnimation(this.blinkAnimation);
			lifecycleLabels[0].setAnimation(null);
			lifecycleLabels[1].setAnimation(null);
			lifecycleLabels[2].setAnimation(null);
			lifecycleLabels[3].setAnimation(null);
			lifecycleLabels[4].setAnimation(null);
			lifecycleLabels[5].setAnimation(null);
			lifecycleLabels[6].setAnimation(this.blinkAnimation);
			break;
		case 3:
		case 6:
			lifecycleIcons[0]
					.setImageResource(R.drawable.lc_checkdanger_gray);
			lifecycleIcons[1]
					.setImageResource(R.drawable.lc_response_gray);
			lifecycleIcons[2]
					.setImageResource(R.drawable.lc_emergency_gray);
			lifecycleIcons[3].setImageResource(R.drawable.lc_airway_gray);
			lifecycleIcons[4]
					.setImageResource(R.drawable.lc_checkbreath_gray);
			lifecycleIcons[5].setImageResource(R.drawable.lc_cpr_gray);
			lifecycleIcons[6].setImageResource(R.drawable.lc_aed_red);
			lifecycleIcons[0].setAlpha(0.5f);
			lifecycleIcons[1].setAlpha(0.5f);
			lifecycleIcons[2].setAlpha(0.5f);
			lifecycleIcons[3].setAlpha(0.5f);
			lifecycleIcons[4].setAlpha(0.5f);
			lifecycleIcons[5].setAlpha(0.5f);
			lifecycleIcons[6].setAlpha(1.0f);
			lifecycleLabels[0].setTextColor(0xff7e7f80);
			lifecycleLabels[1].setTextColor(0xff7e7f80);
			lifecycleLabels[2].setTextColor(0xff7e7f80);
			lifecycleLabels[3].setTextColor(0xff7e7f80);
			lifecycleLabels[4].setTextColor(0xff7e7f80);
			lifecycleLabels[5].setTextColor(0xff7e7f80);
			lifecycleLabels[6].setTextColor(0xffe74038);
			lifecycleIcons[0].setAnimation(null);
			lifecycleIcons[1].setAnimation(null);
			lifecycleIcons[2].setAnimation(null);
			lifecycleIcons[3].setAnimation(null);
			lifecycleIcons[4].setAnimation(null);
			lifecycleIcons[5].setAnimation(null);
			lifecycleIcons[6].setAnimation(this.blinkAnimation);
			lifecycleLabels[0].setAnimation(null);
			lifecycleLabels[1].setAnimation(null);
			lifecycleLabels[2].setAnimation(null);
			lifecycleLabels[3].setAnimation(null);
			lifecycleLabels[4].setAnimation(null);
			lifecycleLabels[5].setAnimation(null);
			lifecycleLabels[6].setAnimation(this.blinkAnimation);
			break;
		}
		startCprText.setVisibility(View.INVISIBLE);
		switch (successCount) {
		case 0:
		case 1:
			if (leftSide) {
				backgroundView.setImageResource(R.drawable.bg_school_step1_left);
			} else {
				backgroundView.setImageResource(R.drawable.bg_school_step1_right);
			}
			break;
		case 2:
			if (leftSide) {
				backgroundView.setImageResource(R.drawable.bg_school_step2_left);
			} else {
				backgroundView.setImageResource(R.drawable.bg_school_step2_right);
			}
			break;
		case 3:
			if (leftSide) {
				backgroundView.setImageResource(R.drawable.bg_school_step3_left);
			} else {
				backgroundView.setImageResource(R.drawable.bg_school_step3_right);
			}
			break;
		case 4:
			if (leftSide) {
				backgroundView.setImageResource(R.drawable.bg_school_step4_left);
			} else {
				backgroundView.setImageResource(R.drawable.bg_school_step4_right);
			}
			break;
		case 5:
			if (leftSide) {
				backgroundView.setImageResource(R.drawable.bg_school_step5_left);
			} else {
				backgroundView.setImageResource(R.drawable.bg_school_step5_right);
			}
			break;
		}
		muteButton.setVisibility(View.INVISIBLE);

		// Only controlMode 1 shows the skip button, which opens the result screen from onClick.
		if (AppState.controlMode == 1) {
			this.normalMainButton.setOnClickListener(this);
			this.normalSkipButton.setVisibility(View.VISIBLE);
			this.normalSkipButton.setOnClickListener(this);

		}
			
		else
			this.normalMainButton.setVisibility(View.INVISIBLE);

		// 타이머 등록받기
		if (AppState.controlMode == 1) {
			// A 1.0-period timer delivers ticks to countdownHandler, starting from tickCount 0;
			// finishActivity stops and clears it.
			AppState.resultTimer = new PeriodicTimer(this.countdownHandler,
					1.0D);
			this.timerRunning = true;
			this.tickCount = 0;
			AppState.resultTimer.start();
		}

	}

	/**
	 * Pauses the controller and guide sound before asking, so nothing advances while the dialog is
	 * open; touching outside does not dismiss it.
	 */
	public void showExitDialog() {
		pauseSession();
		new AlertDialog.Builder(this)
				.setTitle(AppState.strings.toMain)
				.setMessage(AppState.strings.confirmReturnMenu)
				.setPositiveButton(AppState.strings.yes,
						new WholestepFinishListener(this))
				.setNegativeButton(AppState.strings.no,
						new WholestepExitResumeListener(this)).show()
				.setCanceledOnTouchOutside(false);
	}

	/**
	 * Same pause-then-ask pattern as the exit dialog, with its own confirm and resume listeners.
	 */
	void showSkipDialog() {
		pauseSession();
		new AlertDialog.Builder(this)
				.setTitle(AppState.strings.skip)
				.setMessage(AppState.strings.confirmEndCpr)
				.setPositiveButton(AppState.strings.yes,
						new WholestepEndCprListener(this))
				.setNegativeButton(AppState.strings.no,
						new WholestepSkipResumeListener(this)).show()
				.setCanceledOnTouchOutside(false);
	}

	/**
	 * Replies to the stop frame with command 8, then records the current cycle in the controller.
	 */
	void handleStopCommand(byte[] data) {
		sendCommand(8);
		stopController();

	}

	/**
	 * Byte 4 = 1 pauses and any other value resumes; this is done, and answered with command 7,
	 * only during compression or breathing.
	 */
	void handlePauseCommand(byte[] data) {
		int pauseFlag = 0xFF & data[4];
		Log.e("pause", data[3] + " " + data[4] + " "
				+ currentPosition);
		if ((currentPosition == 18) || (currentPosition == 19)) {
			if ((pauseFlag == 1))
				pauseSession();
			else
				resumeSession();
			sendCommand(7);
		}

	}

	/**
	 * Pauses only once; the guide stream is paused only in the compression phase, which is the
	 * phase that plays it.
	 */
	void pauseSession() {
		if (!paused) {
			if (currentPosition == 18) {
				if (AppState.soundPool != null) {
					AppState.soundPool.pause(AppState.guideStreamId);
					soundPaused = true;
				}
			}
			this.controller.pause();
			this.paused = true;
		}
	}

	/**
	 * Resumes the stream only if pauseSession paused it, and resumes the controller in every case.
	 */
	void resumeSession() {
		if (paused) {
			if ((currentPosition == 18) && (soundPaused)) {
				if (AppState.soundPool != null)
					AppState.soundPool.resume(AppState.guideStreamId);
				soundPaused = false;
			}
			this.controller.resume();
			this.paused = false;
		}
	}

	/**
	 * A cycle passes when it has at least 23 good compressions out of 27 to 33, a compression time
	 * of at most 0.6 s per compression, 1 to 3 breaths with at least one good one, and breathing
	 * done within 10 s. For example, 30 compressions take at most 18.0 s, so 18.5 s fails.
	 */
	boolean isGoodCycle(int cycleIndex) {
		CycleStats stats = AppState.cprLog
				.getCycles().get(cycleIndex);
		int goodCompressionCount = stats.getGoodCompressionCount();
		int compressionCount = stats.getCompressionCount();
		double compressionTime = stats.getCompressionTime();
		int goodBreathCount = stats.getGoodBreathCount();
		int breathCount = stats.getBreathCount();
		double breathTime = stats.getBreathTime();
		boolean good = false;
		if ((goodCompressionCount >= 23) && (compressionCount >= 27) && (compressionCount <= 33) && (compressionTime <= 0.6D * compressionCount)
				&& (goodBreathCount >= 1) && (breathCount >= 1) && (breathCount <= 3) && (breathTime <= 10.0D))
			good = true;
		else
			good = false;
		return good;
	}

	/**
	 * A code-9 frame ends the resending started by sendCommand.
	 */
	void stopResendTimer(byte[] data) {
		if (AppState.resendTimer != null)
			AppState.resendTimer.stop();

	}

	/**
	 * Bytes 4 to 7 are stored minus 1 as total, compression, breath and flow-fraction scores (so
	 * 0x01 becomes 0), and then the result screen opens with successCount.
	 */
	void openResultScreen(byte[] data) {
		AppState.kitScores = new KitScores();
		AppState.kitScores.total = (0xFF & data[4]) - 1;
		AppState.kitScores.compression = (0xFF & data[5]) - 1;
		AppState.kitScores.breath = (0xFF & data[6]) - 1;
		AppState.kitScores.flowFraction = (0xFF & data[7]) - 1;
		Intent intent = new Intent(this, UI_Result.class);
		intent.putExtra("state", successCount);
		startActivity(intent);
		overridePendingTransition(0, 0);
		finishActivity();
	}

	/**
	 * Skipped once finishing; a new dialog is built only when none is showing, because repeated
	 * disconnect polls would otherwise stack dialogs.
	 */
	void showPadErrorDialog() {
		if (finishing) {
			return;
		}
		String msg;
		msg = "" + AppState.strings.compressionPad;
		String message = msg + AppState.strings.notConnectedSingular;
		if (dialog == null || !dialog.isShowing()) {
			dialog = new AlertDialog.Builder(this)
					.setTitle(AppState.strings.error)
					.setMessage(message)
					.setPositiveButton(AppState.strings.okBtn,
							new WholestepPadErrorListener(this)).show();
			dialog.setCanceledOnTouchOutside(false);
		}
	}

	/**
	 * Uses the same dialog field as the pad error, so a showing pad error also suppresses this
	 * one.
	 */
	void showBreathModuleErrorDialog() {
		if (finishing) {
			return;
		}
		String msg;
		msg = "" + AppState.strings.breathModule;
		String message = msg + AppState.strings.notConnectedSingular;

		if (dialog == null || !dialog.isShowing()) {
			dialog = new AlertDialog.Builder(this)
					.setTitle(AppState.strings.error)
					.setMessage(message)
					.setPositiveButton(AppState.strings.okBtn,
							new WholestepBreathModuleErrorListener(this)).show();
			dialog.setCanceledOnTouchOutside(false);
		}
	}

	/**
	 * Field initialisers run at construction, so this listener exists before onCreate registers
	 * it.
	 */
	private ACSUtility.ConnectionListener connectionListener = new WholestepConnectionListener(
			this);

	/**
	 * Handles ticks of the resend timer created in onCreate.
	 */
	final Handler resendHandler = new WholestepResendHandler(this);

}
