/*
 * Plays a narration chosen by language before whole-step training, then opens UI_Wholestep_All,
 * returns to settings, or follows a link request. The mute button works in every mode. In
 * controlMode 1 the pause, main and guide buttons are wired, and next responds after
 * NextButtonHandler fires 500 ms later. In other modes those buttons are hidden, command 5 is
 * sent, and a frame with code 5 and sub-code 1 returns to UI_SelectMode. PlaybackStartHandler
 * starts the shared AppState.playbackTimer 100 ms after the narration starts, with ticks going to
 * playbackHandler; finishActivity and onDestroy both stop the timer and release the player.
 */
package com.melrafen.HS_Student;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

public class UI_Wholestep_Description extends CommandActivity implements View.OnClickListener {
	ImageView backgroundImage, muteButton, nextButton, pauseButton, mainButton, guideButton;
	ImageView placeholderImage;
	MediaPlayer player;
	Handler nextButtonHandler;

	/**
	 * paused mirrors the pause button, and wasPlaying records that pausePlayback actually halted
	 * audio. finished is checked by the start-ack path and by the link listener so that neither
	 * acts after exit.
	 */
	boolean paused, finished, wasPlaying, timerRunning;
	int elapsedSeconds;
	boolean leftSide;
	private ACSUtility.ConnectionListener eventListener = new DescriptionConnectionListener(this);

	/**
	 * Sets finished first, then stops the shared timer and releases the player before calling
	 * finish, so no tick or audio outlives the screen.
	 */
	@Override
	void finishActivity() {
		finished = true;
		// nextButtonHandler is created only in controlMode 1, so the pending enable message is
		// cancelled only there.
		if (AppState.controlMode == 1) {
			nextButtonHandler.removeMessages(0);
		}
		timerRunning = false;
		if (AppState.playbackTimer != null) {
			AppState.playbackTimer.stop();
		}
		AppState.playbackTimer = null;
		if (player != null) {
			if (player.isPlaying()) {
				player.stop();
			}
			player.release();
			player = null;
		}
		backgroundImage = null;
		pauseButton = null;
		mainButton = null;
		nextButton = null;
		placeholderImage = null;
		guideButton = null;
		System.gc();
		finish();
	}

	/**
	 * Codes 2 to 6 go to handleStartAck, and code 17 with sub-code 5 goes to openRequestedScreen;
	 * other codes are ignored.
	 */
	@Override
	void handleFrame(byte[] raw) {
		int code = raw[2] & 0xFF;
		if (code == 16 || code == 1) {
			return;
		}
		if (code >= 2 && code <= 6) {
			handleStartAck(raw);
			return;
		}
		if (code == 7 || code == 8) {
			return;
		}
		if (code == 17) {
			int subCode = raw[3] & 0xFF;
			if (subCode == 5) {
				openRequestedScreen(raw);
			}
			return;
		}
	}

