/*
 * Runs the kit connection screen shown before a CPR training mode. It connects to a stored or
 * newly picked Bluetooth kit, checks the left and right modules, zero-adjusts the sensors and then
 * opens the next screen. Commands go out through sendCommand, which records lastCommand and starts
 * the shared AppState.resendTimer; the status, mode, stop and label reply handlers stop that timer
 * again. Replies chain the steps: a 0x03 reply sends ATM_CODE, a 0x04 reply opens
 * showSelectionDialog, and a 0x05 reply builds the zero adjuster and schedules calibtimer. Data
 * packets (0x10) then feed the adjuster until it reports ADJUST_ZERO_END, when the measured bounds
 * go into AppState and the screen closes.
 */
package com.melrafen.HS_Student;

import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.cpr.CprController;
import app.cpr.CprMode;
import app.cpr.CprSetting;
import app.cpr.PeriodicTimer;
import app.cpr.AdjustZeroResult;
import app.cpr.SensorPacket;

/**
 * (connect.xml)
 * 단말 연결 및 센서 0점 조절을 진행, Cpr 교육 모드 시작 전에 실행 됨.
 */
public class UI_Connect extends CommandActivity implements View.OnClickListener {
	// 단말 정보 및 설정 로더
	SettingsLoader prefLoader;

	// 0점 조절 명령 전송 후 조절 시작 타이머
	Handler calibtimer = new StartCodeHandler(this);
	/**
	 * adjusting is set only in showSelectionDialog, once neither module reports 0x01 or 0x02;
	 * until then 0x05 replies and 0x10 data packets are ignored. adjustdone stops later data
	 * packets from reaching the adjuster after it has ended.
	 */
	boolean adjusting, adjustdone;		// 센서 0점 조절에 대한 시작 및 종료 여부

	boolean isClosing;					// 단말 설정 UI 종료 여부
	boolean calibrated;					// 0점 조절 완료 후 다음 화면 이동 여부

	ACSUtility connection;					// 센서 연결을 맡는 ACSUtility
	ACSUtility.ACSDevice selectedDevice;
	/**
	 * Records the code of each command sent with a resend timer; D_VALUE_EDIT leaves it unchanged.
	 */
	CommandActivity.CommandCode lastCommand;

	// 명령 응답 대기 타이머의 주기 처리
	final Handler resendHandler = new ConnectCommandHandler(this);

	// 명령 코드를 전송하고 응답 대기 타이머를 시작
	void sendCommand(CommandCode commandcode) {
		// Each listed case writes its bytes through the primary connection, stores the code in
		// lastCommand and starts AppState.resendTimer if one exists, so the matching reply handler
		// can stop it. D_VALUE_EDIT only writes and starts no timer. Codes not listed fall to
		// default and send nothing.
		switch (commandcode) {
			case STOP_CODE:
				byte[] seqdata = {};
				connection.writeData(seqdata);
				lastCommand = CommandCode.STOP_CODE;

				if (AppState.resendTimer != null) {
					AppState.resendTimer.start();
				}
				break;
			case START_CODE:
				seqdata = new byte[]{};
				connection.writeData(seqdata);
				lastCommand = CommandCode.START_CODE;
				if (AppState.resendTimer != null) {
					AppState.resendTimer.start();
				}
				break;
			case ATM_CODE:
				seqdata = new byte[]{};
				connection.writeData(seqdata);
				lastCommand = CommandCode.ATM_CODE;
				if (AppState.resendTimer != null) {
					AppState.resendTimer.start();
				}
				break;
			case ACCEL_CODE:
				seqdata = new byte[]{};
				connection.writeData(seqdata);
				lastCommand = CommandCode.ACCEL_CODE;
				if (AppState.resendTimer != null) {
					AppState.resendTimer.start();
				}
				break;
			case BT1_CODE:
				seqdata = new byte[]{};
				connection.writeData(seqdata);
				lastCommand = CommandCode.BT1_CODE;
				if (AppState.resendTimer != null) {
					AppState.resendTimer.start();
				}
				break;
			case BT2_CODE:
				seqdata = new byte[]{};
				connection.writeData(seqdata);
				lastCommand = CommandCode.BT2_CODE;
				if (AppState.resendTimer != null) {
					AppState.resendTimer.start();
				}
				break;
			case PRODUCT_CHECK_CODE:
				seqdata = new byte[]{};
				connection.writeData(seqdata);
				lastCommand = CommandCode.PRODUCT_CHECK_CODE;
				if (AppState.resendTimer != null) {
					AppState.resendTimer.start();
				}
				break;

			case CALI_CC_VALUE_CODE:
				seqdata = new byte[]{};
				connection.writeData(seqdata);
				lastCommand = CommandCode.CALI_CC_VALUE_CODE;
				if (AppState.resendTimer != null) {
					AppState.resendTimer.start();
				}
				break;
			case CALI_RP_VALUE_CODE:
				seqdata = new byte[]{};
				connection.writeData(seqdata);
				lastCommand = CommandCode.CALI_RP_VALUE_CODE;
				if (AppState.resendTimer != null) {
					AppState.resendTimer.start();
				}
				break;
			case LABEL_CHECK_CODE:
				seqdata = new byte[]{};
				connection.writeData(seqdata);
				lastCommand = CommandCode.LABEL_CHECK_CODE;
				if (AppState.resendTimer != null) {
					AppState.resendTimer.start();
				}
				break;
			case D_VALUE_EDIT:
				seqdata = new byte[]{};
				connection.writeData(seqdata);
				break;

			default:
		}
	}

