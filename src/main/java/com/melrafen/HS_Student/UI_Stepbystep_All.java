/*
 * Guides a trainee through the steps of a CPR sequence on one screen. Each information step swaps
 * in a picture, a title, scrolling text and a narration clip, while the compression step feeds
 * manikin sensor frames through a CprController and draws live rate, depth, hand position and
 * timing feedback. onCreate prepares the guide-tone pool and the resend timer, binds the views and
 * calls showStep; later steps are chosen by menu taps in control mode 1 or by remote frames routed
 * through handleFrame. currentPosition, paused, player and controller are shared by all methods,
 * together with global AppState fields. parseSensorFrame stores a result and raises
 * AppState.dataReady, which pollControllerState consumes, and initController must run before
 * resetCompressionView because it sets the compression zone limits.
 */
package com.melrafen.HS_Student;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.cpr.AlarmEvent;
import app.cpr.CompressionMetrics;
import app.cpr.CprController;
import app.cpr.CprMode;
import app.cpr.CprResult;
import app.cpr.CprSetting;
import app.cpr.CycleResult;
import app.cpr.PeriodicTimer;
import app.cpr.SensorPacket;

import com.ssomai.android.scalablelayout.ScalableLayout;

public class UI_Stepbystep_All extends CommandActivity implements android.view.View.OnClickListener {

	/**
	 * Step now on screen. Values 1 to 6 and 8 are information steps, 16 is the compression view
	 * and 17 the breath view; showStep rewrites 7 to 16 or 17, so 7 is not kept here when it
	 * passes through showStep. Several methods test for 16 or 17 to decide whether a controller
	 * session is live.
	 */
	int currentPosition;

	/**
	 * Set by pauseSession only when the narration was actually playing, so resumeSession restarts
	 * the clip only if the pause interrupted it.
	 */
	boolean wasPlaying;
	/**
	 * Set by pauseSession whenever a sound pool exists, so resumeSession resumes the guide stream
	 * after any pause while the pool is alive.
	 */
	boolean soundWasPlaying;

	/**
	 * normalLayout is made visible by every step; the compression and breath layouts are swapped
	 * against each other during the compression step depending on what the sensors report.
	 */
	ScalableLayout normalLayout;
	ScalableLayout compressionLayout;
	ScalableLayout breathLayout;
	ScalableLayout backgroundLayout;
	ScalableLayout menuLayout;
	ScalableLayout scrollLayout;
	ImageView backgroundView;
	ImageView muteButton;
	/**
	 * Seven menu slots. Which slots are visible, which image each one shows and which one is drawn
	 * red depends on AppState.settings.guideline; stepForMenu turns a slot index back into a step
	 * number.
	 */
	ImageView[] menuButtons = new ImageView[7];
	ImageView[] menuImages = new ImageView[7];
	ImageView infoImage;
	TextView infoTitle;
	TextView infoText;
	ImageView normalRetryButton;
	ImageView pauseButton;
	ImageView mainButton;
	ImageView guideButton;
	TextView compressionMessageText;
	TextView compressionTimerText;
	/**
	 * Indexes 0 to 3 are the four direction arrows and index 4 is the centre marker;
	 * showCompressionMetrics maps controller arrow flags onto these, rotated by two on the
	 * right-hand side.
	 */
	ImageView[] arrows = new ImageView[5];
	TextView compressionLabel;
	TextView compressionValueText;
	TextView compressionCountLabel;
	TextView compressionTimerLabel;
	TextView compressionCount;
	TextView compressionRateText;
	TextView compressionRateValue;
	ImageView rateSlowIcon;
	ImageView rateGoodIcon;
	ImageView rateFastIcon;
	TextView rateSlowText;
	TextView rateGoodText;
	TextView rateFastText;
	/**
	 * These five bar views are not in the layout file: they are created in bindViews and placed at
	 * fixed coordinates by resetCompressionView and showCompressionMetrics.
	 */
	ImageView zoneSlowBar;
	ImageView zoneGoodBar;
	ImageView zoneFastBar;
	ImageView indicator;
	ImageView trackLine;
	TextView breathMessageText;
	TextView breathTimerText;
	TextView breathAmountLabel;
	TextView breathAmountValue;
	TextView breathCountLabel;
	TextView breathTimerLabel;
	TextView breathCount;
	TextView breathRateLabel;
	TextView breathRateValue;
	ImageView breathSlowIcon;
	ImageView breathGoodIcon;
	ImageView breathFastIcon;
	TextView breathSlowText;
	TextView breathGoodText;
	TextView breathFastText;
	ImageView breathZoneSlow;
	ImageView breathZoneGood;
	ImageView breathZoneFast;
	ImageView breathIndicator;
	ImageView breathTrackLine;

	/**
	 * True between pauseSession and resumeSession; each step method clears it, and both session
	 * methods return early when it already has the requested value.
	 */
	boolean paused;
	/**
	 * True when AppState.settings.manikinDir is 1. It picks the background road image and decides
	 * how the controller's arrow flags map onto the arrows array.
	 */
	boolean leftSide;

	/**
	 * Narration for the current step. It is stopped and released before a new clip is created,
	 * when compression timing starts and when the screen finishes.
	 */
	MediaPlayer player;

	/**
	 * Replaced by each step method with a new handler object, which is sent message 0 after 500
	 * ms; finishActivity and onDestroy remove pending message 0 from whichever handler is current.
	 */
	Handler handler;

	/**
	 * Built fresh by initController on every entry to the compression step, so counts and timings
	 * restart each time; feedSample, the metric getters, pause and resume are called on it.
	 */
	CprController controller;
	/**
	 * Last error dialog shown; the dialog methods check it so a second dialog is not stacked on
	 * one that is still showing.
	 */
	Dialog dialog;

	/**
	 * Set once finishActivity runs. pollControllerState, handleModeExit and the error dialogs
	 * check it so no work starts after teardown, and onDestroy skips its cleanup when it is true.
	 */
	boolean finished;