	/**
	 * Acts only on code 5 with sub-code 1, in controlMode 2, while not finished. It shows a
	 * message, sleeps 200 ms on the calling thread, then opens UI_SelectMode and finishes.
	 */
	void handleStartAck(byte[] raw) {
		int code = raw[2] & 0xFF;
		int subCode = raw[3] & 0xFF;
		if (code == 5 && subCode == 1 && AppState.controlMode == 2 && !finished) {
			showMessage();
			try {
				Thread.sleep(200); // 0.2 seconds
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			startActivity(new Intent(this, UI_SelectMode.class));
			overridePendingTransition(0, 0);
			finishActivity();
		}
	}

	void pausePlayback() {
		// wasPlaying records whether audio was actually running, so resume restarts it only in
		// that case. Needs AppState.playbackTimer and player to be set.
		paused = true;
		AppState.playbackTimer.pause();
		if (player.isPlaying()) {
			player.pause();
			wasPlaying = true;
		}
		pauseButton.setImageResource(R.drawable.btn_unpause);
	}

	void goToSelectMode() {
		startActivity(new Intent(this, UI_SelectMode.class));
		overridePendingTransition(0, 0);
		finishActivity();
	}

	/**
	 * Restarts audio only when pausePlayback had set wasPlaying, then clears it so a later resume
	 * does not restart it.
	 */
	void resumePlayback() {
		paused = false;
		AppState.playbackTimer.resume();
		if (wasPlaying) {
			player.start();
			wasPlaying = false;
		}
		pauseButton.setImageResource(R.drawable.btn_pause);
	}

	/**
	 * Applies the shared mute flag to the player volume and the icon, so a mute set earlier holds
	 * here. The null check covers a player whose creation failed.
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
	 * Pauses first so the narration and timer stay halted while the dialog is open; an outside
	 * touch does not close it.
	 */
	public void confirmExit() {
		pausePlayback();
		AlertDialog dialog = new AlertDialog.Builder(this).setTitle(AppState.strings.toMain).setMessage(AppState.strings.confirmReturnMenu)
				.setPositiveButton(AppState.strings.yes, new WholestepConfirmListener(this))
				.setNegativeButton(AppState.strings.no, new WholestepDismissListener(this)).show();
		dialog.setCanceledOnTouchOutside(false);
	}

	/**
	 * Back opens the exit dialog only in controlMode 1; in other modes it does nothing.
	 */
	@Override
	public void onBackPressed() {
		if (AppState.controlMode == 1) {
			confirmExit();
			return;
		} else {
			return;
		}
	}

	@Override
	public void onClick(View clicked) {
		int id = clicked.getId();
		switch (id) {
			// Flips AppState.muted and applies it both to the narration and to the soundPool guide
			// stream, each only when present.
			case R.id.mute_btn : {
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
			}
			case R.id.pause_btn : {
				if (paused) {
					resumePlayback();
				} else {
					pausePlayback();
				}
				break;
			}
			case R.id.next_btn : {
				startActivity(new Intent(UI_Wholestep_Description.this, UI_Wholestep_All.class));
				overridePendingTransition(0, 0);
				finishActivity();
				break;
			}
			case R.id.main_btn : {
				confirmExit();
				break;
			}
			// Opens the trainer page in a browser only when CommandActivity reports a network.
			case R.id.guide_btn : {
				if (CommandActivity.isNetworkAvailable(this)) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppState.strings.trainerUrl));
					startActivity(intent);
				}
				break;
			}
		}
	}

	/**
	 * Receives the ticks of AppState.playbackTimer once PlaybackStartHandler starts it.
	 */
	final Handler playbackHandler = new DescriptionAnimationHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wholestep_description);
		AppState.acsPrimary.setListener(eventListener);
		finished = false;
		paused = false;
		wasPlaying = false;
		connected = false;
		count = 0;

		if (AppState.settings.manikinDir == 1) {
			leftSide = true;
		} else {
			leftSide = false;
		}
		getIntent();
		backgroundImage = (ImageView) findViewById(R.id.bg);
		muteButton = (ImageView) findViewById(R.id.mute_btn);
		muteButton.setOnClickListener(this);
		nextButton = (ImageView) findViewById(R.id.next_btn);
		pauseButton = (ImageView) findViewById(R.id.pause_btn);
		mainButton = (ImageView) findViewById(R.id.main_btn);
		guideButton = (ImageView) findViewById(R.id.guide_btn);
		// Picks the narration by language code, using English for any code not listed; an
		// exception is only logged, which leaves player unset.
		try {
			if (AppState.settings.language.equals("en")) {
				player = MediaPlayer.create(this, R.raw.school_en);
			} else if (AppState.settings.language.equals("de")) {
				player = MediaPlayer.create(this, R.raw.school_de);
			} else if (AppState.settings.language.equals("es")) {
				player = MediaPlayer.create(this, R.raw.school_es);
			} else if (AppState.settings.language.equals("fr")) {
				player = MediaPlayer.create(this, R.raw.school_fr);
			} else if (AppState.settings.language.equals("kr")) {
				player = MediaPlayer.create(this, R.raw.school_kr);
			} else if (AppState.settings.language.equals("cn")) {
				player = MediaPlayer.create(this, R.raw.school_cn);
			} else {
				player = MediaPlayer.create(this, R.raw.school_en);
			}
		} catch (Exception e) {
			Log.e("CPR_0", "onCreate : Sound Error");
		}

		// Mode 1 wires the user buttons and lets next respond after 500 ms; other modes send
		// command 5 and hide those buttons.
		if (AppState.controlMode == 1) {
			pauseButton.setOnClickListener(this);
			mainButton.setOnClickListener(this);
			guideButton.setOnClickListener(this);
			nextButtonHandler = new NextButtonHandler(this);
			nextButtonHandler.sendEmptyMessageDelayed(0, 500); // 0.5 seconds
		} else {
			sendCommand(5);
			pauseButton.setVisibility(View.INVISIBLE);
			nextButton.setVisibility(View.INVISIBLE);
			mainButton.setVisibility(View.INVISIBLE);
			guideButton.setVisibility(View.INVISIBLE);
		}

		updateMuteIcon();
		player.start();
		Handler startPlayback = new PlaybackStartHandler(this);
		startPlayback.sendEmptyMessageDelayed(0, 100); // 0.1 seconds
	}

	@Override
	public void onDestroy() {
		// Stops the shared timer and the narration here too, for exits that did not pass through
		// finishActivity.
		timerRunning = false;
		if (AppState.playbackTimer != null) {
			AppState.playbackTimer.stop();
		}
		AppState.playbackTimer = null;
		if (player != null) {
			player.release();
			player = null;
		}
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
}