	// 핸들러와 타이머를 정리하고 화면을 종료
	@Override
	void finishActivity() {
		// Set first so that onDestroy knows the timers were already stopped here and does not stop
		// them again.
		isClosing = true;

		tvPairing = null;
		imgConnectBtn = null;
		tvConnectBtn = null;
		imgChangeBtn = null;
		tvChangeBtn = null;
		tvVersion = null;
		imgGuide = null;

		// Pending delayed messages are removed so that a scheduled calibration start, retry, stop
		// or search cannot run after the screen is gone. The AppState timers are shared with other
		// code, so they are both stopped and nulled here.
		calibtimer.removeMessages(0);
		retryHandler.removeMessages(0);
		stopHandler.removeMessages(0);
		searchHandler.removeMessages(0);
		if (AppState.connectTimer != null) {
			AppState.connectTimer.stop();
		}
		AppState.connectTimer = null;
		if (AppState.resendTimer != null) {
			AppState.resendTimer.stop();
		}
		AppState.resendTimer = null;
		System.gc();
		finish();

	}

	// 수신된 패킷을 코드별로 분기
	@Override
	void handleFrame(byte[] data) {
		// Byte 2 is the reply code, so data must hold at least 3 bytes; the handlers read further
		// indices, up to 18 for data packets. Codes 0x01 and 0x07 are accepted but ignored, and
		// codes not listed are dropped.
		switch (data[2] & 0xff) {
			case 0x01:
				break;
			case 0x02:
			case 0x03:
			case 0x04:
			case 0x05:
			case 0x06:
				handleAdjustPacket(data);
				break;
			case 0x07:
				break;
			case 0x08:
				handleModePacket(data);
				break;
			case 0x09:
				handleStopPacket(data);
				break;
			case 0x0f:
				handleLabelPacket(data);
				break;
			case 0x10:
				// Data packets are dropped until showSelectionDialog has started the adjustment.
				if (adjusting) {
					handleDataPacket(data);
				}
				break;
		}
	}

	// 정지 응답: 응답 대기 타이머 중지
	void handleStopPacket(byte[] data) {

		if (AppState.resendTimer != null) {
			AppState.resendTimer.stop();
		}
	}

	// 0점 조절 객체
	CprController zeroAdjuster;

	/**
	 * Byte 3 of the last 0x05 reply; only its zero or non-zero test is used.
	 */
	int zeroResult;