	/**
	 * Receives the ticks of the PeriodicTimer created in onCreate.
	 */
	final Handler resendHandler = new CommandResendHandler(this);
	/**
	 * Records whether START_CODE or STOP_CODE was the last command written by
	 * sendCommand(CommandCode).
	 */
	CommandCode currentCommand;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.stepbystep_all);

		// Routes connection events from the shared primary link to this screen. The listener field
		// is set by its initializer when the object is constructed, so it is not null here.
		AppState.acsPrimary.setListener(connectionListener);

		// A pool left by an earlier screen is stopped and released first, so its looping guide
		// stream does not keep playing next to the new one.
		if (AppState.soundPool != null) {
			AppState.soundPool.stop(AppState.guideStreamId);
			AppState.soundPool.release();
			AppState.soundPool=null;
		}

		// The pool allows one stream at a time, which is enough for the single looping guide tone.
		AppState.soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);

		// Maps compressionGuide onto a tempo file: 0 gives 100, 1 gives 110 and 2 gives 120, so a
		// setting of 1 loads compression_guide110. Any other setting matches no case and leaves
		// guideSoundId at whatever value it already held.
		switch (AppState.settings.compressionGuide * 10 + 100) {
			case 100:
				AppState.guideSoundId = AppState.soundPool.load(this, R.raw.compression_guide100, 1);
				break;
			case 110:
				AppState.guideSoundId = AppState.soundPool.load(this, R.raw.compression_guide110, 1);
				break;
			case 120:
				AppState.guideSoundId = AppState.soundPool.load(this, R.raw.compression_guide120, 1);
				break;
		}

		// All flags are cleared before the first step runs so that a reused global state or a
		// relaunch starts from a running, unpaused, unfinished screen.
		finished = false;
		paused = false;
		wasPlaying = false;
		soundWasPlaying = false;
		connected = false;
		count = 0;

		// Only a manikinDir of exactly 1 selects the left side; every other value selects the
		// right.
		if (AppState.settings.manikinDir == 1) {
			leftSide = true;
		} else {
			leftSide = false;
		}
		Intent intent = getIntent();
		// Guidelines 1, 4 and 7 to 10 hide menu slot 0 (see bindViews), so they start at step 2
		// instead of step 1; all other guidelines start at step 1.
		int defaultPosition=1;
		if (AppState.settings.guideline==1 || AppState.settings.guideline==4) {
			defaultPosition=2;
		}else {
			switch (AppState.settings.guideline) {
				case 7:
				case 8:
				case 9:
				case 10:
					defaultPosition=2;
					break;
			}
		}
		// A caller can pick the first step with the curr_position extra; otherwise the guideline
		// default above is used.
		currentPosition = intent.getIntExtra("curr_position", defaultPosition);

		// Views must be bound before showStep, because every step method writes to them.
		bindViews();
		showStep(currentPosition);
		// Ticks once per 1.0 interval into resendHandler. sendCommand starts it after writing
		// START_CODE or STOP_CODE, and stopResendTimer stops it when a frame with command code 9
		// arrives.
		AppState.resendTimer = new PeriodicTimer(resendHandler, 1.0);
	}

	private ACSUtility.ConnectionListener connectionListener = new StepConnectionListener(this);

	/**
	 * Looks up every layout view, creates the five bar views per feedback panel in code, fills the
	 * menu images for the active guideline and writes the static labels. It must run once before
	 * any step method, since those use the fields set here.
	 */
	private void bindViews() {

		normalLayout = (ScalableLayout) findViewById(R.id.normal_layout);
		compressionLayout = (ScalableLayout) findViewById(R.id.compression_layout);
		breathLayout = (ScalableLayout) findViewById(R.id.breath_layout);
		backgroundLayout = (ScalableLayout) findViewById(R.id.bg_layout);
		menuLayout = (ScalableLayout) findViewById(R.id.menu_layout);

		muteButton = (ImageView) findViewById(R.id.mute_btn);
		muteButton.setOnClickListener(this);

		menuButtons[0] = (ImageView) findViewById(R.id.menu_0_btn);
		menuButtons[1] = (ImageView) findViewById(R.id.menu_1_btn);
		menuButtons[2] = (ImageView) findViewById(R.id.menu_2_btn);
		menuButtons[3] = (ImageView) findViewById(R.id.menu_3_btn);
		menuButtons[4] = (ImageView) findViewById(R.id.menu_4_btn);
		menuButtons[5] = (ImageView) findViewById(R.id.menu_5_btn);
		menuButtons[6] = (ImageView) findViewById(R.id.menu_6_btn);
		menuImages[0] = (ImageView) findViewById(R.id.menu_0_img);
		menuImages[1] = (ImageView) findViewById(R.id.menu_1_img);
		menuImages[2] = (ImageView) findViewById(R.id.menu_2_img);
		menuImages[3] = (ImageView) findViewById(R.id.menu_3_img);
		menuImages[4] = (ImageView) findViewById(R.id.menu_4_img);
		menuImages[5] = (ImageView) findViewById(R.id.menu_5_img);
		menuImages[6] = (ImageView) findViewById(R.id.menu_6_img);
		backgroundView = (ImageView) findViewById(R.id.bg);

		// The road background is mirrored to match which side of the manikin the trainee kneels
		// on.
		if (leftSide) {
			backgroundView.setImageResource(R.drawable.bg_road_left);
		} else {
			backgroundView.setImageResource(R.drawable.bg_road_right);
		}

		infoImage = (ImageView) findViewById(R.id.info);
		infoTitle = (TextView) findViewById(R.id.info_title);
		infoText = (TextView) findViewById(R.id.info_txt);
		scrollLayout = (ScalableLayout) findViewById(R.id.scroll_sc);
		normalRetryButton = (ImageView) findViewById(R.id.normal_retry_btn);
		pauseButton = (ImageView) findViewById(R.id.normal_pause_btn);
		mainButton = (ImageView) findViewById(R.id.normal_main_btn);
		compressionMessageText = (TextView) findViewById(R.id.compression_message_txt);
		arrows[0] = (ImageView) findViewById(R.id.compression_arrow1);
		arrows[1] = (ImageView) findViewById(R.id.compression_arrow2);
		arrows[2] = (ImageView) findViewById(R.id.compression_arrow3);
		arrows[3] = (ImageView) findViewById(R.id.compression_arrow4);
		arrows[4] = (ImageView) findViewById(R.id.compression_center);
		compressionTimerText = (TextView) findViewById(R.id.compression_timer);
		compressionLabel = (TextView) findViewById(R.id.compression_compression_txt);
		compressionValueText = (TextView) findViewById(R.id.compression_compression_value_txt);
		compressionCountLabel  = (TextView) findViewById(R.id.compression_count_txt);
		compressionTimerLabel  = (TextView) findViewById(R.id.compression_timer_txt);
		compressionCount = (TextView) findViewById(R.id.compression_count);
		compressionRateText = (TextView) findViewById(R.id.compression_rate_txt);
		compressionRateValue = (TextView) findViewById(R.id.compression_rate_value_txt);
		rateSlowIcon = (ImageView) findViewById(R.id.compression_rate_slow_icon);
		rateGoodIcon = (ImageView) findViewById(R.id.compression_rate_good_icon);
		rateFastIcon = (ImageView) findViewById(R.id.compression_rate_fast_icon);
		rateSlowText = (TextView) findViewById(R.id.compression_rate_slow_txt);
		rateGoodText = (TextView) findViewById(R.id.compression_rate_good_txt);
		rateFastText = (TextView) findViewById(R.id.compression_rate_fast_txt);

		// Created from the application context and attached later with explicit coordinates; they
		// only appear after resetCompressionView adds them to compressionLayout.
		zoneSlowBar = new ImageView(this.getApplicationContext());
		zoneGoodBar = new ImageView(this.getApplicationContext());
		zoneFastBar = new ImageView(this.getApplicationContext());
		indicator = new ImageView(this.getApplicationContext());
		trackLine = new ImageView(this.getApplicationContext());
		// Slow, good and fast zones use yellow, green and red, and the indicator and track line
		// use two shades of grey.
		zoneSlowBar.setBackgroundColor(0xFFFEC700);
		zoneGoodBar.setBackgroundColor(0xFF69B42E);
		zoneFastBar.setBackgroundColor(0xFFE30613);
		indicator.setBackgroundColor(0xFF626262);
		trackLine.setBackgroundColor(0xFF767676);

		breathMessageText = (TextView) findViewById(R.id.breath_message_txt);
		breathTimerText = (TextView) findViewById(R.id.breath_timer);
		breathAmountLabel = (TextView) findViewById(R.id.breath_amount_txt);
		breathAmountValue = (TextView) findViewById(R.id.breath_amount_value_txt);
		breathCountLabel  = (TextView) findViewById(R.id.breath_count_txt);
		breathTimerLabel  = (TextView) findViewById(R.id.breath_timer_txt);
		breathCount = (TextView) findViewById(R.id.breath_count);
		breathRateLabel = (TextView) findViewById(R.id.breath_rate_txt);
		breathRateValue = (TextView) findViewById(R.id.breath_rate_value_txt);
		breathSlowIcon = (ImageView) findViewById(R.id.breath_rate_slow_icon);
		breathGoodIcon = (ImageView) findViewById(R.id.breath_rate_good_icon);
		breathFastIcon = (ImageView) findViewById(R.id.breath_rate_fast_icon);
		breathSlowText = (TextView) findViewById(R.id.breath_rate_slow_txt);
		breathGoodText = (TextView) findViewById(R.id.breath_rate_good_txt);
		breathFastText = (TextView) findViewById(R.id.breath_rate_fast_txt);

		// Same bar set for the breath panel; resetBreathView positions them.
		breathZoneSlow = new ImageView(this.getApplicationContext());
		breathZoneGood = new ImageView(this.getApplicationContext());
		breathZoneFast = new ImageView(this.getApplicationContext());
		breathIndicator = new ImageView(this.getApplicationContext());
		breathTrackLine = new ImageView(this.getApplicationContext());
		breathZoneSlow.setBackgroundColor(0xFFFEC700);
		breathZoneGood.setBackgroundColor(0xFF69B42E);
		breathZoneFast.setBackgroundColor(0xFFE30613);
		breathIndicator.setBackgroundColor(0xFF626262);
		breathTrackLine.setBackgroundColor(0xFF767676);

		guideButton = (ImageView) findViewById(R.id.guide_btn);


		// Guidelines 1, 4 and 7 to 10 use only slots 1 to 5 and hide slots 0 and 6; with rescuer 1
		// slot 3 is check-breath, otherwise pulse-check. Guidelines 2 and 5 use all seven slots
		// with airway before check-breath and emergency, while 3 and 6 put emergency before
		// airway. Any other guideline value leaves the images from the layout file.
		switch (AppState.settings.guideline)//트레이닝 모드에 따라 구분한다.
		{
			case 1:
			case 4:
			case 7:
			case 8:
			case 9:
			case 10:
				if (AppState.settings.rescuer == 1) {
					menuImages[1].setImageResource(R.drawable.menu_step_response2);
					menuImages[2].setImageResource(R.drawable.menu_step_emergency2);
					menuImages[3].setImageResource(R.drawable.menu_step_checkbreath2);
					menuImages[4].setImageResource(R.drawable.menu_step_cpr);
					menuImages[5].setImageResource(R.drawable.menu_step_aed2);
					menuButtons[0].setVisibility(View.INVISIBLE);
					menuImages[0].setVisibility(View.INVISIBLE);
					menuButtons[6].setVisibility(View.INVISIBLE);
					menuImages[6].setVisibility(View.INVISIBLE);
				} else {
					menuImages[1].setImageResource(R.drawable.menu_step_response2);
					menuImages[2].setImageResource(R.drawable.menu_step_emergency2);
					menuImages[3].setImageResource(R.drawable.menu_step_pulsecheck2);
					menuImages[4].setImageResource(R.drawable.menu_step_cpr);
					menuImages[5].setImageResource(R.drawable.menu_step_aed2);
					menuButtons[0].setVisibility(View.INVISIBLE);
					menuImages[0].setVisibility(View.INVISIBLE);
					menuButtons[6].setVisibility(View.INVISIBLE);
					menuImages[6].setVisibility(View.INVISIBLE);
				}
				break;
			case 2:
			case 5:
				menuImages[0].setImageResource(R.drawable.menu_step_checkdanger2);
				menuImages[1].setImageResource(R.drawable.menu_step_response2);
				menuImages[2].setImageResource(R.drawable.menu_step_airway2);
				menuImages[3].setImageResource(R.drawable.menu_step_checkbreath2);
				menuImages[4].setImageResource(R.drawable.menu_step_emergency2);
				menuImages[5].setImageResource(R.drawable.menu_step_cpr);
				menuImages[6].setImageResource(R.drawable.menu_step_aed2);
				break;

			case 3:
			case 6:
				menuImages[0].setImageResource(R.drawable.menu_step_checkdanger2);
				menuImages[1].setImageResource(R.drawable.menu_step_response2);
				menuImages[2].setImageResource(R.drawable.menu_step_emergency2);
				menuImages[3].setImageResource(R.drawable.menu_step_airway2);
				menuImages[4].setImageResource(R.drawable.menu_step_checkbreath2);
				menuImages[5].setImageResource(R.drawable.menu_step_cpr);
				menuImages[6].setImageResource(R.drawable.menu_step_aed2);
				break;
		}

		// Labels are fixed text; the value fields start empty or at zero rate and are updated by
		// the show and reset methods for each panel.
		compressionLabel.setText(AppState.strings.compression);
		compressionValueText.setText("");
		compressionTimerLabel.setText(AppState.strings.elapsedTime);
		compressionCountLabel.setText(AppState.strings.count);

		compressionRateText.setText(AppState.strings.rate);
		compressionRateValue.setText("0/" + AppState.strings.unitMinutes);
		rateSlowText.setText(AppState.strings.slow);
		rateGoodText.setText(AppState.strings.goodRate);
		rateFastText.setText(AppState.strings.fast);

		breathAmountLabel.setText(AppState.strings.breathVolume);
		breathAmountValue.setText("");
		breathTimerLabel.setText(AppState.strings.elapsedTime);
		breathCountLabel.setText(AppState.strings.count);
		breathRateLabel.setText(AppState.strings.rate);
		breathRateValue.setText("0/" + AppState.strings.unitMinutes);
		breathSlowText.setText(AppState.strings.slow);
		breathGoodText.setText(AppState.strings.goodRate);
		breathFastText.setText(AppState.strings.fast);

	}

	/**
	 * Dispatches a step number to its show method. Step 7 is rewritten to 17 when
	 * AppState.settings.cpr is 2 and to 16 otherwise, and only then is currentPosition updated
	 * here; callers set currentPosition themselves for other steps. Numbers with no case, such as
	 * 9 to 15, change nothing on screen.
	 */
	void showStep(int step) {


		if (step == 7) {
			if (AppState.settings.cpr == 2) {
				step = 17;
			} else {
				step = 16;
			}
			currentPosition = step;
		}

		switch (step) {
			case 1:
				showCheckDangerStep();
				break;

			case 2:
				showResponseStep();
				break;

			case 3:
				showEmergencyStep();
				break;

			case 4:
				showAirwayStep();
				break;

			case 5:
				showCheckBreathStep();
				break;

			case 6:
				showCheckPulseStep();
				break;

			case 8:
				showAedStep();
				break;

			case 16:
			case 17:
				showCompressionStep();
				break;
		}
	}

	/**
	 * Handles a remote request to change screen, with the target in packet[4]. Any running
	 * compression session is interrupted before leaving, so STOP_CODE goes out first. Codes 12 and
	 * 13 open UI_Ready, 9 the description screen, 10 the whole-step screen and 15 the mode
	 * selection after a message and a 200 ms blocking wait. Codes 1 to 8 stay on this screen; for
	 * 7, showStep replaces currentPosition with 16 or 17. Other codes are ignored.
	 */
	@Override
	void openRequestedScreen(byte[] packet) {
		int trainingMode = packet[4] & 0xff;//스텝 모드 뽑아앟미

		stopActiveSession();

		Intent intent;
		switch (trainingMode) {
			case 13:
				intent = new Intent(this, UI_Ready.class);
				startActivity(intent);
				overridePendingTransition(0, 0);
				finishActivity();
				break;

			case 12:
				intent = new Intent(this, UI_Ready.class);
				startActivity(intent);
				overridePendingTransition(0, 0);
				finishActivity();
				break;

			case 9:
				intent = new Intent(this, UI_Wholestep_Description.class);
				startActivity(intent);
				overridePendingTransition(0, 0);
				finishActivity();
				break;

			case 10://전체 스텝으로 이동
				intent = new Intent(this, UI_Wholestep_All.class);
				startActivity(intent);
				overridePendingTransition(0, 0);
				finishActivity();
				break;

			case 15:
				showMessage();
				try {
					Thread.sleep(200L);
				} catch (InterruptedException ie) {
					ie.printStackTrace();
				}
				intent = new Intent(this, UI_SelectMode.class);
				startActivity(intent);
				overridePendingTransition(0, 0);
				finishActivity();
				break;

			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
				currentPosition = trainingMode;
				showStep(trainingMode);
				break;


		}
	}

	/**
	 * Tears the screen down in a fixed order: send STOP_CODE, set finished so polling and dialogs
	 * stop, drop pending handler messages in control mode 1, release narration and the guide pool,
	 * drop view references, stop and clear the resend timer, then finish. Nothing that uses the
	 * dropped views may run after this, because menuButtons and the other nulled fields are
	 * referenced by the step methods.
	 */
	@Override
	void finishActivity() {
		sendCommand(CommandCode.STOP_CODE);

		finished = true;

		if (AppState.controlMode == 1) {
			handler.removeMessages(0);
		}

		if (player != null) {
			if (player.isPlaying()) {
				player.stop();
			}
			player.release();
			player = null;
		}

		if (AppState.soundPool != null) {
			AppState.soundPool.stop(AppState.guideStreamId);
			AppState.soundPool.release();
			AppState.soundPool = null;
		}

		backgroundView = null;
		menuButtons = null;
		menuImages = null;
		infoImage = null;
		infoTitle = null;
		infoText = null;
		mainButton = null;
		pauseButton = null;
		normalRetryButton = null;
		compressionLabel = null;
		compressionCountLabel  = null;
		compressionTimerLabel  = null;
		breathAmountLabel  = null;
		breathCountLabel  = null;
		breathTimerLabel  = null;
		guideButton = null;

		if(AppState.resendTimer != null) {
			AppState.resendTimer.stop();
		}
		AppState.resendTimer = null;

		System.gc();
		finish();
	}

	/**
	 * Routes an incoming frame by its command byte at index 2. Code 9 stops the resend timer. Code
	 * 17 uses the sub-code at index 3, where 5 opens a requested screen and 7 pauses or resumes.
	 * Code 16 is a sensor frame, and codes 2 to 6 go to handleModeExit, which acts only on command
	 * 5 with sub-code 1. Codes 1, 7 and 8 and any unlisted code are ignored.
	 */
	@Override
	void handleFrame(byte[] data) {
		int commandCode = data[2] & 0xff;
		int subCode;

		switch (commandCode) {
			case 9:
				stopResendTimer(data);
				break;

			case 17:
				subCode = data[3] & 0xff;
				switch (subCode) {
					case 5:
						openRequestedScreen(data);
						break;

					case 7://일시멈춤
						handlePauseCommand(data);
						break;
				}
				break;

			case 16:
				parseSensorFrame(data);
				break;

			case 1:
					break;

			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
				handleModeExit(data);
				break;

			case 7:
			case 8:
				break;

		}
	}



	/**
	 * Turns a menu slot into a step number, matching the slot images set in bindViews. With
	 * guideline 2, slot 4 shows the emergency image and returns 3; with guideline 3 the same slot
	 * returns 5. For guidelines 1, 4 and 7 to 10, slot 3 returns 5 with rescuer 1 and 6 otherwise.
	 * The compression slot returns 17 when AppState.settings.cpr is 2 and 16 otherwise. Hidden
	 * slots and unknown guidelines fall through to step 2.
	 */
	int stepForMenu(int index) {
		int compressionStep = 16;
		if (AppState.settings.cpr == 2) {
			compressionStep = 17;
		}

		switch (AppState.settings.guideline) {
			case 3:
			case 6:
				switch (index) {
					case 0://위험한지 체크
						return 1;

					case 1://리스판스
						return 2;

					case 2:
						return 3;

					case 3:
						return 4;

					case 4:
						return 5;

					case 5:
						return compressionStep;

					case 6:
						return 8;
				}
				break;

			case 2:
			case 5:
				switch (index) {
					case 0://위험한지 체크
						return 1;

					case 1://리스판스
						return 2;

					case 2:
						return 4;

					case 3:
						return 5;

					case 4:
						return 3;

					case 5:
						return compressionStep;

					case 6:
						return 8;
				}
				break;

			case 1:
			case 4:
			case 7:
			case 8:
			case 9:
			case 10:
				if (AppState.settings.rescuer == 1) {
					switch (index) {
						case 1://리스판스
							return 2;

						case 2://살아있는지 이머전시..
							return 3;

						case 3:
							return 5;

						case 4:
							return compressionStep;

						case 5:
							return 8;
					}
				} else {
					switch (index) {
						case 1://리스판스
							return 2;

						case 2://살아있는지 이머전시..
							return 3;

						case 3:
							return 6;

						case 4:
							return compressionStep;

						case 5:
							return 8;
					}
				}
				break;
		}
		return 2;
	}

	/**
	 * Applies a remote pause request only while a compression session is on screen: option 1 in
	 * packet[4] pauses and any other value resumes, then command 7 is sent back. On information
	 * steps the request is dropped and nothing is sent.
	 */
	void handlePauseCommand(byte[] packet) {

		int option = packet[4] & 0xff;

		if (currentPosition == 16 || currentPosition == 17){
			if (option == 1) {
				pauseSession();
			} else {
				resumeSession();
			}
			sendCommand(7);
		}
	}

	/**
	 * Writes the payload for START_CODE or STOP_CODE to the primary link, records it as
	 * currentCommand and starts the resend timer if one exists, so the command is repeated until
	 * an acknowledgement frame arrives. Other codes write nothing.
	 */
	void sendCommand(CommandCode command) {
		switch (command) {
			case START_CODE:
				byte[] bytes = new byte[] {};
				AppState.acsPrimary.writeData(bytes);
				currentCommand = CommandCode.START_CODE;
				if (AppState.resendTimer != null) {
					AppState.resendTimer.start();
				}
				break;

			case STOP_CODE:
				bytes = new byte[] {};
				AppState.acsPrimary.writeData(bytes);
				currentCommand = CommandCode.STOP_CODE;
				if (AppState.resendTimer != null) {
					AppState.resendTimer.start();
				}
				break;

			default:
				break;
		}
	}

	/**
	 * Called for a command-code 9 frame; stopping the timer ends the repeats started by
	 * sendCommand.
	 */
	void stopResendTimer(byte [] packet){
		if (AppState.resendTimer != null) {
			AppState.resendTimer.stop();
		}
	}

	/**
	 * Consumes at most one parsed sensor sample. It returns unless the link is connected and a
	 * sample is waiting, and clearing dataReady before the work keeps one frame from being handled
	 * twice. A pad or breath-module disconnect shows the matching dialog. With no disconnect on a
	 * compression position, it switches panels when the sensor state changes, then draws the
	 * metrics: at position 16 a BREATH state shows and resets the breath panel, sets position 17
	 * and draws the cycle result. Other states leave the display unchanged.
	 */
	void pollControllerState() {

		AlarmEvent ae;
		if (!AppState.acsPrimary.connected || !AppState.dataReady) {
			return;
		}

		if (finished) {
			return;
		}

		// Cleared only after the finished check, so a sample that arrives after teardown stays
		// flagged, but no screen update happens.
		AppState.dataReady = false;

		switch (AppState.disconnectType) {
			case CP_DISCONNECT:
			case BM_DISCONNECT:
				ae = controller.getAlarmEvent();
				switch (ae.getAlarm()) {
					case CP_DISCONNECT:
						showPadErrorDialog();
						break;

					case BM_DISCONNECT:
						showBreathModuleErrorDialog();
						break;

					default:
						break;
				}
				break;

			case NONE:
				if (currentPosition == 16 || currentPosition == 17) {
					switch (controller.getSensorState()) {
						case COMPRESSION:
							if (currentPosition != 16) {
								compressionLayout.setVisibility(View.VISIBLE);
								breathLayout.setVisibility(View.INVISIBLE);
								resetCompressionView();
								currentPosition = 16;
							}
							showCompressionMetrics(controller.getCompressionMetrics());
							break;

						case BREATH:
							if (currentPosition != 17) {
								compressionLayout.setVisibility(View.INVISIBLE);
								breathLayout.setVisibility(View.VISIBLE);
								resetBreathView();
								currentPosition = 17;
							}
							showBreathMetrics(controller.getCycleResult());
							break;

						default:
							break;
					}
				}
				break;

			default:
				break;
		}
	}

	/**
	 * Builds a new controller from the settings for currentPosition and the stored force and
	 * atmosphere calibration bounds, then copies its lower and upper limits into AppState.
	 * resetCompressionView uses those limits to size the zone bars, so this must run first.
	 */
	void initController() {
		CprMode cm;
		// getCprModeFor and getCycleLimitFor take the position, so 16 and 17 can give different
		// modes and cycle limits.
		cm = AppState.settings.getCprModeFor(currentPosition);
		AppState.cycleLimit = AppState.settings.getCycleLimitFor(currentPosition);
		Log.e("CALI??", AppState.forceLow + " " + AppState.forceHigh + " "
				+ AppState.atmosphereLow + " " + AppState.atmosphereHigh);
		controller = new CprController(
				new CprSetting(
						cm,
						AppState.cycleLimit,
						AppState.settings.guideline,
						AppState.settings.patient,
						AppState.settings.manikinAdult,
						AppState.settings.manikinChild,
						AppState.settings.manikinInfant),
				AppState.forceLow, AppState.forceHigh,
				AppState.atmosphereLow, AppState.atmosphereHigh
		);

		AppState.compressionLowLimit = controller.getLowerLimit();
		AppState.compressionHighLimit = controller.getUpperLimit();
	}

	/**
	 * Decodes one sensor frame into a SensorPacket and hands it to the controller. The frame needs
	 * at least 19 bytes, or the index reads throw. Two-byte values are big-endian: packet[3] =
	 * 0x01 and packet[4] = 0x2C give 256 + 44 = 300. Masking the shifted byte with 0xff00 discards
	 * sign-extension bits, and masking the low byte with 0xff makes it unsigned.
	 */
	void parseSensorFrame(byte[] packet) {
		int h;
		int l;

		h = (packet[3] << 8) & 0xff00;
		l = packet[4] & 0xff;

		int sensor1 = h + l;

		h = (packet[5] << 8) & 0xff00;
		l = packet[6] & 0xff;

		int sensor2 = h + l;

		// rawToForce is applied to both raw readings, and the larger converted value becomes the
		// peak force in the packet.
		int sensor1Force = rawToForce(sensor1);
		int sensor2Force = rawToForce(sensor2);
		int maxForce = Math.max(sensor1Force, sensor2Force);

		double accDepthMin[] = new double[3];
		double accDepthMax[] = new double[3];

		// Bytes 8 to 13 hold three min/max pairs read as signed bytes and divided by 10, so each
		// value lies between -12.8 and 12.7; a byte of 25 becomes 2.5.
		for (int i = 0; i < 3; i++) {
			accDepthMin[i] = ((double) packet[2 * i + 8]) / 10;
			accDepthMax[i] = ((double) packet[2 * i + 9]) / 10;
		}

		h = (packet[17] << 8) & 0xff00;
		l = packet[18] & 0xff;

		int atmosphere = h + l;

		int flags = packet[7] & 0xff;

		// a set bit in the upper nibble marks the matching position as not pressed
		boolean[] pos = new boolean[4];
		// Flag bits map to positions out of order: 0x10 to pos[0], 0x20 to pos[3], 0x40 to pos[2]
		// and 0x80 to pos[1]. A flags byte of 0x30 leaves pos[0] and pos[3] false and pos[1] and
		// pos[2] true.
		if ((flags & 0x10) > 0) {
			pos[0] = false;
		} else {
			pos[0] = true;
		}
		if ((flags & 0x20) > 0) {
			pos[3] = false;
		} else {
			pos[3] = true;
		}
		if ((flags & 0x40) > 0) {
			pos[2] = false;
		} else {
			pos[2] = true;
		}
		if ((flags & 0x80) > 0) {
			pos[1] = false;
		} else {
			pos[1] = true;
		}

		// Bytes 14 to 16 are passed through undecoded; the last array argument is three zeros.
		byte[] accRaw = new byte[]{packet[14], packet[15], packet[16]};

		SensorPacket sp = new SensorPacket(sensor1Force, sensor2Force, maxForce, accDepthMin, accDepthMax, atmosphere, flags,
				pos, accRaw, new double[]{0, 0, 0});

		// feedSample returns the disconnect state, stored globally; raising dataReady afterwards
		// lets pollControllerState act on this sample.
		AppState.disconnectType = controller.feedSample(sp);
		AppState.dataReady = true;
	}

	/**
	 * Draws one set of compression metrics. The rate becomes a per-compression interval, 60 / rate
	 * seconds, so 110 per minute gives about 0.545 s; a rate of 0 gives Infinity under double
	 * division. The interval is compared with the global minimum and maximum to light one of three
	 * rate labels, the indicator bar is placed from the position ratio, and the message, elapsed
	 * time, arrows, count, rate and depth are updated.
	 */
	void showCompressionMetrics(CompressionMetrics metrics) {
		double rate = metrics.getRate();
		double interval = 60.0 / rate;
		int posRatio = metrics.getPosition();
		double depth = metrics.getDepth();
		boolean centerOn = metrics.isCenterOn();
		boolean[] arrowsOn = metrics.getArrows();
		metrics.getRateBand();
		metrics.getDepthBand();
		metrics.getRecoilBand();
		double cycleTime = metrics.getPhaseTime();
		metrics.getHandsOffTime();
		int count = metrics.getCompressionCount();
		CprResult message = metrics.getResult();

		int seconds;
		int hundredths;
		String text;

		// Before the first compression, the interval is fixed at 0.55 s, so the band choice does
		// not rest on a zero rate.
		if (count == 0) {
			interval = 0.55;
		}

		// Once phase timing is above zero, the information panel is hidden and the narration is
		// released, so feedback takes the screen from the first timed phase.
		if (cycleTime > 0) {
			infoImage.setVisibility(View.INVISIBLE);
			infoTitle.setVisibility(View.INVISIBLE);
			infoText.setVisibility(View.INVISIBLE);

			if (player != null) {
				if (player.isPlaying()) {
					player.stop();
				}

				player.release();
				player = null;
			}
		}

		// A short interval means compressions are too fast: below the minimum lights the fast
		// icon, above the maximum lights the slow icon, and anything in between lights good. The
		// lit label turns white and the other two grey.
		if (interval < AppState.minCompressionInterval) {
			rateSlowIcon.setVisibility(View.INVISIBLE);
			rateGoodIcon.setVisibility(View.INVISIBLE);
			rateFastIcon.setVisibility(View.VISIBLE);
			rateSlowText.setTextColor(0xFF5C5C5C);
			rateGoodText.setTextColor(0xFF5C5C5C);
			rateFastText.setTextColor(0xFFFFFFFF);
		} else if (interval > AppState.maxCompressionInterval) {
			rateSlowIcon.setVisibility(View.VISIBLE);
			rateGoodIcon.setVisibility(View.INVISIBLE);
			rateFastIcon.setVisibility(View.INVISIBLE);
			rateSlowText.setTextColor(0xFFFFFFFF);
			rateGoodText.setTextColor(0xFF5C5C5C);
			rateFastText.setTextColor(0xFF5C5C5C);
		} else {
			rateSlowIcon.setVisibility(View.INVISIBLE);
			rateGoodIcon.setVisibility(View.VISIBLE);
			rateFastIcon.setVisibility(View.INVISIBLE);
			rateSlowText.setTextColor(0xFF5C5C5C);
			rateGoodText.setTextColor(0xFFFFFFFF);
			rateFastText.setTextColor(0xFF5C5C5C);
		}

		// The indicator is removed and re-added because its placement is fixed at addView time. It
		// starts at 40 + posRatio * 10 and is 1 + (100 - posRatio) * 10 wide, so its right edge
		// stays at 1041: posRatio 30 gives x 340 and width 701.
		compressionLayout.removeView(indicator);
		compressionLayout.addView(
				indicator,
				40 + posRatio * 10,
				1490,
				1 + (100 - posRatio) * 10, 60);


		// Each result sets the message colour and text on a translucent background, and NONE
		// clears it to transparent. Results with no case keep the previous message.
		switch (message) {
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

			case NONE:
				compressionMessageText.setBackgroundColor(AppState.colorTransparent);
				compressionMessageText.setText("");
				break;

			default:
				break;
		}


		// Splits the phase time into whole seconds and hundredths: 75.5 s gives 75 and 7550 - 7500
		// = 50, passed on as 1 minute, 15 seconds and 50.
		seconds = (int) cycleTime;
		hundredths = (int) (cycleTime * 100) - seconds * 100;

		Object[] fmtArgs = new Object[] {seconds / 60, seconds % 60, hundredths};
		text = String.format("", fmtArgs);
		compressionTimerText.setText(text);

		// The centre marker's visibility is changed only when it differs from the metric flag.
		if (!centerOn) {
			if (arrows[4].getVisibility() == View.VISIBLE) {
				arrows[4].setVisibility(View.INVISIBLE);
			}
		} else if (arrows[4].getVisibility() == View.INVISIBLE) {
			arrows[4].setVisibility(View.VISIBLE);
		}

		// On the left side arrow flag i drives arrows[i]; on the right it drives arrows[(2 + i) %
		// 4], so flag 0 lights arrow 2, 1 lights 3, 2 lights 0 and 3 lights 1, mirroring the
		// directions.
		for (int i = 0; i < 4; i++) {
			if (leftSide) {
				if (arrowsOn[i]) {
					arrows[i].setVisibility(View.VISIBLE);
				} else {
					arrows[i].setVisibility(View.INVISIBLE);
				}
			} else {
				if (arrowsOn[i]) {
					arrows[(2 + i) % 4].setVisibility(View.VISIBLE);
				} else {
					arrows[(2 + i) % 4].setVisibility(View.INVISIBLE);
				}
			}
		}

		compressionCount.setText(String.format("", count));
		// The rate is truncated, not rounded, so 109.9 shows as 109.
		compressionRateValue.setText((int) rate + "/" + AppState.strings.unitMinutes);
		compressionValueText.setText(String.format("", depth));
	}

	/**
	 * Returns the compression panel to its empty state and rebuilds the zone bars from
	 * AppState.compressionLowLimit and compressionHighLimit. Each view is removed before it is
	 * re-added, because Android refuses to add a view that still has a parent.
	 */
	void resetCompressionView() {

		for (int i = 0; i < 5; i++) {
			arrows[i].setVisibility(View.INVISIBLE);
		}

		compressionTimerText.setText("");
		compressionCount.setText(String.format("", 0));
		compressionValueText.setText("");
		compressionRateValue.setText("0/" + AppState.strings.unitMinutes);
		compressionMessageText.setBackgroundColor(AppState.colorTransparent);
		compressionMessageText.setText("");
		pauseButton.setImageResource(R.drawable.btn_pause);

		rateSlowIcon.setVisibility(View.INVISIBLE);
		rateGoodIcon.setVisibility(View.INVISIBLE);
		rateFastIcon.setVisibility(View.INVISIBLE);
		rateSlowText.setTextColor(0xFF5C5C5C);
		rateGoodText.setTextColor(0xFF5C5C5C);
		rateFastText.setTextColor(0xFF5C5C5C);
		compressionLayout.removeView(zoneSlowBar);
		compressionLayout.removeView(zoneGoodBar);
		compressionLayout.removeView(zoneFastBar);
		compressionLayout.removeView(trackLine);
		compressionLayout.removeView(indicator);
		// Zones span x 40 to 1040 at 10 units per percent. With limits 50 and 60, slow is 500 wide
		// at 40, good is 100 wide at 540 and fast is 400 wide at 640.
		compressionLayout.addView(zoneSlowBar, 40,
				1470,
				10 * AppState.compressionLowLimit,
				80);
		compressionLayout.addView(zoneGoodBar, 40 + 10 * AppState.compressionLowLimit,
				1470,
				10 * (AppState.compressionHighLimit - AppState.compressionLowLimit),
				80);
		compressionLayout.addView(zoneFastBar, 40 + 10 * AppState.compressionHighLimit,
				1470,
				10 * (100 - AppState.compressionHighLimit),
				80);
		compressionLayout.addView(trackLine, 40, 1486, 1001, 4);
		// The indicator starts full width, covering the track until the first metrics place it.
		compressionLayout.addView(indicator, 40, 1490, 1001, 60);
		// With an upper limit of 100 the fast zone has zero width, and it is also hidden.
		if (AppState.compressionHighLimit == 100) {
			zoneFastBar.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Draws one breath cycle result the same way as showCompressionMetrics, with no arrows. The
	 * interval is 60 / rate seconds per breath, so 10 per minute gives 6 s, and it is compared
	 * with the breath interval bounds. Only Too_Strong, Too_Weak, Good and NONE change the
	 * message; other results keep the previous one. The volume is shown truncated to an integer.
	 */
	void showBreathMetrics(CycleResult result) {
		double breathRate = result.getRate();
		double interval = 60.0 / breathRate;
		int posRatio = result.getLevel();
		double volume = result.getVolume();
		result.getVolumeBand();
		result.getRateBand();
		double cycleTime = result.getPhaseTime();
		int breaths = result.getBreathCount();
		CprResult message = result.getResult();

		int seconds;
		int hundredths;
		String text;

		// Before the first breath, the interval is fixed at 7.0 s instead of the Infinity a zero
		// rate would give.
		if (breaths == 0)
			interval = 7.0;

		if (cycleTime > 0) {
			infoImage.setVisibility(View.INVISIBLE);
			infoTitle.setVisibility(View.INVISIBLE);
			infoText.setVisibility(View.INVISIBLE);

			if (player != null) {
				if (player.isPlaying()) {
					player.stop();
				}

				player.release();
				player = null;
			}
		}

		if (interval < AppState.minBreathInterval) {
			breathSlowIcon.setVisibility(View.INVISIBLE);
			breathGoodIcon.setVisibility(View.INVISIBLE);
			breathFastIcon.setVisibility(View.VISIBLE);
			breathSlowText.setTextColor(0xFF5C5C5C);
			breathGoodText.setTextColor(0xFF5C5C5C);
			breathFastText.setTextColor(0xFFFFFFFF);
		} else if (interval > AppState.maxBreathInterval) {
			breathSlowIcon.setVisibility(View.VISIBLE);
			breathGoodIcon.setVisibility(View.INVISIBLE);
			breathFastIcon.setVisibility(View.INVISIBLE);
			breathSlowText.setTextColor(0xFFFFFFFF);
			breathGoodText.setTextColor(0xFF5C5C5C);
			breathFastText.setTextColor(0xFF5C5C5C);
		} else {
			breathSlowIcon.setVisibility(View.INVISIBLE);
			breathGoodIcon.setVisibility(View.VISIBLE);
			breathFastIcon.setVisibility(View.INVISIBLE);
			breathSlowText.setTextColor(0xFF5C5C5C);
			breathGoodText.setTextColor(0xFFFFFFFF);
			breathFastText.setTextColor(0xFF5C5C5C);
		}

		// Same geometry as the compression indicator: it starts at 40 + posRatio * 10 and ends at
		// 1041.
		breathLayout.removeView(breathIndicator);
		breathLayout.addView(
				breathIndicator,
				40 + posRatio * 10,
				1490,
				1 + (100 - posRatio) * 10, 60);

		switch (message) {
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
				breathMessageText.setBackgroundColor(AppState.colorTransparent);
				breathMessageText.setText("");
				break;

			default:
				break;
		}

		seconds = (int) cycleTime;
		hundredths = (int) (cycleTime * 100) - seconds * 100;

		Object[] fmtArgs = new Object[] {seconds / 60, seconds % 60, hundredths};
		text = String.format("", fmtArgs);
		breathTimerText.setText(text);
		breathCount.setText(String.format("", breaths));
		breathRateValue.setText((int) breathRate + "/" + AppState.strings.unitMinutes);

		breathAmountValue.setText((int) volume + "");
	}

	/**
	 * Returns the breath panel to its empty state and rebuilds its zone bars from
	 * AppState.breathLowLimit and breathHighLimit. initController does not set these breath
	 * limits. Unlike the compression panel, the fast zone is not hidden when the upper limit is
	 * 100.
	 */
	void resetBreathView() {
		breathTimerText.setText("");
		breathCount.setText(String.format("", 0));
		breathAmountValue.setText("");
		breathRateValue.setText("0/" + AppState.strings.unitMinutes);
		breathMessageText.setBackgroundColor(AppState.colorTransparent);
		breathMessageText.setText("");
		pauseButton.setImageResource(R.drawable.btn_pause);

		breathSlowIcon.setVisibility(View.INVISIBLE);
		breathGoodIcon.setVisibility(View.INVISIBLE);
		breathFastIcon.setVisibility(View.INVISIBLE);
		breathSlowText.setTextColor(0xFF5C5C5C);
		breathGoodText.setTextColor(0xFF5C5C5C);
		breathFastText.setTextColor(0xFF5C5C5C);
		breathLayout.removeView(breathZoneSlow);
		breathLayout.removeView(breathZoneGood);
		breathLayout.removeView(breathZoneFast);
		breathLayout.removeView(breathTrackLine);
		breathLayout.removeView(breathIndicator);

		breathLayout.addView(breathZoneSlow, 40, 1470, 10 * AppState.breathLowLimit, 80);
		breathLayout.addView(breathZoneGood, 40 + 10 * AppState.breathLowLimit, 1470,
				10 * (AppState.breathHighLimit - AppState.breathLowLimit), 80);
		breathLayout.addView(breathZoneFast, 40 + 10 * AppState.breathHighLimit, 1470,
				10 * (100 - AppState.breathHighLimit), 80);
		breathLayout.addView(breathTrackLine, 40, 1486, 1001, 4);
		breathLayout.addView(breathIndicator, 40, 1490, 1001, 60);
	}

	/**
	 * Leaves for mode selection only on command 5 with sub-code 1, only in control mode 2 and only
	 * before teardown. It shows a message, waits 200 ms on the calling thread, opens UI_SelectMode
	 * and finishes.
	 */
	void handleModeExit(byte[] data) {
		int commandCode = data[2] & 0xff;
		int subCode = data[3] & 0xff;

		if (commandCode == 5 && subCode == 1) {
			if (AppState.controlMode == 2 && !finished) {
				showMessage();
				try {
					Thread.sleep(200L);
				} catch (InterruptedException ie) {
					ie.printStackTrace();
				}
				Intent intent = new Intent(this, UI_SelectMode.class);
				startActivity(intent);
				overridePendingTransition(0, 0);
				finishActivity();
			}
		}
	}

	/**
	 * Code 1 stops a running session: it pauses if needed, waits 200 ms, sends STOP_CODE and waits
	 * another 200 ms, blocking the calling thread. The guide stream is stopped for every code.
	 * paused stays true afterwards until a step method clears it.
	 */
	void handleStepInterrupt(int commandCode) {
		boolean isStopCommand = false;

		switch (commandCode) {
			case 1:
				isStopCommand = true;
				break;
		}

		if (isStopCommand) {
			if (!paused) {
				pauseSession();
			}
			try {
				Thread.sleep(200L);
			} catch (InterruptedException ie) {
				ie.printStackTrace();
			}
			sendCommand(CommandCode.STOP_CODE);
			try {
				Thread.sleep(200L);
			} catch (InterruptedException ie) {
				ie.printStackTrace();
			}
		}
		if (AppState.soundPool != null) {
			AppState.soundPool.stop(AppState.guideStreamId);
		}
		System.gc();
	}

	/**
	 * Opened by pollControllerState when the controller reports a breath-module disconnect. It is
	 * skipped after teardown or while another error dialog is showing. Its OK button runs
	 * StepResetListener, and a tap outside does not dismiss it.
	 */
	void showBreathModuleErrorDialog() {
		if (!finished && (dialog == null || !dialog.isShowing())) {
			String msg = "";

			msg += AppState.strings.breathModule;
			msg += AppState.strings.notConnectedSingular;

			dialog = new AlertDialog.Builder(this)
					.setTitle(AppState.strings.error)
					.setMessage(msg)
					.setPositiveButton(AppState.strings.okBtn, new StepResetListener(this))
					.show();
			dialog.setCanceledOnTouchOutside(false);
		}
	}

	/**
	 * Opened for a compression-pad disconnect under the same guards as the breath-module dialog.
	 * Its OK button runs StepRetryListener instead.
	 */
	void showPadErrorDialog() {
		if (!finished && (dialog == null || !dialog.isShowing())) {

			String msg = "";

			msg += AppState.strings.compressionPad;
			msg += AppState.strings.notConnectedSingular;

			dialog = new AlertDialog.Builder(this)
					.setTitle(AppState.strings.error)
					.setMessage(msg)
					.setPositiveButton(AppState.strings.okBtn, new StepRetryListener(this))
					.show();
			dialog.setCanceledOnTouchOutside(false);
		}
	}

	/**
	 * Back asks for confirmation only in control mode 1; in other modes the key does nothing,
	 * since super is not called.
	 */
	@Override
	public void onBackPressed() {
		if (AppState.controlMode == 1) {
			confirmExit();
		}
	}


	/**
	 * Handles every tap on this screen. Mute flips the global AppState.muted, sets the narration
	 * and guide stream volume to 0 or 1 and swaps the icon; later steps read the same flag. Pause
	 * toggles the session. Each menu slot first interrupts any running compression session, then
	 * maps the slot through stepForMenu. Retry replays the current step, main asks for
	 * confirmation, and the guide button opens AppState.strings.trainerUrl in a browser only when
	 * a network is available.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.mute_btn:
				if (AppState.muted) {
					if (player != null) {
						player.setVolume(1, 1);
					}

					if (AppState.soundPool != null) {
						AppState.soundPool.setVolume(AppState.guideStreamId, 1, 1);
					}

					AppState.muted = false;
					muteButton.setImageResource(R.drawable.btn_unmute);
				} else {
					if (player != null) {
						player.setVolume(0, 0);
					}

					if (AppState.soundPool != null) {
						AppState.soundPool.setVolume(AppState.guideStreamId, 0, 0);
					}

					AppState.muted = true;
					muteButton.setImageResource(R.drawable.btn_mute);
				}
				break;
			case R.id.normal_pause_btn:
				if (paused) {
					resumeSession();
				} else {
					pauseSession();
				}
				break;
			case R.id.menu_0_btn:
				stopActiveSession();
				currentPosition = stepForMenu(0);
				showStep(currentPosition);
				break;
			case R.id.menu_1_btn:
				stopActiveSession();
				currentPosition = stepForMenu(1);
				showStep(currentPosition);
				break;
			case R.id.menu_2_btn:
				stopActiveSession();
				currentPosition = stepForMenu(2);
				showStep(currentPosition);
				break;
			case R.id.menu_3_btn:
				stopActiveSession();
				currentPosition = stepForMenu(3);
				showStep(currentPosition);
				break;
			case R.id.menu_4_btn:
				stopActiveSession();
				currentPosition = stepForMenu(4);
				showStep(currentPosition);
				break;
			case R.id.menu_5_btn:
				stopActiveSession();
				currentPosition = stepForMenu(5);
				showStep(currentPosition);
				break;
			case R.id.menu_6_btn:
				stopActiveSession();
				currentPosition = stepForMenu(6);
				showStep(currentPosition);
				break;
			// currentPosition may be 16 or 17 here; showStep sends both to showCompressionStep,
			// which builds a new controller.
			case R.id.normal_retry_btn:
				stopActiveSession();
				showStep(currentPosition);
				break;
			case R.id.normal_main_btn:
				confirmExit();
				break;
			case R.id.guide_btn:
				if(isNetworkAvailable(UI_Stepbystep_All.this)){
					Intent browserIntent = new Intent(Intent.ACTION_VIEW , Uri.parse(AppState.strings.trainerUrl));
					startActivity(browserIntent);
				}
				break;
		}
	}

	/**
	 * Only positions 16 and 17 have a live session to stop; information steps need no interrupt
	 * before switching.
	 */
	void stopActiveSession() {
		switch (currentPosition) {
			case 16:
			case 17:
				handleStepInterrupt(1);
				break;
		}
	}

	/**
	 * Opens mode selection without a transition and tears this screen down.
	 */
	void returnToSelectMode() {
		Intent intent = new Intent(this, UI_SelectMode.class);
		startActivity(intent);
		overridePendingTransition(0, 0);
		finishActivity();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Destroyed without finishActivity (by the system): the narration, the guide sound and the
		// timers stop here.
		if (!finished) {
			if (handler != null) {
				handler.removeMessages(0);
			}
			if (player != null) {
				player.release();
				player = null;
			}
			if (AppState.soundPool != null) {
				AppState.soundPool.release();
				AppState.soundPool = null;
			}
			if (AppState.resendTimer != null) {
				AppState.resendTimer.stop();
			}
		}
	}

	/**
	 * Shows the AED step. Like every information step it clears paused, shows the normal layout,
	 * greys all menu slots and reds the current one, fills the info panel, replaces the narration
	 * clip and then sets up controls. Slot 5 is lit for guidelines 1, 4 and 7 to 10, and slot 6
	 * for 2, 3, 5 and 6.
	 */
	void showAedStep() {
		paused = false;

		normalLayout.setVisibility(View.VISIBLE);
		compressionLayout.setVisibility(View.INVISIBLE);
		breathLayout.setVisibility(View.INVISIBLE);

		pauseButton.setImageResource(R.drawable.btn_pause);


		for (int i = 0; i < 7; i++) {
			menuButtons[i].setImageResource(R.drawable.menu_step_gray_btn);
		}


		switch (AppState.settings.guideline) {
			case 1:
			case 4:
			case 7:
			case 8:
			case 9:
			case 10:
				menuButtons[5].setImageResource(R.drawable.menu_step_red_btn);
				break;
			case 2:
			case 5:
			case 3:
			case 6:
				menuButtons[6].setImageResource(R.drawable.menu_step_red_btn);
				break;
		}

		infoImage.setVisibility(View.VISIBLE);
		infoTitle.setVisibility(View.VISIBLE);
		infoText.setVisibility(View.VISIBLE);

		/**스크롤영역 지정**/
		scrollLayout.setScaleHeight(750);
		scrollLayout.removeView(infoText);
		scrollLayout.addView(infoText,0, 0, 1140, 750);
		scrollLayout.setScale_TextSize(infoText, 50);
		/**스크롤영역 지정 끝**/
		infoImage.setImageResource(R.drawable.pic_info_aed1);

		// Guidelines 3 and 6, together with the language check, get the defibrillation text; every
		// other case gets four paragraphs separated by blank lines.
		if ((AppState.settings.guideline == 3 || AppState.settings.guideline == 6) && (AppState.settings.language.equals(""))) {
			infoTitle.setText(AppState.strings.defibrillation);
			infoText.setText(AppState.strings.defibrillationDetail);
		} else {
			infoTitle.setText(AppState.strings.aed_alt);
			infoText.setText(
					AppState.strings.aed_power_on_early + "\n\n"
							+ AppState.strings.place_pads_detail + "\n\n"
							+ AppState.strings.aed_shock + "\n\n"
							+ AppState.strings.continue_cpr_after_shock
			);
		}

		// The previous clip is stopped and released before a new one is created, so only one
		// MediaPlayer is held.
		if (player != null) {
			if (player.isPlaying()) {
				player.stop();
			}
			player.release();

			player = null;
		}

		// The clip is picked from AppState.settings.language, with guidelines 3 and 6 getting
		// their own variant in the first branch. Creation errors are caught and logged.
		try {
			if (AppState.settings.language.equals("")) {
				if (AppState.settings.guideline == 3 || AppState.settings.guideline == 6) player = MediaPlayer.create(this, R.raw.aed_anz);
				else player = MediaPlayer.create(this, R.raw.aed_en);
			} else if (AppState.settings.language.equals("")) {
				player = MediaPlayer.create(this, R.raw.aed_de);
			} else if (AppState.settings.language.equals("")) {
				player = MediaPlayer.create(this, R.raw.aed_es);
			} else if (AppState.settings.language.equals("")) {
				player = MediaPlayer.create(this, R.raw.aed_fr);
			} else if (AppState.settings.language.equals("")) {
				player = MediaPlayer.create(this, R.raw.aed_kr);
			} else if (AppState.settings.language.equals("")) {
				player = MediaPlayer.create(this, R.raw.aed_cn);
			} else player = MediaPlayer.create(this, R.raw.aed_en);
		} catch (Exception err) {
			Log.e("STEPBYSTEP_Multi", "onCreate : Sound Error");
		}


		// In control mode 1 the local buttons get listeners, menu listeners on slots 0 to 5 are
		// cleared, and a handler object is sent message 0 after 500 ms. In other modes command 5
		// is sent, all seven menu listeners are cleared and the local buttons are hidden.
		if (AppState.controlMode == 1) {
			normalRetryButton.setOnClickListener(this);
			pauseButton.setOnClickListener(this);
			mainButton.setOnClickListener(this);
			guideButton.setOnClickListener(this);
			guideButton.setVisibility(View.VISIBLE);

			for (int i = 0; i < 6; i++) {
				menuButtons[i].setOnClickListener(null);
			}

			handler = new StepButtonHandler(this);
			handler.sendEmptyMessageDelayed(0, 500);
		} else {
			sendCommand(5);

			for (int i = 0; i < 7; i++) {
				menuButtons[i].setOnClickListener(null);
			}

			normalRetryButton.setVisibility(View.INVISIBLE);
			pauseButton.setVisibility(View.INVISIBLE);
			mainButton.setVisibility(View.INVISIBLE);
			guideButton.setVisibility(View.INVISIBLE);
		}
		// The mute state is applied to the new clip before start, so a muted trainee does not hear
		// its first moment.
		updateMuteIcon();
		player.start();
	}

	/**
	 * Shows the open-airway step using the same sequence as showAedStep. Slot 2 is lit for
	 * guidelines 2 and 5, and slot 3 for the rest; in guidelines 3 and 6 that slot holds the
	 * airway image.
	 */
	void showAirwayStep() {
		paused = false;

		normalLayout.setVisibility(View.VISIBLE);
		compressionLayout.setVisibility(View.INVISIBLE);
		breathLayout.setVisibility(View.INVISIBLE);

		pauseButton.setImageResource(R.drawable.btn_pause);

		for (int i = 0; i < 7; i++) {
			menuButtons[i].setImageResource(R.drawable.menu_step_gray_btn);
		}

		switch (AppState.settings.guideline) {
			case 2:
			case 5:
				menuButtons[2].setImageResource(R.drawable.menu_step_red_btn);
				break;

			default:
				menuButtons[3].setImageResource(R.drawable.menu_step_red_btn);
				break;
		}

		infoImage.setVisibility(View.VISIBLE);
		infoTitle.setVisibility(View.VISIBLE);
		infoText.setVisibility(View.VISIBLE);
		/**스크롤영역 지정**/
		scrollLayout.setScaleHeight(314);
		scrollLayout.removeView(infoText);
		scrollLayout.addView(infoText,0, 0, 1140, 314);
		scrollLayout.setScale_TextSize(infoText, 50);
		/**스크롤영역 지정 끝**/
		infoImage.setImageResource(R.drawable.pic_info_airway);

		infoImage.setBackground(null);
		// Guidelines 3 and 6, with the language check, use the airway texts; others use the
		// open-airway texts.
		if ((AppState.settings.guideline == 3 || AppState.settings.guideline == 6) && (AppState.settings.language.equals(""))) {
			infoTitle.setText(AppState.strings.airway);
			infoText.setText(AppState.strings.airwayDetail);
		} else {
			infoTitle.setText(AppState.strings.openAirway);
			infoText.setText(AppState.strings.openAirwayDetail);
		}

		if (player != null) {
			if (player.isPlaying()) {
				player.stop();
			}

			player.release();
			player = null;
		}

		try {
			if (AppState.settings.language.equals("")) {
				if (AppState.settings.guideline == 3 || AppState.settings.guideline == 6)
					player = MediaPlayer.create(this, R.raw.airway_anz);
				else player = MediaPlayer.create(this, R.raw.airway_en);
			} else if (AppState.settings.language.equals("")) {
				player = MediaPlayer.create(this, R.raw.airway_de);
			} else if (AppState.settings.language.equals("")) {
				player = MediaPlayer.create(this, R.raw.airway_es);
			} else if (AppState.settings.language.equals("")) {
				player = MediaPlayer.create(this, R.raw.airway_fr);
			} else if (AppState.settings.language.equals("")) {
				player = MediaPlayer.create(this, R.raw.airway_kr);
			} else if (AppState.settings.language.equals("")) {
				player = MediaPlayer.create(this, R.raw.airway_cn);
			} else player = MediaPlayer.create(this, R.raw.airway_en);
		} catch (Exception err) {
			Log.e("STEPBYSTEP_Multi", "onCreate : Sound Error");
		}


		// Mode handling as in showAedStep, except that in mode 1 all seven menu listeners are
		// cleared and AirwayButtonBinder receives the delayed message.
		if (AppState.controlMode == 1) {
			normalRetryButton.setOnClickListener(this);
			pauseButton.setOnClickListener(this);
			mainButton.setOnClickListener(this);
			guideButton.setOnClickListener(this);
			guideButton.setVisibility(View.VISIBLE);

			for (int i = 0; i < 7; i++) {
				menuButtons[i].setOnClickListener(null);
			}

			handler = new AirwayButtonBinder(this);
			handler.sendEmptyMessageDelayed(0, 500);
		} else {
			sendCommand(5);
			for (int i = 0; i < 7; i++) {
				menuButtons[i].setOnClickListener(null);
			}

			normalRetryButton.setVisibility(View.INVISIBLE);
			pauseButton.setVisibility(View.INVISIBLE);
			mainButton.setVisibility(View.INVISIBLE);
			guideButton.setVisibility(View.INVISIBLE);
		}
		updateMuteIcon();
		player.start();
	}

	/**
	 * Shows the check-breathing step. Slot 3 is lit for guidelines 1, 2, 4, 5 and 7 to 10, and
	 * slot 4 for the rest, where bindViews places the check-breath image in guidelines 3 and 6.
	 */
	void showCheckBreathStep() {
		paused = false;

		normalLayout.setVisibility(View.VISIBLE);
		compressionLayout.setVisibility(View.INVISIBLE);
		breathLayout.setVisibility(View.INVISIBLE);

		pauseButton.setImageResource(R.drawable.btn_pause);

		for (int i = 0; i < 7; i++) {
			menuButtons[i].setImageResource(R.drawable.menu_step_gray_btn);
		}

		switch (AppState.settings.guideline) {
			case 2:
			case 5:
			case 1:
			case 4:
			case 7:
			case 8:
			case 9:
			case 10:
				menuButtons[3].setImageResource(R.drawable.menu_step_red_btn);
				break;

			default:
				menuButtons[4].setImageResource(R.drawable.menu_step_red_btn);
				break;
		}

		infoImage.setVisibility(View.VISIBLE);
		infoTitle.setVisibility(View.VISIBLE);
		infoText.setVisibility(View.VISIBLE);
		/**스크롤영역 지정**/
		scrollLayout.setScaleHeight(314);
		scrollLayout.removeView(infoText);
		scrollLayout.addView(infoText,0, 0, 1140, 314);
		scrollLayout.setScale_TextSize(infoText, 50);
		/**스크롤영역 지정 끝**/
		infoImage.setImageResource(R.drawable.pic_info_checkbreath);

		infoImage.setBackground(null);
		// The breathing or check-breathing texts are chosen the same way as on the other steps.
		if ((AppState.settings.guideline == 3 || AppState.settings.guideline == 6) && (AppState.settings.language.equals(""))) {
			infoTitle.setText(AppState.strings.breathing);
			infoText.setText(AppState.strings.breathingDetail);
		} else {
			infoTitle.setText(AppState.strings.checkBreathing);
			infoText.setText(AppState.strings.breathing_check_detail);
		}

		if (player != null) {
			if (player.isPlaying()) {
				player.stop();
			}

			player.release();
			player = null;
		}

		try {
			if (AppState.settings.language.equals("")) {
				if (AppState.settings.guideline == 3 || AppState.settings.guideline == 6)
					player = MediaPlayer.create(this, R.raw.checkbreath_anz);
				else player = MediaPlayer.create(this, R.raw.checkbreath_en);
			} else if (AppState.settings.language.equals("")) {
				player = MediaPlayer.create(this, R.raw.checkbreath_de);
			} else if (AppState.settings.language.equals("")) {
				player = MediaPlayer.create(this, R.raw.checkbreath_es);
			} else if (AppState.settings.language.equals("")) {
				player = MediaPlayer.create(this, R.raw.checkbreath_fr);
			} else if (AppState.settings.language.equals("")) {
				player = MediaPlayer.create(this, R.raw.checkbreath_kr);
			} else if (AppState.settings.language.equals("")) {
				player = MediaPlayer.create(this, R.raw.checkbreath_cn);
			} else player = MediaPlayer.create(this, R.raw.checkbreath_en);
		} catch (Exception err) {
			Log.e("STEPBYSTEP_Multi", "onCreate : Sound Error");
		}


		// Mode handling as in the other steps; CheckBreathHandler gets the message 500 ms later in
		// mode 1.
		if (AppState.controlMode == 1) {
			normalRetryButton.setOnClickListener(this);
			pauseButton.setOnClickListener(this);
			mainButton.setOnClickListener(this);
			guideButton.setOnClickListener(this);
			guideButton.setVisibility(View.VISIBLE);

			for (int i = 0; i < 7; i++) {
				menuButtons[i].setOnClickListener(null);
			}

			handler = new CheckBreathHandler(this);
			handler.sendEmptyMessageDelayed(0, 500);
		} else {
			sendCommand(5);
			for (int i = 0; i < 7; i++) {
				menuButtons[i].setOnClickListener(null);
			}

			normalRetryButton.setVisibility(View.INVISIBLE);
			pauseButton.setVisibility(View.INVISIBLE);
			mainButton.setVisibility(View.INVISIBLE);
			guideButton.setVisibility(View.INVISIBLE);
		}
		updateMuteIcon();
		player.start();
	}

	/**
	 * Shows the check-danger step, always in slot 0. Guidelines 1, 4 and 7 to 10 hide that slot,
	 * so no visible slot is red there.
	 */
	void showCheckDangerStep() {
		paused = false;

		normalLayout.setVisibility(View.VISIBLE);
		compressionLayout.setVisibility(View.INVISIBLE);
		breathLayout.setVisibility(View.INVISIBLE);

		pauseButton.setImageResource(R.drawable.btn_pause);

		for (int i = 0; i < 7; i++) {
			menuButtons[i].setImageResource(R.drawable.menu_step_gray_btn);
		}

		menuButtons[0].setImageResource(R.drawable.menu_step_red_btn);

		infoImage.setVisibility(View.VISIBLE);
		infoTitle.setVisibility(View.VISIBLE);
		infoText.setVisibility(View.VISIBLE);
		/**스크롤영역 지정**/
		scrollLayout.setScaleHeight(314);
		scrollLayout.removeView(infoText);
		scrollLayout.addView(infoText,0, 0, 1140, 314);
		scrollLayout.setScale_TextSize(infoText, 50);
		/**스크롤영역 지정 끝**/
		infoImage.setImageResource(R.drawable.pic_info_checkdanger);

		infoImage.setBackground(null);
		// Guidelines 3 and 6, with the language check, use the dangers texts; others use the
		// check-danger texts.
		if ((AppState.settings.guideline == 3 || AppState.settings.guideline == 6) && (AppState.settings.language.equals(""))) {
			infoTitle.setText(AppState.strings.dangers);
			infoText.setText(AppState.strings.dangersDetail);
		} else {
			infoTitle.setText(AppState.strings.checkDanger);
			infoText.setText(AppState.strings.checkDangerDetail);
		}


		if (player != null) {
			if (player.isPlaying()) {
				player.stop();
			}

			player.release();
			player = null;
		}

		try {
			if (AppState.settings.language.equals("")) {
				if (AppState.settings.guideline == 3 || AppState.settings.guideline == 6)
					player = MediaPlayer.create(this, R.raw.checkdanger_anz);
				else player = MediaPlayer.create(this, R.raw.checkdanger_en);
			} else if (AppState.settings.language.equals("")) {
				player = MediaPlayer.create(this, R.raw.checkdanger_de);
			} else if (AppState.settings.language.equals("")) {
				player = MediaPlayer.create(this, R.raw.checkdanger_es);
			} else if (AppState.settings.language.equals("")) {
				player = MediaPlayer.create(this, R.raw.checkdanger_fr);
			} else if (AppState.settings.language.equals("")) {
				player = MediaPlayer.create(this, R.raw.checkdanger_kr);
			} else if (AppState.settings.language.equals("")) {
				player = MediaPlayer.create(this, R.raw.checkdanger_cn);
			} else player = MediaPlayer.create(this, R.raw.checkdanger_en);
		} catch (Exception err) {
			Log.e("STEPBYSTEP_Multi", "onCreate : Sound Error");
		}


		// Mode handling as in the other steps; CheckDangerButtonBinder gets the message in mode 1.
		if (AppState.controlMode == 1) {
			normalRetryButton.setOnClickListener(this);
			pauseButton.setOnClickListener(this);
			mainButton.setOnClickListener(this);
			guideButton.setOnClickListener(this);
			guideButton.setVisibility(View.VISIBLE);

			for (int i = 0; i < 7; i++) {
				menuButtons[i].setOnClickListener(null);
			}

			handler = new CheckDangerButtonBinder(this);
			handler.sendEmptyMessageDelayed(0, 500);
		} else {
			sendCommand(5);
			for (int i = 0; i < 7; i++) {
				menuButtons[i].setOnClickListener(null);
			}

			normalRetryButton.setVisibility(View.INVISIBLE);
			pauseButton.setVisibility(View.INVISIBLE);
			mainButton.setVisibility(View.INVISIBLE);
			guideButton.setVisibility(View.INVISIBLE);
		}
		updateMuteIcon();
		player.start();
	}

	/**
	 * Shows the pulse-check step in slot 3, which holds the pulse-check image in guidelines 1, 4
	 * and 7 to 10 when rescuer is not 1. Its texts do not depend on the guideline, and its clip
	 * has no guideline-specific variant.
	 */
	void showCheckPulseStep() {
		paused = false;

		normalLayout.setVisibility(View.VISIBLE);
		compressionLayout.setVisibility(View.INVISIBLE);
		breathLayout.setVisibility(View.INVISIBLE);

		pauseButton.setImageResource(R.drawable.btn_pause);

		for (int i = 0; i < 7; i++) {
			menuButtons[i].setImageResource(R.drawable.menu_step_gray_btn);
		}


		menuButtons[3].setImageResource(R.drawable.menu_step_red_btn);

		infoImage.setVisibility(View.VISIBLE);
		infoTitle.setVisibility(View.VISIBLE);
		infoText.setVisibility(View.VISIBLE);
		/**스크롤영역 지정**/
		scrollLayout.setScaleHeight(314);
		scrollLayout.removeView(infoText);
		scrollLayout.addView(infoText,0, 0, 1140, 314);
		scrollLayout.setScale_TextSize(infoText, 50);
		/**스크롤영역 지정 끝**/
		infoImage.setImageResource(R.drawable.pic_info_checkpulse);
		infoImage.setBackground(null);

		infoTitle.setText(AppState.strings.checkBreathingAndPulse);
		infoText.setText(AppState.strings.pulseGuidance);

		if (player != null) {
			if (player.isPlaying()) {
				player.stop();
			}

			player.release();
			player = null;
		}

		try {
			if (AppState.settings.language.equals("")) {
				player = MediaPlayer.create(this, R.raw.checkpulse_en);
			} else if (AppState.settings.language.equals("")) {
				player = MediaPlayer.create(this, R.raw.checkpulse_de);
			} else if (AppState.settings.language.equals("")) {
				player = MediaPlayer.create(this, R.raw.checkpulse_es);
			} else if (AppState.settings.language.equals("")) {
				player = MediaPlayer.create(this, R.raw.checkpulse_fr);
			} else if (AppState.settings.language.equals("")) {
				player = MediaPlayer.create(this, R.raw.checkpulse_kr);
			} else if (AppState.settings.language.equals("")) {
				player = MediaPlayer.create(this, R.raw.checkpulse_cn);
			} else player = MediaPlayer.create(this, R.raw.checkpulse_en);
		} catch (Exception err) {
			Log.e("STEPBYSTEP_Multi", "onCreate : Sound Error");
		}


		// Mode handling as in showAedStep, but all seven menu listeners are cleared and
		// StepButtonHandler is reused.
		if (AppState.controlMode == 1) {
			normalRetryButton.setOnClickListener(this);
			pauseButton.setOnClickListener(this);
			mainButton.setOnClickListener(this);
			guideButton.setOnClickListener(this);
			guideButton.setVisibility(View.VISIBLE);

			for (int i = 0; i < 7; i++) {
				menuButtons[i].setOnClickListener(null);
			}

			handler = new StepButtonHandler(this);
			handler.sendEmptyMessageDelayed(0, 500);
		} else {
			sendCommand(5);
			for (int i = 0; i < 7; i++) {
				menuButtons[i].setOnClickListener(null);
			}

			normalRetryButton.setVisibility(View.INVISIBLE);
			pauseButton.setVisibility(View.INVISIBLE);
			mainButton.setVisibility(View.INVISIBLE);
			guideButton.setVisibility(View.INVISIBLE);
		}
		updateMuteIcon();
		player.start();
	}

	/**
	 * Starts a compression session. The getCpr mode picks the panel: 2 shows breaths and 1 or 3
	 * shows compressions, while other values leave both panels as they were. A new controller is
	 * built before both panels are reset, because the reset reads the limits it sets. After the
	 * narration clip and controls are set up, a start handler receives message 0 after 500 ms, and
	 * the looping guide tone starts.
	 */
	void showCompressionStep() {

		paused = false;
		normalLayout.setVisibility(View.VISIBLE);

		switch (AppState.settings.getCpr()) {
			case 1:
				compressionLayout.setVisibility(View.VISIBLE);
				breathLayout.setVisibility(View.INVISIBLE);
				break;

			case 2:
				compressionLayout.setVisibility(View.INVISIBLE);
				breathLayout.setVisibility(View.VISIBLE);
				break;

			case 3:
				compressionLayout.setVisibility(View.VISIBLE);
				breathLayout.setVisibility(View.INVISIBLE);
				break;
		}

		pauseButton.setImageResource(R.drawable.btn_pause);

		for (int i = 0; i < 7; i++) {
			menuButtons[i].setImageResource(R.drawable.menu_step_gray_btn);
		}

		// Slot 4 is lit for guidelines 1, 4 and 7 to 10, and slot 5 for 2, 3, 5 and 6, matching
		// where bindViews places the CPR image.
		switch (AppState.settings.guideline) {
			case 1:
			case 4:
			case 7:
			case 8:
			case 9:
			case 10:
				menuButtons[4].setImageResource(R.drawable.menu_step_red_btn);
				break;
			case 2:
			case 5:
			case 3:
			case 6:
				menuButtons[5].setImageResource(R.drawable.menu_step_red_btn);
				break;
		}

		infoImage.setVisibility(View.VISIBLE);
		infoTitle.setVisibility(View.VISIBLE);
		infoText.setVisibility(View.VISIBLE);
		/**스크롤영역 지정**/
		scrollLayout.setScaleHeight(314);
		scrollLayout.removeView(infoText);
		scrollLayout.addView(infoText,0, 0, 1140, 314);
		scrollLayout.setScale_TextSize(infoText, 50);
		/**스크롤영역 지정 끝**/
		infoImage.setImageResource(R.drawable.pic_info_compression);
		infoImage.setBackground(null);

		infoTitle.setText(AppState.strings.compressionAlt);
		infoText.setText(AppState.strings.performCompressions);
		initController();
		resetCompressionView();
		resetBreathView();

		if (player != null) {
			if (player.isPlaying()) {
				player.stop();
			}

			player.release();
			player = null;
		}

		try {
			if (AppState.settings.language.equals("")) {
				player = MediaPlayer.create(this, R.raw.compression_en);
			} else if (AppState.settings.language.equals("")) {
				player = MediaPlayer.create(this, R.raw.compression_de);
			} else if (AppState.settings.language.equals("")) {
				player = MediaPlayer.create(this, R.raw.compression_es);
			} else if (AppState.settings.language.equals("")) {
				player = MediaPlayer.create(this, R.raw.compression_fr);
			} else if (AppState.settings.language.equals("")) {
				player = MediaPlayer.create(this, R.raw.compression_kr);
			} else if (AppState.settings.language.equals("")) {
				player = MediaPlayer.create(this, R.raw.compression_cn);
			} else player = MediaPlayer.create(this, R.raw.compression_en);
		} catch (Exception err) {
			Log.e("STEPBYSTEP_Multi", "onCreate : Sound Error");
		}

		// Mode 1 binds the local buttons but hides the guide button during compressions, and uses
		// CompressionBindAndStartHandler. Other modes send command 5, hide the controls and use
		// CompressionStartHandler.
		if (AppState.controlMode == 1) {
			normalRetryButton.setOnClickListener(this);
			pauseButton.setOnClickListener(this);
			mainButton.setOnClickListener(this);
			guideButton.setVisibility(View.INVISIBLE);

			for (int i = 0; i < 7; i++) {
				menuButtons[i].setOnClickListener(null);
			}
			handler = new CompressionBindAndStartHandler(this);
		} else {
			sendCommand(5);
			for (int i = 0; i < 7; i++) {
				menuButtons[i].setOnClickListener(null);
			}

			normalRetryButton.setVisibility(View.INVISIBLE);
			pauseButton.setVisibility(View.INVISIBLE);
			mainButton.setVisibility(View.INVISIBLE);
			guideButton.setVisibility(View.INVISIBLE);

			handler = new CompressionStartHandler(this);
		}


		handler.sendEmptyMessageDelayed(0, 500);

		// Needs the pool created in onCreate to still exist. Any earlier guide stream is stopped,
		// then the tone plays looped (loop -1) at rate 1 with volume 0 when muted and 1 otherwise;
		// the new stream id is kept for pause, resume and mute.
		AppState.soundPool.stop(AppState.guideStreamId);
		if (AppState.muted) {
			AppState.guideStreamId = AppState.soundPool.play(AppState.guideSoundId, 0, 0, 0, -1, 1);
		} else {
			AppState.guideStreamId = AppState.soundPool.play(AppState.guideSoundId, 1, 1, 0, -1, 1);
		}
		updateMuteIcon();
		player.start();
	}

	/**
	 * Shows the emergency-call step. Slot 4 is lit for guidelines 2 and 5, and slot 2 for the
	 * rest, matching the emergency image positions from bindViews.
	 */
	void showEmergencyStep() {
		paused = false;

		normalLayout.setVisibility(View.VISIBLE);
		compressionLayout.setVisibility(View.INVISIBLE);
		breathLayout.setVisibility(View.INVISIBLE);

		pauseButton.setImageResource(R.drawable.btn_pause);

		for (int i = 0; i < 7; i++) {
			menuButtons[i].setImageResource(R.drawable.menu_step_gray_btn);
		}

		switch (AppState.settings.guideline) {
			case 2:
			case 5:
				menuButtons[4].setImageResource(R.drawable.menu_step_red_btn);
				break;

			default:
				menuButtons[2].setImageResource(R.drawable.menu_step_red_btn);
				break;
		}

		infoImage.setVisibility(View.VISIBLE);
		infoTitle.setVisibility(View.VISIBLE);
		infoText.setVisibility(View.VISIBLE);
		/**스크롤영역 지정**/
		scrollLayout.setScaleHeight(314);
		scrollLayout.removeView(infoText);
		scrollLayout.addView(infoText,0, 0, 1140, 314);
		scrollLayout.setScale_TextSize(infoText, 50);
		/**스크롤영역 지정 끝**/
		infoImage.setImageResource(R.drawable.pic_info_emergency);
		infoImage.setBackground(null);

		// Guidelines 3 and 6, with the language check, use the send and call-ambulance texts;
		// others use the service-request texts.
		if ((AppState.settings.guideline == 3 || AppState.settings.guideline == 6) && (AppState.settings.language.equals(""))) {
			infoTitle.setText(AppState.strings.sendAlt);
			infoText.setText(AppState.strings.callAmbulance);
		} else {
			infoTitle.setText(AppState.strings.emergencyServiceRequest);
			infoText.setText(AppState.strings.chooseCaller);
		}

		if (player != null) {
			if (player.isPlaying()) {
				player.stop();
			}

			player.release();
			player = null;
		}

		try {
			if (AppState.settings.language.equals("")) {
				if (AppState.settings.guideline == 3 || AppState.settings.guideline == 6)
					player = MediaPlayer.create(this, R.raw.emergency_anz);
				else player = MediaPlayer.create(this, R.raw.emergency_en);
			} else if (AppState.settings.language.equals("")) {
				player = MediaPlayer.create(this, R.raw.emergency_de);
			} else if (AppState.settings.language.equals("")) {
				player = MediaPlayer.create(this, R.raw.emergency_es);
			} else if (AppState.settings.language.equals("")) {
				player = MediaPlayer.create(this, R.raw.emergency_fr);
			} else if (AppState.settings.language.equals("")) {
				player = MediaPlayer.create(this, R.raw.emergency_kr);
			} else if (AppState.settings.language.equals("")) {
				player = MediaPlayer.create(this, R.raw.emergency_cn);
			} else player = MediaPlayer.create(this, R.raw.emergency_en);
		} catch (Exception err) {
			Log.e("STEPBYSTEP_Multi", "onCreate : Sound Error");
		}


		// Mode handling as in the other steps; EmergencyButtonBinder gets the message in mode 1.
		if (AppState.controlMode == 1) {
			normalRetryButton.setOnClickListener(this);
			pauseButton.setOnClickListener(this);
			mainButton.setOnClickListener(this);
			guideButton.setOnClickListener(this);
			guideButton.setVisibility(View.VISIBLE);

			for (int i = 0; i < 7; i++) {
				menuButtons[i].setOnClickListener(null);
			}

			handler = new EmergencyButtonBinder(this);
			handler.sendEmptyMessageDelayed(0, 500);
		} else {
			sendCommand(5);
			for (int i = 0; i < 7; i++) {
				menuButtons[i].setOnClickListener(null);
			}

			normalRetryButton.setVisibility(View.INVISIBLE);
			pauseButton.setVisibility(View.INVISIBLE);
			mainButton.setVisibility(View.INVISIBLE);
			guideButton.setVisibility(View.INVISIBLE);
		}
		updateMuteIcon();
		player.start();
	}

	/**
	 * Shows the responsiveness step, always in slot 1, which every guideline's menu shows.
	 */
	void showResponseStep() {
		paused = false;

		normalLayout.setVisibility(View.VISIBLE);
		compressionLayout.setVisibility(View.INVISIBLE);
		breathLayout.setVisibility(View.INVISIBLE);

		pauseButton.setImageResource(R.drawable.btn_pause);

		for (int i = 0; i < 7; i++) {
			menuButtons[i].setImageResource(R.drawable.menu_step_gray_btn);
		}

		menuButtons[1].setImageResource(R.drawable.menu_step_red_btn);

		infoImage.setVisibility(View.VISIBLE);
		infoTitle.setVisibility(View.VISIBLE);
		infoText.setVisibility(View.VISIBLE);
		/**스크롤영역 지정**/
		scrollLayout.setScaleHeight(314);
		scrollLayout.removeView(infoText);
		scrollLayout.addView(infoText,0, 0, 1140, 314);
		scrollLayout.setScale_TextSize(infoText, 50);
		/**스크롤영역 지정 끝**/
		infoImage.setImageResource(R.drawable.pic_info_awareness);
		infoImage.setBackground(null);

		// Guidelines 3 and 6, with the language check, use the responsiveness texts; others use
		// the awareness texts.
		if ((AppState.settings.guideline == 3 || AppState.settings.guideline == 6) && (AppState.settings.language.equals(""))) {
			infoTitle.setText(AppState.strings.responsiveness);
			infoText.setText(AppState.strings.responsivenessDetail);
		} else {
			infoTitle.setText(AppState.strings.confirmAwareness);
			infoText.setText(AppState.strings.confirmResponsiveness);
		}

		if (player != null) {
			if (player.isPlaying()) {
				player.stop();
			}

			player.release();
			player = null;
		}

		try {
			if (AppState.settings.language.equals("")) {
				if (AppState.settings.guideline == 3 || AppState.settings.guideline == 6)
					player = MediaPlayer.create(this, R.raw.response_anz);
				else player = MediaPlayer.create(this, R.raw.response_en);
			} else if (AppState.settings.language.equals("")) {
				player = MediaPlayer.create(this, R.raw.response_de);
			} else if (AppState.settings.language.equals("")) {
				player = MediaPlayer.create(this, R.raw.response_es);
			} else if (AppState.settings.language.equals("")) {
				player = MediaPlayer.create(this, R.raw.response_fr);
			} else if (AppState.settings.language.equals("")) {
				player = MediaPlayer.create(this, R.raw.response_kr);
			} else if (AppState.settings.language.equals("")) {
				player = MediaPlayer.create(this, R.raw.response_cn);
			} else player = MediaPlayer.create(this, R.raw.response_en);
		} catch (Exception err) {
			Log.e("STEPBYSTEP_Multi", "onCreate : Sound Error");
		}


		// Mode handling as in the other steps; ResponseButtonBinder gets the message in mode 1.
		if (AppState.controlMode == 1) {
			normalRetryButton.setOnClickListener(this);
			pauseButton.setOnClickListener(this);
			mainButton.setOnClickListener(this);
			guideButton.setOnClickListener(this);
			guideButton.setVisibility(View.VISIBLE);

			for (int i = 0; i < 7; i++) {
				menuButtons[i].setOnClickListener(null);
			}

			handler = new ResponseButtonBinder(this);
			handler.sendEmptyMessageDelayed(0, 500);
		} else {
			sendCommand(5);
			for (int i = 0; i < 7; i++) {
				menuButtons[i].setOnClickListener(null);
			}

			normalRetryButton.setVisibility(View.INVISIBLE);
			pauseButton.setVisibility(View.INVISIBLE);
			mainButton.setVisibility(View.INVISIBLE);
			guideButton.setVisibility(View.INVISIBLE);
		}
		updateMuteIcon();
		player.start();
	}

	/**
	 * Freezes the screen once: the controller pauses only on a compression position, the pause
	 * button shows its resume image, narration pauses if playing, and the guide stream pauses
	 * whenever a pool exists. Setting paused last makes a second call a no-op.
	 */
	void pauseSession() {
		if (!paused) {//일시멈춤상태가 아닐때

			if (currentPosition == 16 || currentPosition == 17) {
				controller.pause();
			}

			pauseButton.setImageResource(R.drawable.btn_unpause);
			if (player != null && player.isPlaying()) {
				player.pause();
				wasPlaying = true;
			}

			if (AppState.soundPool != null) {
				AppState.soundPool.pause(AppState.guideStreamId);
				soundWasPlaying = true;
			}

			paused = true;
		}
	}

	/**
	 * Undoes pauseSession only when paused: it resumes the controller on a compression position
	 * and restarts narration and the guide stream only if pauseSession recorded them, clearing
	 * each record after use.
	 */
	void resumeSession() {
		if (paused) {//일시멈춤상태일때

			if (currentPosition == 16 || currentPosition == 17) {
				controller.resume();
			}

			pauseButton.setImageResource(R.drawable.btn_pause);

			if (wasPlaying) {
				if (player != null) {
					player.start();
				}

				wasPlaying = false;
			}

			if (soundWasPlaying) {
				if (AppState.soundPool != null) {
					AppState.soundPool.resume(AppState.guideStreamId);
				}

				soundWasPlaying = false;
			}
			paused = false;
		}
	}

	/**
	 * Applies the global mute flag to the current clip and the icon. The guide stream volume is
	 * not set here; showCompressionStep chooses it at play time and onClick changes it.
	 */
	void updateMuteIcon() {
		if (AppState.muted) {
			if (player != null) {
				player.setVolume(0, 0);
			}
			muteButton.setImageResource(R.drawable.btn_mute);
		} else {
			if (player != null) {
				player.setVolume(1, 1);
			}
			muteButton.setImageResource(R.drawable.btn_unmute);
		}
	}

	/**
	 * Pauses first so the session and audio hold while the dialog is open. Yes runs
	 * ExitConfirmListener and No runs StepResumeListener, and a tap outside does not dismiss the
	 * dialog.
	 */
	public void confirmExit(){
		pauseSession();
		new AlertDialog.Builder(this)
				.setTitle(AppState.strings.toMain)
				.setMessage(AppState.strings.confirmReturnMenu)
				.setPositiveButton(AppState.strings.yes, new ExitConfirmListener(this))
				.setNegativeButton(AppState.strings.no, new StepResumeListener(this))
				.show().setCanceledOnTouchOutside(false);

	}
}
