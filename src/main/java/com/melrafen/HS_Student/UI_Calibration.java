/*
 * Runs breath calibration for a connected CPR kit and saves the resulting pressure span into the
 * kit's settings. onCreate builds a CprController in calibration mode and lays out markers and
 * colour bars on three layouts. It then shows the breath-waiting view, creates the resend timer
 * and sends the start command. Each type-16 frame is decoded in onCalibrationData, given a
 * threshold that depends on step, and fed to the controller. The result goes to
 * AppState.disconnectType and AppState.dataReady, which processCalibration reads to move markers,
 * advance steps or show disconnect dialogs. finishActivity sets finishing, and every later UI
 * update checks that flag first.
 */
package com.melrafen.HS_Student;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.cpr.AlarmEvent;
import app.cpr.CalibrationResult;
import app.cpr.CprController;
import app.cpr.CprMode;
import app.cpr.CprSetting;
import app.cpr.PeriodicTimer;
import app.cpr.SensorPacket;
import app.cpr.SensorState;

import com.ssomai.android.scalablelayout.ScalableLayout;

/**
 * step moves from stepWaitRp (set by showWaitRpView) to stepLoad once the controller reports
 * CALIBRATION_NORMAL or the skip button is pressed. The load edit button goes to stepEdit, and the
 * edit complete button returns to stepLoad.
 */
public class UI_Calibration extends CommandActivity implements View.OnClickListener {
	 
	// 사용자 주도형 변수
	final int stepLoad = 0;
	/**
	 * These step values are compared against step in the switches below; no step with value 1 is
	 * defined in this class.
	 */
	final int stepWaitRp = 2;
	final int stepEdit = 3;
	
	// Controller
	SettingsLoader settingsStore;
	CprController controller;
	
	/**
	 * This handler is given to the PeriodicTimer in onCreate, so timer ticks arrive through
	 * CalibrationHandler.
	 */
	private final Handler handler = new CalibrationHandler(this);
	/**
	 * onCreate installs this listener on AppState.acsPrimary so that connection events reach this
	 * activity.
	 */
	private ACSUtility.ConnectionListener connectionListener = new CalibrationConnectionListener(this);
	
	// Variables

	int step;			// 상태
	int pendingValue = 15;
	/**
	 * Set true right after the start command, so the first handleBack sends a stop and only a
	 * second call leaves for the preference screen.
	 */
	boolean stopPending;
	/**
	 * Pressure span above AppState.atmosphereLow. It starts as the stored high minus low, is
	 * replaced by the controller's force after the breaths, and is kept within 50..1050 by the
	 * edit buttons.
	 */
	int rpValue; // 호흡 보정 압박 크기
	/**
	 * Counter shown on the edit screen, starting at 0 and moving one step for each 10-unit change
	 * of rpValue, in the opposite direction.
	 */
	int rpCount; // 호흡 보정 압박 수
	/**
	 * Fixed threshold of 500 above atmosphereLow, used only while waiting for the breaths.
	 */
	int offset;
	/**
	 * Once true, marker updates, dialogs and processCalibration return early. onDestroy also reads
	 * it to tell whether finishActivity already stopped the timer.
	 */
	boolean finishing;
	/**
	 * Records whether START or STOP was sent last, so whatever resends on timer ticks knows which
	 * command it is repeating.
	 */
	CommandCode lastCommand;

	// 공통 타이틀
	TextView titleText;
	TextView kitnameText;
	// New Setting 일 경우 UI 정보
	TextView newTitleText;
	ImageView newStepImage;
	TextView newCountText;
	TextView newInfoText;
	ImageView newMarker;
	ScalableLayout newLayout;
	ImageView newRpBreath;
	ScalableLayout newRpLayout;
	ImageView newBackpageButton;
	TextView newBackpageText;
	ImageView newSkipButton;
	TextView newSkipText;
	Animation moveH, moveV;
	// Load 일 경우 UI 정보
	TextView loadRpText;
	ImageView loadBarLeft;
	ImageView loadBarMid;
	ImageView loadBarRight;
	ImageView loadMarker;
	ScalableLayout loadLayout;
	ImageView loadEditButton;
	ImageView loadCompleteButton;
	TextView loadEditText;
	TextView loadCompleteText;
	// Edit 일 경우 UI 정보
	TextView editInfoText;
	TextView editRpText; 
	ImageView editBarLeft;
	ImageView editBarMid;
	ImageView editBarRight;
	ImageView editRpDecButton;
	ScalableLayout editLayout;
	ImageView editRpIncButton;
	TextView editRpNumText;
	ImageView editMarker;
	ImageView editCompleteButton;
	TextView editCompleteText;
	