	// 상태 응답 처리: 좌/우 상태 확인 및 0점 조절 준비
	void handleAdjustPacket(byte[] data) {
		if (AppState.resendTimer != null) {
			AppState.resendTimer.stop();
		}
		// Byte 3 carries the result: the left module status for 0x03, the right status for 0x04,
		// and for 0x05 the value that picks the next screen.
		int code = data[2] & 0xff;
		int result = data[3] & 0xff;
		switch (code) {
			case 0x02:

				break;
			// The left status is stored and ATM_CODE is sent. The right status comes with a 0x04
			// reply, which opens showSelectionDialog with both values set.
			case 0x03:
				leftstatus = result;
				sendCommand(CommandCode.ATM_CODE);
				break;

			case 0x04:
				rightstatus = result;
				showSelectionDialog();
				break;
			case 0x05:
				if (adjusting) {

					// Built in ADJUST_ZERO mode from the current settings and from the AppState
					// bounds that computeOffset widened when the adjustment started.
					// handleDataPacket needs this to be non-null before any data packet arrives.
					zeroAdjuster = new CprController(new CprSetting(CprMode.ADJUST_ZERO, 1, AppState.settings.guideline, AppState.settings.patient, AppState.settings.manikinAdult, AppState.settings.manikinChild, AppState.settings.manikinInfant), AppState.forceLow, AppState.forceHigh, AppState.atmosphereLow, AppState.atmosphereHigh);

					zeroResult = result;

					// A result of 0 selects controlMode 2, which leads to UI_Ready after
					// calibration; any other value selects 1, which leads to UI_SelectMode.
					if (zeroResult == 0) {
						AppState.controlMode = 2;
					} else {
						AppState.controlMode = 1;
					}
					sendCommand(CommandCode.D_VALUE_EDIT);
					// calibtimer fires 1500 ms after the D_VALUE_EDIT write.
					calibtimer.sendEmptyMessageDelayed(0, 1500);
				}
				break;
			case 0x06:
				break;
			default:
		}

	}

	// 연결된 단말의 등급별 값 (연결되지 않았거나 값이 없으면 20)
	int getKitCalibration() {
		// Patient 1 reads the adult value, 2 the child value and any other value the infant value.
		// A value of -1 becomes 20. Example: patient 2 with getChildCal() returning -1 gives 20,
		// so computeOffset sets atmosphereOffset to 50 + 20 * 10 = 250.
		if (connection.connected) {
			int patient = AppState.settings.patient;
			int calibration;
			if (patient == 1) {
				calibration = AppState.kit.getAdultCal();
			} else if (patient == 2) {
				calibration = AppState.kit.getChildCal();
			} else {
				calibration = AppState.kit.getInfantCal();
			}
			if (calibration == -1) {
				calibration = 20;
			}
			return calibration;
		} else {
			return 20;
		}
	}

	// 모드 응답 처리
	void handleModePacket(byte[] data) {
		if (AppState.resendTimer != null) {
			AppState.resendTimer.stop();
		}
		// For a 0x08 reply, byte 3 = 0 continues the sequence with ACCEL_CODE and 1 closes all
		// screens. Any other value only stops the resend timer.
		int code = data[3] & 0xff;
		switch (code) {
			case 0x00:
				sendCommand(CommandCode.ACCEL_CODE);
				break;
			case 0x01:
				finishAllScreens();
				break;
		}
	}

	Dialog errorDialog;
	Dialog statusDialog;

