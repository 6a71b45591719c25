/*
 * Splash screen that checks eight runtime permissions before setup. With all of them granted it
 * creates the two shared ACSUtility instances, plays the logo sound, picks the string table from
 * the saved language and posts InitTransitionHandler after 3000 ms. If any permission is missing
 * it requests them all, and onRequestPermissionsResult either repeats the same setup or shows a
 * dialog whose button finishes the screen. onDestroy releases both ACSUtility instances and clears
 * the AppState fields that setup filled.
 */
package com.melrafen.HS_Student;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.TextView;

import java.util.Locale;

/**
 * InitActivity(init.xml) 앱을 시작할 때 보이는 화면
 * 권한 확인, 블루투스 모듈 생성 및 언어 선택 후 다음 화면으로 이동
 */
public class UI_Init extends CommandActivity {
	TextView titleText;
	/**
	 * Every entry must be granted before setup runs; one denial sends the whole list to
	 * requestPermissions with request code 10.
	 */
	private final String[] requiredPermissions = {
			"android.permission.WRITE_EXTERNAL_STORAGE",
			"android.permission.ACCESS_COARSE_LOCATION",
			"android.permission.ACCESS_FINE_LOCATION",
			"android.permission.BLUETOOTH",
			"android.permission.BLUETOOTH_ADMIN",
			"android.permission.ACCESS_WIFI_STATE",
			"android.permission.INTERNET",
			"android.permission.ACCESS_NETWORK_STATE"	};
	/**
	 * Left empty so that back does nothing during the splash.
	 */
	@Override
	public void onBackPressed() {
	}

	MediaPlayer logoPlayer;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.init);
		titleText = (TextView) findViewById(R.id.text);

		boolean allGranted = true;
		for(int i = 0;i < requiredPermissions.length;i++){
			if(ContextCompat.checkSelfPermission(this,requiredPermissions[i]) != PackageManager.PERMISSION_GRANTED){
				allGranted = false;
			}
		}
		Log.i("Permission",allGranted+" per");
		if(!allGranted){
			ActivityCompat.requestPermissions(this,requiredPermissions,10);
		}else {
			// Instance 0 is stored as acsPrimary and instance 1 as acsSecondary, and both report
			// to messageListener. UI_Connect takes these fields from AppState.
			AppState.acsPrimary = new ACSUtility(this, messageListener, 0);
			AppState.acsSecondary = new ACSUtility(this, messageListener, 1);
			AppState.receivedBytes = new java.util.ArrayList<>();
			Locale sysLocale = getResources().getConfiguration().locale;
			try {
				// A sound failure is only logged, so start-up continues. The player releases
				// itself when playback completes.
				logoPlayer = MediaPlayer.create(this, R.raw.logo);
				logoPlayer.start();
				logoPlayer.setOnCompletionListener(MediaPlayer::release);
			} catch (Exception e) {
				Log.e("Init", "onCreate : Sound Error");
			}
			// 저장된 언어 설정에 맞는 문자열 테이블 선택
			Settings savedSettings = new SettingsLoader(this).getSettings();
			if (!savedSettings.getLanguage().equals("")) {
				if (savedSettings.getLanguage().equals("")) {
					AppState.strings = AppState.korean;
				} else if (savedSettings.getLanguage().equals("")) {
					AppState.strings = AppState.english;
				} else if (savedSettings.getLanguage().equals("")) {
					AppState.strings = AppState.chinese;
				} else if (savedSettings.getLanguage().equals("")) {
					AppState.strings = AppState.english;
				} else if (savedSettings.getLanguage().equals("")) {
					AppState.strings = AppState.english;
				} else {
					AppState.strings = AppState.english;
				}
			} else {
				AppState.strings = AppState.english;
			}
			// The move to the next screen happens 3000 ms later through InitTransitionHandler.
			new InitTransitionHandler(this).sendEmptyMessageDelayed(0, 3000);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		Log.i("Permission","Call");
		// An interrupted request delivers no results: nothing was granted.
		boolean allGranted = grantResults.length > 0;
		for(int i = 0;i < grantResults.length;i++){
			if(grantResults[i] != PackageManager.PERMISSION_GRANTED){
				allGranted = false;
			}
		}
		// On any refusal the non-cancelable dialog's button finishes this screen. Otherwise the
		// setup is the same as in onCreate.
		if(!allGranted) {
			AlertDialog.Builder builder = new AlertDialog.Builder(UI_Init.this);
			builder.setTitle("Permission").setMessage("HS Student 2.0 need Location and Storage permission for running application.").setCancelable(false).setPositiveButton("", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					finish();
				}
			});
			builder.show();
		}else{
			AppState.acsPrimary = new ACSUtility(this, messageListener, 0);
			AppState.acsSecondary = new ACSUtility(this, messageListener, 1);
			AppState.receivedBytes = new java.util.ArrayList<>();
			Locale sysLocale = getResources().getConfiguration().locale;
			try {
				logoPlayer = MediaPlayer.create(this, R.raw.logo);
				logoPlayer.start();
				logoPlayer.setOnCompletionListener(MediaPlayer::release);
			} catch (Exception e) {
				Log.e("Init", "onCreate : Sound Error");
			}
			// 저장된 언어 설정에 맞는 문자열 테이블 선택
			Settings savedSettings = new SettingsLoader(this).getSettings();
			if (!savedSettings.getLanguage().equals("")) {
				if (savedSettings.getLanguage().equals("")) {
					AppState.strings = AppState.korean;
				} else if (savedSettings.getLanguage().equals("")) {
					AppState.strings = AppState.english;
				} else if (savedSettings.getLanguage().equals("")) {
					AppState.strings = AppState.chinese;
				} else if (savedSettings.getLanguage().equals("")) {
					AppState.strings = AppState.english;
				} else if (savedSettings.getLanguage().equals("")) {
					AppState.strings = AppState.english;
				} else {
					AppState.strings = AppState.english;
				}
			} else {
				AppState.strings = AppState.english;
			}
			new InitTransitionHandler(this).sendEmptyMessageDelayed(0, 3000);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		titleText = null;
		// connectedDevice is cleared with each released instance, and both fields are nulled so no
		// later code reaches a released ACSUtility.
		if (AppState.acsPrimary != null) {
			AppState.connectedDevice = null;
			AppState.acsPrimary.release();
			AppState.acsPrimary = null;
		}
		if (AppState.acsSecondary != null) {
			AppState.connectedDevice = null;
			AppState.acsSecondary.release();
			AppState.acsSecondary = null;
		}
		AppState.receivedBytes = null;
		System.gc();
	}

	// 블루투스 모듈 메시지 리스너
	private ACSUtility.ConnectionListener messageListener = new InitEventListener(this);
}