	/**
	 * Holds the current error dialog; both show methods return while it is showing, so repeated
	 * disconnect results do not stack dialogs.
	 */
	Dialog dialog;

	// Step Function
	/*****************************************/
	// 스텝 변환		2(호흡 보정 대기) -> 0(압박)
	//				3(재설정) -> 0(압박)								
	/*****************************************/
	
	@Override
	public void onBackPressed() {
		AlertDialog.Builder builder;
		// Only the waiting and load steps ask for confirmation. In stepEdit no case matches and
		// super is not called, so the back key does nothing there.
		switch (step) {
		case stepWaitRp:
			builder = new AlertDialog.Builder(this);
			builder.setTitle(AppState.strings.back).setMessage(
					AppState.strings.backCalibrationConfirm).setPositiveButton(AppState.strings.okBtn, 
							new CalibrationWaitBackKeyListener(this)).setNegativeButton(AppState.strings.cancel, null)
					.show().setCanceledOnTouchOutside(false);
			break;
		
		case stepLoad:
			builder = new AlertDialog.Builder(this);
			builder.setTitle(AppState.strings.calibration).setMessage(
					AppState.strings.confirmBackStep).setPositiveButton(AppState.strings.okBtn,
							new CalibrationLoadBackKeyListener(this)).setNegativeButton(AppState.strings.cancel, null).show().setCanceledOnTouchOutside(false);
			break;
		}
	}


	@Override
	public void onClick(View v) {
		AlertDialog.Builder builder;
		switch (v.getId()) {
		case R.id.new_backpage_btn:
			builder = new AlertDialog.Builder(this);
			builder.setTitle(AppState.strings.calibration)
			.setMessage(AppState.strings.confirmBackStep)
			.setPositiveButton(
					AppState.strings.okBtn,
					new CalibrationBackButtonListener(this))
			.setNegativeButton(AppState.strings.cancel, null).show().setCanceledOnTouchOutside(false);
			break;

		case R.id.new_skip_btn:
			step = stepLoad;
			showLoadView();
			break;

		case R.id.load_edit_btn:
			step = stepEdit;
			showEditView();
			break;

		case R.id.edit_rp_dec_btn:
			// Raises rpValue by 10 and lowers the count. For example 1045 becomes 1055, is clamped
			// to 1050, and the count still drops by one; after that the guard blocks further
			// presses. The count itself is not clamped.
			if (rpValue < 1050) {
				rpValue = (rpValue + 10);
				rpCount--;
				if (rpValue > 1050) {
					rpValue = 1050;
				}
				editRpNumText.setText(rpCount + "");
			}
			break;

		case R.id.edit_rp_inc_btn:
			// Mirror of the decrement button: 55 becomes 45 and is clamped to 50. rpValue is
			// written to AppState.atmosphereHigh and the kit only in applyRpChange, but
			// onCalibrationData uses it as the threshold on the next frame.
			if (rpValue > 50) {
				rpValue = rpValue - 10;
				rpCount++;
				if (rpValue < 50) {
					rpValue = 50;
				}
				editRpNumText.setText(rpCount + "");
			}
			break;

		case R.id.edit_complete_btn:
			// Returning to stepLoad lets processCalibration resume moving the load marker with the
			// edited rpValue.
			step = stepLoad;
			showLoadView();
			break;

		case R.id.load_complete_btn:
			builder = new AlertDialog.Builder(this);
			builder.setTitle(AppState.strings.calibration)
			.setMessage(AppState.strings.confirmBackStep)
			.setPositiveButton(AppState.strings.okBtn, new CalibrationCompleteListener(this)).setNegativeButton(
					AppState.strings.cancel, null).show().setCanceledOnTouchOutside(false);
			break;
		}
	}