	// 오류 안내 후 화면 종료
	void showErrorDialog() {
		// OK posts to stopHandler instead of calling finishActivity directly, so the close runs
		// after the click handler returns. Touches outside the dialog do not dismiss it.
		errorDialog = new AlertDialog.Builder(this).setTitle(AppState.strings.error).setMessage(AppState.strings.connectionFailed)
				.setPositiveButton(AppState.strings.okBtn, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						stopHandler.sendEmptyMessageDelayed(0, 0);
					}
				}).show();
		errorDialog.setCanceledOnTouchOutside(false);
	}
	int labelcode;

	// 라벨 응답 처리 후 라벨 확인 명령 전송
	void handleLabelPacket(byte[] data) {
		if (AppState.resendTimer != null) {
			AppState.resendTimer.stop();
		}
		// Values below 0x18 are stored in labelcode. LABEL_CHECK_CODE is sent whatever the value
		// is.
		int label = data[3] & 0xff;
		if (label >= 0x18) {
			if (label == 0x01) {
				label = 0x19;
				labelcode = label;
			}
		} else {
			labelcode = label;
		}

		sendCommand(CommandCode.LABEL_CHECK_CODE);
	}

	// 경고 안내 후 정지 명령 전송 및 화면 종료
	void showWarningDialog() {
		new AlertDialog.Builder(this).setTitle(AppState.strings.error).setMessage(AppState.strings.kitSearchFailed)
				.setPositiveButton(AppState.strings.okBtn, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// STOP_CODE is written first; stopHandler closes the screen 1500 ms later.
						sendCommand(CommandCode.STOP_CODE);
						stopHandler.sendEmptyMessageDelayed(0, 1500);
					}
				}).show().setCanceledOnTouchOutside(false);

	}

	// 센서 데이터로 0점 조절을 진행, 완료되면 다음 화면으로 이동
	void handleDataPacket(byte[] data) {
		// Bytes 3–4 and 5–6 are big-endian 16-bit raw values. The 0xff00 and 0xff masks remove the
		// sign extension of Java's signed bytes, so the bytes 0x01, 0x80 give 256 + 128 = 384. The
		// larger of the two converted forces is used. Atmosphere is built the same way from bytes
		// 17–18, and bytes 14–16 are passed as accRaw.
		int sensor1 = (((data[3] << 8) & 0xff00) + (data[4] & 0xff));
		int sensor2 = (((data[5] << 8) & 0xff00) + (data[6] & 0xff));
		int force = Math.max(rawToForce(sensor1), rawToForce(sensor2));
		int atmosphere = (data[17] << 8 & 0xff00) + (data[18] & 0xff);
		byte[] accRaw = {data[14], data[15], data[16]};
		SensorPacket sensorpacket = new SensorPacket(0, 0, force, null, null, atmosphere, 0, null, accRaw, null);

		// Once ADJUST_ZERO_END is reached, adjustdone turns every later packet into a no-op until
		// the screen closes.
		if (!adjustdone) {
			zeroAdjuster.feedSample(sensorpacket);

			switch (zeroAdjuster.getSensorState()) {
				case ADJUST_ZERO_END:
					adjustdone = true;
					sendCommand(CommandCode.STOP_CODE);

					// The measured bounds replace the AppState force and atmosphere bounds that
					// computeOffset had widened.
					AdjustZeroResult stats = zeroAdjuster.getAdjustZeroResult();
					AppState.forceLow = stats.getLowBound();
					AppState.forceHigh = stats.getHighBound();
					AppState.atmosphereLow = stats.getAtmosphereLow();
					AppState.atmosphereHigh = stats.getAtmosphereHigh();

					countdown = false;
					calibrated = true;


					Intent intent;

					// controlMode comes from the 0x05 result. If it is neither 1 nor 2, no screen
					// starts but this one still closes.
					if (AppState.controlMode == 1) {
						intent = new Intent(this, UI_SelectMode.class);

						AppState.busy = false;
						startActivity(intent);
						overridePendingTransition(0, 0);
					} else if (AppState.controlMode == 2) {
						intent = new Intent(this, UI_Ready.class);

						AppState.busy = false;
						startActivity(intent);
						overridePendingTransition(0, 0);
					}
					finishActivity();

					break;
				default:
					break;
			}
		}
	}

	// 좌/우 상태에 따라 안내하거나 0점 조절을 시작
	void showSelectionDialog() {
		String missingMessage;
		// Status 0x02 on either side is checked before 0x01, so one module at 0x02 and the other
		// at 0x01 shows only the 0x02 message. The message joins the pad and breath module names
		// with the "and" string and ends with the plural or singular suffix, chosen by the count.
		if (leftstatus == 0x02 || rightstatus == 0x02) {
			missingMessage = "";
			int moduleCount = 0;
			if (leftstatus == 0x02) {
				missingMessage = missingMessage + AppState.strings.compressionPad;
				moduleCount++;
			}
			if (rightstatus == 0x02) {
				if (moduleCount >= 1) {
					missingMessage = missingMessage + AppState.strings.and;
				}
				missingMessage = missingMessage + AppState.strings.breathModule;
				moduleCount++;
			}
			if (moduleCount == 2) {
				missingMessage = missingMessage + AppState.strings.notConnectedPlural;
			} else {
				missingMessage = missingMessage + AppState.strings.notConnectedSingular;
			}

			statusDialog = new AlertDialog.Builder(this).setTitle(AppState.strings.error).setMessage(missingMessage)
					.setPositiveButton(AppState.strings.okBtn, new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							stopHandler.sendEmptyMessageDelayed(0, 0);
						}
					}).show();
			statusDialog.setCanceledOnTouchOutside(false);
			// The link is dropped while the dialog is shown; OK then closes the screen.
			connection.disconnect();
		} else if (leftstatus == 0x01 || rightstatus == 0x01) {
			String retryMessage;
			int moduleCount = 0;
			retryMessage = "";
			if (leftstatus == 0x01) {
				retryMessage = retryMessage + AppState.strings.compressionPad;
				moduleCount++;
			}
			if (rightstatus == 0x01) {
				if (moduleCount >= 1) {
					retryMessage = retryMessage + AppState.strings.and;
				}
				retryMessage = retryMessage + AppState.strings.breathModule;
				moduleCount++;
			}
			if (moduleCount == 2) {
				retryMessage = retryMessage + AppState.strings.notConnectedPlural;
			} else {
				retryMessage = retryMessage + AppState.strings.notConnectedSingular;
			}

			statusDialog = new AlertDialog.Builder(this).setTitle(AppState.strings.error).setMessage(retryMessage)
					.setPositiveButton(AppState.strings.okBtn, new ConnectRetryListener(this)).show();
			statusDialog.setCanceledOnTouchOutside(false);
			// Here OK goes to ConnectRetryListener instead of closing the screen.
			connection.disconnect();

		} else {
			// Neither module reported 0x01 or 0x02. Offsets are computed before BT1_CODE goes out,
			// so the bounds are ready when the 0x05 reply builds the adjuster.
			adjusting = true;
			computeOffset();
			sendCommand(CommandCode.BT1_CODE);
			return;
		}
	}

	// 단말 값으로 기준 오프셋 계산
	void computeOffset() {

		// forceHigh is always forceLow + 1300, and atmosphereHigh is atmosphereLow + 50 + 10 ×
		// calibration. Example: calibration 20 and atmosphereLow 1000 give atmosphereHigh = 1250.
		int calibration = getKitCalibration();
		forceOffset = 1300;
		atmosphereOffset = 50 + calibration * 10;

		AppState.forceHigh = AppState.forceLow + forceOffset;
		AppState.atmosphereHigh = AppState.atmosphereLow + atmosphereOffset;
	}

	// 저장된 단말로 연결 시도 화면 표시 및 검색 시작
	void startConnectionCountdown() {

		// Runs only with a stored kit and no open connection; otherwise it just clears
		// sendConnect. The views switch to the connecting state and expireCount resets. Any old
		// connectTimer is stopped before a new PeriodicTimer(countdownHandler, 0.01) starts, and a
		// running scan is stopped before a new one begins.
		if (hasStoredDevice && !connection.connected) {
			tvPairing.setVisibility(View.VISIBLE);
			tvPairing.setText(AppState.strings.kitConnecting);
			imgLoading.setVisibility(View.VISIBLE);
			imgConnectBtn.setVisibility(View.INVISIBLE);
			tvConnectBtn.setVisibility(View.INVISIBLE);
			tvKitId.setVisibility(View.INVISIBLE);
			imgChangeBtn.setVisibility(View.INVISIBLE);
			tvChangeBtn.setVisibility(View.INVISIBLE);
			imgOption.setVisibility(View.INVISIBLE);
			imgGuide.setVisibility(View.INVISIBLE);
			expireCount = 0;
			countdown = true;
			if (AppState.connectTimer != null) {
				AppState.connectTimer.stop();
				AppState.connectTimer = null;
			}
			AppState.connectTimer = new PeriodicTimer(countdownHandler, 0.01);
			AppState.connectTimer.start();
			if (scanner.isScanning()) {
				scanner.stopScan();
			}
			scanner.startScan(0.0F);


		} else {
			sendConnect = false;
		}
	}

	/**
	 * countdown is set when a connection attempt starts and is cleared after calibration and in
	 * onDestroy. expireCount is reset to 0 for each attempt.
	 */
	boolean countdown;
	int expireCount;

	int forceOffset;
	int atmosphereOffset;
	int leftstatus;
	int rightstatus;
	/**
	 * Set true by the connect button after it calls startConnectionCountdown. Cleared when the
	 * EnumPort picker opens or when no attempt can start.
	 */
	boolean sendConnect;

	// 연결 대기 카운트
	final Handler countdownHandler = new ConnectTimeoutHandler(this);
	// 연결 재시도
	Handler retryHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			startConnectionCountdown();
		}
	};
	// 화면 종료
	Handler stopHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			finishActivity();
		}
	};

	// 선택한 단말로 연결
	Handler searchHandler = new ConnectResultHandler(this);
	// 연결 후 제품 확인 명령 전송
	Handler connectedHandler = new ConnectCheckHandler(this);

	boolean proceedAck;
	ACSUtility scanner;

	/**
	 * connection (AppState.acsPrimary) reports to connectionListener and scanner
	 * (AppState.acsSecondary) reports to deviceListener; both are registered in onCreate.
	 */
	private ACSUtility.ConnectionListener connectionListener = new ConnectEventListener(this);

	private ACSUtility.ConnectionListener deviceListener = new ConnectDeviceFoundListener(this);

	// 버튼 처리
	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
		case R.id.guide_btn:
			// The guide link opens only when a network is available; otherwise the tap does
			// nothing.
			if (isNetworkAvailable(this)) {
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppState.strings.trainerUrl));
				startActivity(intent);
			}
			break;
		case R.id.option_btn:
			intent = new Intent(UI_Connect.this, UI_Basic_preference.class);
			startActivity(intent);
			overridePendingTransition(0, 0);
			finishActivity();
			return;
		case R.id.connect_btn:
			// Without a stored kit the button opens EnumPort with request 10 to pick one. With a
			// stored kit it starts the connection attempt and returns.
			if (isFirstBtn) {
				stopScan();
				sendConnect = false;
				intent = new Intent(UI_Connect.this, EnumPort.class);
				startActivityForResult(intent, 10);
			} else {
				startConnectionCountdown();
				sendConnect = true;

				return;
			}
			break;
		case R.id.change_btn:
		case R.id.change_btn_txt:
			stopScan();
			sendConnect = false;
			intent = new Intent(UI_Connect.this, EnumPort.class);
			startActivityForResult(intent, 10);
			break;
		default:
			break;
		}
	}

	// 단말 검색 중지
	void stopScan() {
		scanner.stopScan();
	}

	// 단말 선택 화면의 결과로 연결 예약
	@Override
	public void onActivityResult(int requestCode, int resultcode, Intent data) {
		if (requestCode == 10 && resultcode == RESULT_OK) {
			// Request 10 is the EnumPort pick, and cancelled results are ignored. The chosen
			// BluetoothDevice is wrapped for the primary connection, and searchHandler is posted
			// 500 ms later.
			BluetoothDevice btDevice = data.getExtras().getParcelable(BluetoothDevice.EXTRA_DEVICE);


			selectedDevice = connection.new ACSDevice(btDevice);
			searchHandler.sendEmptyMessageDelayed(0, 500);
		}
	}

	TextView tvPairing, tvKitId, tvConnectBtn, tvChangeBtn, tvVersion;
	ImageView imgLoading, imgConnectBtn, imgChangeBtn, imgGuide, imgOption;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	boolean isFirstBtn, hasStoredDevice;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.connect);
		prefLoader = new SettingsLoader(this);
		// Settings, scoring and the stored Bluetooth record are loaded into AppState first,
		// because the kit lookup below reads deviceRecord.
		AppState.settings = prefLoader.getSettings();
		AppState.scoringFactor = prefLoader.getScoring();
		AppState.deviceRecord = prefLoader.getBluetooth();
		AppState.pairing = false;
		adjustdone = false;

		connected = false;
		count = 0;
		adjusting = false;
		proceedAck = false;
		sendConnect = false;
		// controlMode starts at 1, so UI_SelectMode is the target unless a 0x05 reply with result
		// 0 changes it.
		AppState.controlMode = 1;

		tvPairing = (TextView) findViewById(R.id.pairingtxt);
		tvPairing.setVisibility(View.INVISIBLE);

		imgLoading = (ImageView) findViewById(R.id.loading);
		imgLoading.setVisibility(View.INVISIBLE);
		tvKitId = (TextView) findViewById(R.id.connect_kit_id_txt);
		imgConnectBtn = (ImageView) findViewById(R.id.connect_btn);
		tvConnectBtn = (TextView) findViewById(R.id.connect_btn_txt);
		imgChangeBtn = (ImageView) findViewById(R.id.change_btn);
		tvChangeBtn = (TextView) findViewById(R.id.change_btn_txt);
		tvVersion = (TextView) findViewById(R.id.version_txt);
		imgGuide = (ImageView) findViewById(R.id.guide_btn);
		imgOption = (ImageView) findViewById(R.id.option_btn);
		PackageInfo pInfo = null;
		PackageManager pManager = this.getPackageManager();
		try {
			pInfo = pManager.getPackageInfo(this.getPackageName(), PackageManager.GET_META_DATA);
			String version = pInfo.versionName;
			tvVersion.setText("" + version);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}


		imgOption.setOnClickListener(this);
		tvPairing.setText(AppState.strings.kitConnecting);

		tvConnectBtn.setText(AppState.strings.connectKit);
		tvChangeBtn.setText(AppState.strings.change_kit);

		AppState.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		// Without a Bluetooth adapter the screen closes at once, before connection, scanner and
		// the listeners are set.
		if (AppState.bluetoothAdapter == null) {
			finishActivity();
			return;
		}
		connection = AppState.acsPrimary;
		connection.setListener(connectionListener);
		scanner = AppState.acsSecondary;
		scanner.setListener(deviceListener);

		// An index of -1, or no kit stored at that index, counts as no stored kit. A placeholder
		// BtDeviceInfo is used and the connect button registers a kit instead.
		if ((AppState.deviceRecord.getSIdx() == -1) || (prefLoader.getKit(AppState.deviceRecord.getSIdx())) == null) {
			AppState.kit = new BtDeviceInfo(-1, "null", "null", -1, -1, -1);
			isFirstBtn = true;
			hasStoredDevice = false;
		} else {
			AppState.kit = (prefLoader.getKit(AppState.deviceRecord.getSIdx()));
			tvKitId.setText(AppState.strings.kitIdLabel + AppState.kit.getName());
			isFirstBtn = false;
			hasStoredDevice = true;
		}
		imgConnectBtn.setOnClickListener(this);
		imgChangeBtn.setOnClickListener(this);
		tvChangeBtn.setOnClickListener(this);
		imgGuide.setOnClickListener(this);

		isClosing = false;
		calibrated = false;

		// A fresh PeriodicTimer(resendHandler, 1.0) is created. sendCommand starts it and the
		// reply handlers stop it.
		AppState.resendTimer = new PeriodicTimer(resendHandler, 1.0);


		if (isFirstBtn) {
			tvConnectBtn.setText(AppState.strings.registerKit);
			tvKitId.setVisibility(View.INVISIBLE);
			imgChangeBtn.setVisibility(View.INVISIBLE);
			tvChangeBtn.setVisibility(View.INVISIBLE);
		} else {
			tvConnectBtn.setText(AppState.strings.connectKit);
		}



		// If Bluetooth is off or turning off, Yes opens the system Bluetooth settings with request
		// 2, whose result onActivityResult ignores. No closes the screen.
		if ((AppState.bluetoothAdapter.getState() == BluetoothAdapter.STATE_TURNING_OFF) || AppState.bluetoothAdapter.getState() == BluetoothAdapter.STATE_OFF) {

			AlertDialog.Builder bluetoothAlert = new AlertDialog.Builder(this);
			bluetoothAlert.setTitle(AppState.strings.bluetoothDisabled).setMessage(AppState.strings.confirmEnableBluetooth).setPositiveButton(AppState.strings.yes, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					Intent openSettings = new Intent(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS);
					startActivityForResult(openSettings, 2);
				}
			}).setNegativeButton(AppState.strings.no, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					finishActivity();
				}
			}).show().setCanceledOnTouchOutside(false);
		}
	}

	@Override
	public void onDestroy() {
		countdown = false;
		// Destroyed without finishActivity (the exit dialog, the system): the timers stop here.
		if (!isClosing) {
			if (AppState.connectTimer != null)
				AppState.connectTimer.stop();
			if (AppState.resendTimer != null)
				AppState.resendTimer.stop();
		}

		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();

	}


	@Override
	public synchronized void onResume() {
		super.onResume();
		// setListener is called again on each resume so that the shared primary connection reports
		// to this screen.
		connection.setListener(connectionListener);
	}

	@Override
	public void onStart() {
		super.onStart();

	}


	@Override
	public void onStop() {
		super.onStop();
	}


}