	// onPause 발생시
	@Override
	protected void onPause(){
		super.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Destroyed without finishActivity (by the system): the resend timer stops here.
		if (!finishing && AppState.resendTimer != null)
			AppState.resendTimer.stop();
	}
	
	// UI 설정 및 Step, 안전용 압박 최소치 최대치 가져오기 및 초기 상태 설정
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calibration);
		// Example: atmosphereLow 100 and atmosphereHigh 600 give a starting rpValue of 500.
		rpValue = AppState.atmosphereHigh - AppState.atmosphereLow;
		offset = 500;
		
		controller = new CprController(
				new CprSetting(CprMode.CALIBRATION, 0,
						AppState.settings.guideline, AppState.settings.patient,
						AppState.settings.manikinAdult, AppState.settings.manikinChild,
						AppState.settings.manikinInfant),
						AppState.forceLow, AppState.forceHigh,
						AppState.atmosphereLow, AppState.atmosphereHigh);
		
		settingsStore = new SettingsLoader(this);
		// The listener is installed before the start command is sent, so replies to that command
		// are already routed here.
		AppState.acsPrimary.setListener(connectionListener);
		finishing = false;
		// Resets the connection flag and counter, which this activity inherits rather than
		// declares.
		connected = false;
		count = 0;
		moveH = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move_h);
		moveV = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move_v);
		
		titleText = (TextView) findViewById(R.id.title_txt);
		kitnameText = (TextView) findViewById(R.id.kitname_txt);
		newTitleText = (TextView) findViewById(R.id.new_title);
		newCountText = (TextView) findViewById(R.id.new_count);
		newInfoText = (TextView) findViewById(R.id.new_info_txt);
		newStepImage = (ImageView) findViewById(R.id.new_step);

		newMarker = new ImageView(getApplicationContext());
		newLayout = (ScalableLayout) findViewById(R.id.new_sc);
		newRpLayout = (ScalableLayout) findViewById(R.id.new_rp_sc);
		newRpBreath = (ImageView) findViewById(R.id.new_rp_breath);
		newBackpageButton = (ImageView) findViewById(R.id.new_backpage_btn);
		newBackpageText = (TextView) findViewById(R.id.new_backpaget_btn_txt);
		newSkipButton = (ImageView) findViewById(R.id.new_skip_btn);
		newSkipText = (TextView) findViewById(R.id.new_skip_btn_txt);
		
		newMarker.setBackgroundColor(0xFF5D5D5D);
		// The marker starts with zero width at x 330; updateNewMarker later re-adds it with width
		// level × 16.
		newLayout.addView(newMarker, 330, 380, 0, 100);

		loadRpText = (TextView) findViewById(R.id.load_rp_txt);
		loadLayout = (ScalableLayout) findViewById(R.id.load_sc);
		loadBarLeft = new ImageView(getApplicationContext());
		loadBarMid = new ImageView(getApplicationContext());
		loadBarRight = new ImageView(getApplicationContext());
		loadBarLeft.setBackgroundColor(0xFFFEC700);
		loadBarMid.setBackgroundColor(0xFF69B42E);
		loadBarRight.setBackgroundColor(0xFFE30613);

		// Each level unit is 20 pixels, starting at x 130. For example, limits 30 and 70 give
		// yellow 130..730, green 730..1530 and red 1530..2130, so levels 0..100 span 2000 pixels.
		loadLayout.addView(loadBarLeft, 130, 510, AppState.breathLowLimit * 20.0F, 10);
		loadLayout.addView(loadBarMid, 130 + (AppState.breathLowLimit * 20.0F), 510, (AppState.breathHighLimit - AppState.breathLowLimit) * 20.0F, 10);
		loadLayout.addView(loadBarRight, 130 + (AppState.breathHighLimit * 20.0F), 510, (100 - AppState.breathHighLimit) * 20.0F, 10);
		loadEditButton = (ImageView) findViewById(R.id.load_edit_btn);
		loadCompleteButton = (ImageView) findViewById(R.id.load_complete_btn);
		loadEditText = (TextView) findViewById(R.id.load_edit_btn_txt);
		loadCompleteText = (TextView) findViewById(R.id.load_complete_btn_txt);

		loadMarker = new ImageView(getApplicationContext());
		loadMarker.setBackgroundColor(0xFF5D5D5D);
		// The marker starts at the bar origin with zero width; level × 20 makes its right edge
		// line up with the bar scale.
		loadLayout.addView(loadMarker, 130, 530, 0, 100);
		
		editInfoText = (TextView) findViewById(R.id.edit_info_txt);
		editRpText = (TextView) findViewById(R.id.edit_rp_txt);
		editLayout = (ScalableLayout) findViewById(R.id.edit_sc);
		editRpDecButton = (ImageView) findViewById(R.id.edit_rp_dec_btn);
		editRpIncButton = (ImageView) findViewById(R.id.edit_rp_inc_btn);
		editRpNumText = (TextView) findViewById(R.id.edit_rp_num_txt);
		editBarLeft = new ImageView(getApplicationContext());
		editBarMid = new ImageView(getApplicationContext());
		editBarRight = new ImageView(getApplicationContext());
		editBarLeft.setBackgroundColor(0xFFFEC700);
		editBarMid.setBackgroundColor(0xFF69B42E);
		editBarRight.setBackgroundColor(0xFFE30613);

		editLayout.addView(editBarLeft, 130, 510, AppState.breathLowLimit * 20.0F, 10);
		editLayout.addView(editBarMid, 130 + (AppState.breathLowLimit * 20.0F), 510, (AppState.breathHighLimit - AppState.breathLowLimit) * 20.0F, 10);
		editLayout.addView(editBarRight, 130 + (AppState.breathHighLimit * 20.0F), 510, (100 - AppState.breathHighLimit) * 20.0F, 10);
		editCompleteButton = (ImageView) findViewById(R.id.edit_complete_btn);
		editCompleteText = (TextView) findViewById(R.id.edit_complete_btn_txt);

		editMarker = new ImageView(getApplicationContext());
		editMarker.setBackgroundColor(0xFF5D5D5D);
		editLayout.addView(editMarker, 130, 530, 0, 100);

		editRpNumText.setText(0 + "");
		rpCount = 0;

		// This sets step to stepWaitRp before any frame can arrive.
		showWaitRpView();
		
		titleText.setText(AppState.strings.calibration);
		kitnameText.setText(AppState.strings.kitIdLabel + AppState.kit.getName());
		
		// new Multi language save
		newTitleText.setText(AppState.strings.calibration);
		newBackpageText.setText(AppState.strings.back);
		newSkipText.setText(AppState.strings.skip);
		
		loadRpText.setText(AppState.strings.breathVolume);
		loadEditText.setText(AppState.strings.edit);
		loadCompleteText.setText(AppState.strings.finished);
		
		editInfoText.setText(AppState.strings.bars_hint);
		editRpText.setText(AppState.strings.breathVolume);
		editCompleteText.setText(AppState.strings.finished);
		
		newBackpageButton.setOnClickListener(this);
		newSkipButton.setOnClickListener(this);
		loadEditButton.setOnClickListener(this);
		loadCompleteButton.setOnClickListener(this);
		editRpDecButton.setOnClickListener(this);
		editRpIncButton.setOnClickListener(this);
		editCompleteButton.setOnClickListener(this);
		
		// 주기 타이머 시작
		AppState.resendTimer = new PeriodicTimer(handler, 1.0);
		sendCommand(CommandCode.START_CODE);
		stopPending = true;
	}

	// 상태가 변경될 때마다 Marker의 위치를 움직인다.
	void updateEditMarker(CalibrationResult samples) {
		// 이미 종료 중이면 UI를 변경할 필요가 없다.
		if (finishing)
			return;
		// Removing and re-adding the marker is how its width is changed. Example: level 35 gives
		// width 700, ending at x 830.
		editLayout.removeView(editMarker);
		editLayout.addView(editMarker, 130, 530, samples.getLevel() * 20, 100);
	}

	void updateLoadMarker(CalibrationResult samples) {
		if (finishing)
			return;
		loadLayout.removeView(loadMarker);
		loadLayout.addView(loadMarker, 130, 530, samples.getLevel() * 20, 100);
	}

	// 상태가 변경될 때마다 Marker의 위치를 움직이고 카운트를 업데이트한다.
	void updateNewMarker(CalibrationResult samples) {
		if (finishing)
			return;
		newLayout.removeView(newMarker);
		// This layout uses 16 pixels per level instead of the 20 used by the load and edit bars.
		newLayout.addView(newMarker, 330, 380, samples.getLevel() * 16, 100);
		newCountText.setText(String.format("",
				samples.getCount(), 5));
	}

	@Override
	void handleFrame(byte[] packet) {
		// Type 번호를 가져온다.
		int type = packet[2] & 0xFF;
		switch (type) {
		// Types 1 to 8 are ignored, 9 goes to onPreferenceCommand, and 17 is acted on only when
		// byte 3 is 5.
		case 16:
			onCalibrationData(packet);
			break;

		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
			break;

		case 9:
			onPreferenceCommand(packet);
			break;

		case 17:
			if ((packet[3] & 0xFF) == 5) {
				openRequestedScreen(packet);
			}
			break;
		}
	}

	// 환경설정 명령 처리: 값이 1이면 설정 화면으로 이동
	void onPreferenceCommand(byte[] arguments) {
		// The timer is stopped for every type-9 frame, before argument byte 3 is checked.
		if (AppState.resendTimer != null)
			AppState.resendTimer.stop();
	
		if (arguments[3] == 1) {
			startActivity(new Intent(this,UI_Basic_preference.class));
			overridePendingTransition(0, 0);
			finishActivity();
		}
	}

	// 압박 중 데이터를 받는 부분
	void onCalibrationData(byte[] packet) {
		// Get the sensor and system data.

		int sensor1 = ((packet[3] << 8) & 0xFF00) + (packet[4] & 0xFF);
		// Big-endian 16-bit readings from bytes 3–4 and 5–6. The 0xFF00 mask drops sign extension,
		// so bytes 0x01, 0x2C give 300.
		int sensor2 = ((packet[5] << 8) & 0xFF00) + (packet[6] & 0xFF);

		int sensor1ToForce = rawToForce(sensor1);
		int sensor2ToForce = rawToForce(sensor2);
		int forceMax = Math.max(sensor1ToForce, sensor2ToForce);

		double[] sensorDepths = new double[3];
		double[] sensorForces = new double[3];

		for (int i = 0; i < 3; i++) {
			// Bytes 8 to 13 alternate depth and force for three sensors, each divided by 10, so a
			// byte of 25 becomes 2.5.
			sensorDepths[i] = (double) packet[8 + i * 2] / 10;
			sensorForces[i] = (double) packet[9 + i * 2] / 10;
		}

		// Total depth is read big-endian from bytes 17–18, and the three LED state bytes come from
		// 14–16.
		int depth = (((packet[17] << 8) & 0xFF00) + (packet[18] & 0xFF));
		
		byte[] ledStates = new byte[] {
				packet[14], packet[15], packet[16]
		};
 
		SensorPacket samples = new SensorPacket(sensor1ToForce,
				sensor2ToForce, forceMax, sensorDepths, sensorForces, depth, 0, null, ledStates, null);
		// The threshold depends on step: waiting uses the fixed offset, while load and edit use
		// rpValue. Example: atmosphereLow 100 and rpValue 480 give setMode(580).
		int rpForce = 0;
		// 이 Step에 따라 기준치 다시 만들어야 한다. 
		if (step == stepLoad) {
			rpForce = rpValue;
			controller.setMode(AppState.atmosphereLow + rpForce);
		} else if (step == stepWaitRp) {
			rpForce = offset;
			controller.setMode(AppState.atmosphereLow + rpForce);
		} else if (step == stepEdit) {
			rpForce = rpValue;
			controller.setMode(AppState.atmosphereLow + rpForce);
		}
		// 데이터를 Feed 한다.
		AppState.disconnectType = controller.feedSample(samples);			// 컨트롤러 피드 액션
		AppState.dataReady = true;
	}
		
	void showEditView() {
		newLayout.setVisibility(View.INVISIBLE);
		loadLayout.setVisibility(View.INVISIBLE);
		editLayout.setVisibility(View.VISIBLE);
		// Switching the controller to CALIBRATION_NORMAL sends later results through
		// processCalibration's marker-update branch.
		controller.setSensorState(SensorState.CALIBRATION_NORMAL);
	}
	
	void showLoadView(){
		newLayout.setVisibility(View.INVISIBLE);
		loadLayout.setVisibility(View.VISIBLE);
		editLayout.setVisibility(View.INVISIBLE);
		controller.setSensorState(SensorState.CALIBRATION_NORMAL);
	}
	
	// 최초 화면
	void showWaitRpView(){
		// Resets the count text and step image, and sets step to stepWaitRp.
		newRpBreath.setAnimation(moveH);
		newTitleText.setText(AppState.strings.calibration);
		newInfoText.setText(AppState.strings.take_five_breaths);
		newInfoText.setTextColor(0xFF148E38);
		newRpLayout.setVisibility(View.VISIBLE);
		newCountText.setText("00/05");
		step = stepWaitRp;		// 2
		newLayout.setVisibility(View.VISIBLE);
		loadLayout.setVisibility(View.INVISIBLE);
		editLayout.setVisibility(View.INVISIBLE);
		newStepImage.setImageResource(R.drawable.cali_step2);
	}
	
	// 정지 요청이 남아 있으면 정지 명령을 보내고, 아니면 설정화면으로 이동
	void handleBack() {
			// The stop command is sent on the first call; the screen change happens on a later
			// call, after stopPending has been cleared.
			if (stopPending) {
				// Request the stop.
				sendCommand(CommandCode.STOP_CODE);
				stopPending = false;
			} else {
				startActivity(new Intent(this,UI_Basic_preference.class));
				overridePendingTransition(0, 0);
				finishActivity();
			}
		}

	// 화면, 메모리, 변수 데이터 초기화
	@Override
	void finishActivity() {
		// finishing is set first so callbacks arriving during teardown return early. Nulling the
		// timer makes onDestroy and sendCommand skip it.
		finishing = true;
		if (AppState.resendTimer != null) {
			AppState.resendTimer.stop();
			AppState.resendTimer = null;
		}
		// The views released here are only touched again behind the finishing checks.
		titleText = null;
		newTitleText = null;
		newCountText = null;
		newInfoText = null;
		newBackpageButton = null;
		newBackpageText = null;
		newLayout = null;
		newRpBreath = null;
		newRpLayout = null;
		loadRpText = null;
		loadCompleteButton = null;
		loadEditText = null;
		loadCompleteText = null;
		loadLayout = null;
		editRpText = null;
		editCompleteButton = null;
		editCompleteText = null;
		editLayout = null;
		System.gc();
		finish();
	}
	
	// 시작/정지 명령 전송
	void sendCommand(CommandCode commandCode) {
		switch (commandCode) {
		// 압박 시작
		case START_CODE:
			byte[] startMessage = new byte[] {
			// No arguments
			};

			// The timer is restarted after every write so resends follow the command just stored
			// in lastCommand.
			AppState.acsPrimary.writeData(startMessage);
			lastCommand = CommandCode.START_CODE;
			if (AppState.resendTimer != null) {
				AppState.resendTimer.start();
			}
			break;

		// 압박 스톱
		case STOP_CODE:
			byte[] stopMessage = new byte[] {
			// No arguments
			};
			AppState.acsPrimary.writeData(stopMessage);
			lastCommand = CommandCode.STOP_CODE;
			if (AppState.resendTimer != null) {
				AppState.resendTimer.start();
			}
			break;
		}
	}

	void applyRpChange() {
		// rpValue 50..1050 maps to level 0..100 by integer division; for example 480 gives 43.
		// Patient 1 stores it as adult, 2 as child, and any other value as infant.
		AppState.atmosphereHigh = AppState.atmosphereLow + rpValue;
		int rpLevel = (((rpValue) - 50) / 10);

		// 코치수트 타입별 좋은 품질의 보정 압박 변경
		if (AppState.settings.patient == 1) {
			AppState.kit.setAdultCal(rpLevel);
		} else if (AppState.settings.patient == 2) {
			AppState.kit.setChildCal(rpLevel);
		} else {
			AppState.kit.setInfantCal(rpLevel);
		}
		// 기준치 재설정
		settingsStore.updateKit(AppState.kit);
		// The kit is reloaded by index after saving, so AppState.kit is the stored copy.
		AppState.kit = settingsStore.getKit(AppState.kit.getIdx());
		Log.e("cali??", AppState.atmosphereLow + " " + AppState.atmosphereHigh);
	}

	// Dialogue 생성
	void showPadErrorDialog() {
		// Skipped during teardown and while a dialog is already showing.
		if (finishing)
			return;

		if (dialog != null && dialog.isShowing())
			return;

		String message = "";
		message += AppState.strings.compressionPad;
		message += AppState.strings.notConnectedSingular;
		// The dialog is kept in the field so the showing check above sees it on the next
		// disconnect result.
		dialog = new AlertDialog.Builder(this)
				.setTitle(AppState.strings.error)
				.setMessage(message)
				.setPositiveButton(AppState.strings.okBtn,
						new CalibrationPadErrorListener(this)).show();
		// Ensure that dialog is not canceled by touching outside.
		dialog.setCanceledOnTouchOutside(false);
	}

	void showBreathModuleErrorDialog() {
		if (finishing)
			return;

		if (dialog != null && dialog.isShowing())
			return;

		String message = "";
		message += AppState.strings.breathModule;
		message += AppState.strings.notConnectedSingular;
		dialog = new AlertDialog.Builder(this)
				.setTitle(AppState.strings.error)
				.setMessage(message)
				.setPositiveButton(AppState.strings.okBtn,
						new CalibrationBreathModuleErrorListener(this)).show();
		// Ensure that dialog is not canceled by touching outside.
		dialog.setCanceledOnTouchOutside(false);
	}

	// 보정치로 나온 데이터를 이용해서 화면에 보여주도록 Drawable의 설정을 바꾸어줌.
	void processCalibration() {
		// Requires a connection, unconsumed data and a live activity. Clearing dataReady makes
		// each fed frame produce at most one UI update.
		if (!AppState.acsPrimary.connected)
			return;
		if (!AppState.dataReady || finishing)
			return;
		AppState.dataReady = false;

		// Act depending on the calculated result code.
		switch (AppState.disconnectType) {
		case NONE:
			// Determine the action depending on the state.
			switch (controller.getSensorState()) {
			// While breaths are being counted, only the waiting-screen marker moves.
			case CALIBRATION_BREATH:
				updateNewMarker(controller.getCalibrationResult());
				break;

			case CALIBRATION_NORMAL:
				// The first NORMAL result in the waiting step takes the measured force as rpValue
				// and switches to the load view. The next if then updates the load marker in the
				// same call. The edit marker is updated on every NORMAL result, even while hidden.
				if (step == stepWaitRp) {
					rpValue = controller.getCalibrationResult().getForce();
					step = stepLoad;
					showLoadView();
				}
				if (step == stepLoad) {
					updateLoadMarker(controller.getCalibrationResult());
				}
				updateEditMarker(controller.getCalibrationResult());
				break;
			}
			break;

		case CP_DISCONNECT:
		case BM_DISCONNECT:
			// Which dialog appears depends on the controller's alarm event, not on the disconnect
			// type that led here.
			AlarmEvent event = controller.getAlarmEvent();
			switch (event.getAlarm()) {
			case CP_DISCONNECT:
				showPadErrorDialog();
				break;

			case BM_DISCONNECT:
				showBreathModuleErrorDialog();
				break;
			}
			break;
		}
	}
}
