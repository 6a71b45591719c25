/*
 * Shows the training settings screen, where the user picks training mode, CPR mode, patient type,
 * rescuer role and cycle count. Each choice recolours its buttons and writes a code into the
 * Settings object modeSelection. onCreate binds the views and fills the cycle spinner, then
 * restoreSelection loads the stored settings and replays them through the same select methods. The
 * complete button saves modeSelection through SettingsLoader, reloads AppState.settings and opens
 * the step-by-step or whole-step screen according to the saved mode. Saving and restoring both
 * recompute AppState.atmosphereHigh, and incoming frames are ignored except code 17 with sub-code
 * 5.
 */
package com.melrafen.HS_Student;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ssomai.android.scalablelayout.ScalableLayout;

public class UI_SelectMode extends CommandActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
	/**
	 * Working copy of the settings that the select methods and setCycleCount edit; nothing is
	 * stored until saveSelection. It is assigned in restoreSelection, so those methods need that
	 * to have run first.
	 */
	Settings modeSelection;
	SettingsLoader settingsStore;
	/**
	 * Spinner entries for positions 0 to 5: "1" to "5", then the unlimited label. Position plus
	 * one is the stored cycleNum, so unlimited is stored as 6.
	 */
	String[] cycleNumbers = new String[6];
	ArrayAdapter<String> cycleAdapter;
	ScalableLayout scalableLayout;
	boolean finishing;

	ImageView optionButton, specificModeButton, fullCprModeButton, compressionButton, breathButton, allCprButton,
			adultButton, childButton, blsButton, layButton, completeButton;
	TextView titleText, modeText, specificModeText, fullCprModeText, cprText, compressionText, breathText, allCprText,
			patientText, adultText, childText, rescuerText, blsText, layText, cycleNumText, completeText;
	Spinner cycleNumSpinner;
	TextView cycleValueText;
	/**
	 * Registered on AppState.acsPrimary in onCreate so that link callbacks reach this screen.
	 */
	private ACSUtility.ConnectionListener eventListener = new SelectModeListener(this);

	@Override
	void finishActivity() {
		finishing = true;
		System.gc();
		finish();
	}

	/**
	 * Frames are ignored here apart from code 17 with sub-code 5, which goes to
	 * openRequestedScreen. raw needs at least three bytes, and four when the code is 17.
	 */
	@Override
	void handleFrame(byte[] raw) {
		// The mask reads the byte as unsigned 0 to 255, so a byte 0x91 compares as 145, not -111.
		int code = raw[2] & 0xFF;
		if (code == 16 || code == 1 || (code >= 2 && code <= 6)
				|| code == 7 || code == 8) {
			return;
		} else {
			if (code == 17) {
				int subCode = raw[3] & 0xFF;
				if (subCode == 5) {
					openRequestedScreen(raw);
					return;
				}
			}
		}
	}

	/**
	 * Maps a spinner position to a stored count and its label. Position 2 stores cycleNum 3 and
	 * shows "3"; position 5 stores 6 and shows the unlimited text. A position outside 0 to 5
	 * throws on the array index.
	 */
	void setCycleCount(int position) {
		final int COUNT_BASE = 1;
		modeSelection.cycleNum = COUNT_BASE + position;
		cycleValueText.setText("" + cycleNumbers[position]);
	}

	/**
	 * When the link is connected, this rereads AppState.kit on every call and picks
	 * by patient type: 1 adult, 2 child, anything else infant. A stored -1 means no value and
	 * becomes 20. When the link is not connected, the result is always 20.
	 */
	int getRpLevel() {
		if (AppState.acsPrimary.connected) {
			// The kit is fetched again from the store by its index, so the calibration read below
			// comes from the store rather than from the cached object. AppState.kit must already
			// be set.
			AppState.kit = settingsStore.getKit(AppState.kit.getIdx());
			// The patient comes from AppState.settings, not from modeSelection, so an unsaved
			// patient pick does not change the level until saveSelection reloads the settings.
			int patientType = AppState.settings.patient;
			int rpLevel;
			if (patientType == 1) {
				rpLevel = AppState.kit.getAdultCal();
			} else if (patientType == 2) {
				rpLevel = AppState.kit.getChildCal();
			} else {
				rpLevel = AppState.kit.getInfantCal();
			}
			final int DEFAULT_LEVEL = 20;
			if (rpLevel == -1) {
				rpLevel = DEFAULT_LEVEL; // default value
			}
			return rpLevel;
		} else {
			final int DEFAULT_LEVEL = 20;
			return DEFAULT_LEVEL;
		}
	}

	/**
	 * Reloads AppState.settings from the store so that callers such as the complete button route on
	 * the stored form, not on modeSelection. The breath bound (atmosphereHigh) follows the saved patient.
	 */
	void saveSelection() {
		settingsStore.updateSettings(modeSelection);
		AppState.settings = settingsStore.getSettings();
		updateBreathBound();
	}

	/**
	 * Lights the combined button, greys the other two and stores cpr code 3. The breath-only and
	 * compression-only methods store 2 and 1, which are the codes restoreSelection maps back to
	 * these methods.
	 */
	void selectAllCpr() {
		compressionButton.setImageResource(R.drawable.btn_setting_comp_unselected);
		breathButton.setImageResource(R.drawable.btn_setting_breath_unselected);
		allCprButton.setImageResource(R.drawable.btn_setting_all_selected);
		compressionText.setTextColor(AppState.colorGrey);
		breathText.setTextColor(AppState.colorGrey);
		allCprText.setTextColor(AppState.colorWhite);
		modeSelection.cpr = 3;
	}

	void selectBreathOnly() {
		compressionButton.setImageResource(R.drawable.btn_setting_comp_unselected);
		breathButton.setImageResource(R.drawable.btn_setting_breath_selected);
		allCprButton.setImageResource(R.drawable.btn_setting_all_unselected);
		compressionText.setTextColor(AppState.colorGrey);
		breathText.setTextColor(AppState.colorWhite);
		allCprText.setTextColor(AppState.colorGrey);
		modeSelection.cpr = 2;
	}

	void selectCompressionOnly() {
		compressionButton.setImageResource(R.drawable.btn_setting_comp_selected);
		breathButton.setImageResource(R.drawable.btn_setting_breath_unselected);
		allCprButton.setImageResource(R.drawable.btn_setting_all_unselected);
		compressionText.setTextColor(AppState.colorWhite);
		breathText.setTextColor(AppState.colorGrey);
		allCprText.setTextColor(AppState.colorGrey);
		modeSelection.cpr = 1;
	}

	/**
	 * Fills cycleNumbers and binds it to the spinner with this screen as the selection listener,
	 * so each pick reaches setCycleCount. It must run before restoreSelection, which reads the
	 * entries and sets the spinner position.
	 */
	void setupCycleSpinner() {
		cycleNumbers[0] = "1";
		cycleNumbers[1] = "2";
		cycleNumbers[2] = "3";
		cycleNumbers[3] = "4";
		cycleNumbers[4] = "5";
		cycleNumbers[5] = AppState.strings.unlimited;
		cycleAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, cycleNumbers);
		cycleNumSpinner.setAdapter(cycleAdapter);
		cycleNumSpinner.setOnItemSelectedListener(this);
	}

	/**
	 * Loads the stored settings into modeSelection and the scoring factor into AppState, and
	 * recomputes the breath bound. It then replays each stored code through its select method so
	 * the buttons and the fields agree. A code with no case leaves that group's views as laid out
	 * and its field unchanged. Stored mode 3 is shown as specific skills and becomes 1. A stored
	 * child or infant patient also folds the guideline.
	 */
	public void restoreSelection() {
		modeSelection = settingsStore.getSettings();
		AppState.scoringFactor = settingsStore.getScoring();
		updateBreathBound();
		// Stored cycleNum 1 to 6 gives position 0 to 5; a value outside that range makes
		// setCycleCount throw.
		setCycleCount(modeSelection.cycleNum - 1); // Adjust base
		cycleNumSpinner.setSelection(modeSelection.cycleNum - 1);

		switch (modeSelection.rescuer) {
			case 1 : {
				selectLay();
				break;
			}
			case 2 : {
				selectBls();
				break;
			}
		}

		switch (modeSelection.patient) {
			case 1 : {
				selectAdult();
				break;
			}
			case 2 : {
				selectChild();
				break;
			}
			case 3 : {
				selectInfant();
				break;
			}
		}

		switch (modeSelection.cpr) {
			case 3 : {
				selectAllCpr();
				break;
			}
			case 2 : {
				selectBreathOnly();
				break;
			}
			case 1 : {
				selectCompressionOnly();
				break;
			}
		}

		switch (modeSelection.mode) {
			case 3 :
			case 1 : {
				selectSpecific();
				break;
			}
			case 2 : {
				selectFullCpr();
				break;
			}
		}
	}

	/**
	 * Rewrites every label and the cycle entries from AppState.strings. It then reapplies the
	 * cycle count so cycleValueText shows text from the current strings, including the unlimited
	 * label at position 5. It needs modeSelection, so it runs after restoreSelection.
	 */
	public void applyLabels() {
		titleText.setText(AppState.strings.trainingSettings);
		modeText.setText(AppState.strings.trainingMode);
		specificModeText.setText(AppState.strings.specificSkills);
		fullCprModeText.setText(AppState.strings.fullCprScenario);
		cprText.setText(AppState.strings.cprMode);
		compressionText.setText(AppState.strings.compression);
		breathText.setText(AppState.strings.breath);
		allCprText.setText(AppState.strings.compressionAndBreath);
		patientText.setText(AppState.strings.patient);
		adultText.setText(AppState.strings.adult);
		childText.setText(AppState.strings.pediatric);
		rescuerText.setText(AppState.strings.rescuerRole);
		blsText.setText(AppState.strings.healthcareProvider);
		layText.setText(AppState.strings.noviceRescuer);
		cycleNumText.setText(AppState.strings.cycle);
		completeText.setText(AppState.strings.finished);
		cycleNumbers[0] = "1";
		cycleNumbers[1] = "2";
		cycleNumbers[2] = "3";
		cycleNumbers[3] = "4";
		cycleNumbers[4] = "5";
		cycleNumbers[5] = AppState.strings.unlimited;
		setCycleCount(modeSelection.cycleNum - 1);
	}

	/**
	 * Marks the full CPR scenario as mode 2, which the complete button routes to
	 * UI_Wholestep_Description; selectSpecific stores mode 1, which is routed to
	 * UI_Stepbystep_All.
	 */
	void selectFullCpr() {
		specificModeButton.setImageResource(R.drawable.btn_setting_specific_unselected);
		fullCprModeButton.setImageResource(R.drawable.btn_setting_fullcpr_selected);
		specificModeText.setTextColor(AppState.colorGrey);
		fullCprModeText.setTextColor(AppState.colorWhite);
		modeSelection.mode = 2;
	}

	void selectSpecific() {
		specificModeButton.setImageResource(R.drawable.btn_setting_specific_selected);
		fullCprModeButton.setImageResource(R.drawable.btn_setting_fullcpr_unselected);
		specificModeText.setTextColor(AppState.colorWhite);
		fullCprModeText.setTextColor(AppState.colorGrey);
		modeSelection.mode = 1;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Setting buttons only recolour and update modeSelection. The option button opens
	 * UI_Basic_preference and finishes this screen without saving, and the complete button saves
	 * and opens a training screen.
	 */
	@Override
	public void onClick(View clicked) {
		int clickedId = clicked.getId();
		switch (clickedId) {
			case R.id.option_btn : {
				startActivity(new Intent(this, UI_Basic_preference.class));
				overridePendingTransition(0, 0);
				finishActivity();
				break;
			}
			case R.id.selectmode_mode_specific_btn : {
				selectSpecific();
				break;
			}
			case R.id.selectmode_mode_fullcpr_btn : {
				selectFullCpr();
				break;
			}
			case R.id.selectmode_cpr_compression_btn : {
				selectCompressionOnly();
				break;
			}
			case R.id.selectmode_cpr_breath_btn : {
				selectBreathOnly();
				break;
			}
			case R.id.selectmode_cpr_all_btn : {
				selectAllCpr();
				break;
			}
			case R.id.selectmode_patient_adult_btn : {
				selectAdult();
				break;
			}
			case R.id.selectmode_patient_child_btn : {
				selectChild();
				break;
			}
			case R.id.selectmode_rescuer_bls_btn : {
				selectBls();
				break;
			}
			case R.id.selectmode_rescuer_lay_btn : {
				selectLay();
				break;
			}
			case R.id.selectmode_complete_btn : {
				// Saving comes first because the route reads AppState.settings. A mode
				// other than 1 or 2 starts nothing. This screen is not finished on this path.
				saveSelection();
				Intent intent;
				int selectedMode = AppState.settings.mode;
				switch (selectedMode) {
					case 1 : {
						intent = new Intent(this, UI_Stepbystep_All.class);
						startActivity(intent);
						overridePendingTransition(0, 0);
						break;
					}
					case 2 : {
						intent = new Intent(this, UI_Wholestep_Description.class);
						startActivity(intent);
						overridePendingTransition(0, 0);
						break;
					}
				}
				break;
			}
		}
	}

	/**
	 * Registers the link listener, resets shared and screen state, binds views and labels, and
	 * wires every button to onClick. The last three calls keep a fixed order: setupCycleSpinner
	 * builds the entries and adapter, restoreSelection needs them and the spinner, and applyLabels
	 * needs modeSelection.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selectmode);
		// Logs the low and high bounds on each creation, before restoreSelection recomputes the
		// high bound.
		Log.e("cali??", AppState.atmosphereLow + " " + AppState.atmosphereHigh);
		AppState.acsPrimary.setListener(eventListener);
		settingsStore = new SettingsLoader(this);
		// Sound is unmuted only the first time soundReady is false; later creations keep
		// AppState.muted as the mute button left it.
		if (AppState.soundReady == false) {
			AppState.muted = false;
			AppState.soundReady = true;
		}
		// controlMode 1 makes the description screen show and wire its own buttons; other values
		// hide them and send command 5 instead.
		AppState.controlMode = 1;
		finishing = false;
		connected = false;
		count = 0;
		scalableLayout = (ScalableLayout) findViewById(R.id.selectmode_sc);
		optionButton = (ImageView) findViewById(R.id.option_btn);
		titleText = (TextView) findViewById(R.id.selectmode_title);
		modeText = (TextView) findViewById(R.id.selectmode_mode_txt);
		specificModeButton = (ImageView) findViewById(R.id.selectmode_mode_specific_btn);
		specificModeText = (TextView) findViewById(R.id.selectmode_mode_specific_txt);
		fullCprModeButton = (ImageView) findViewById(R.id.selectmode_mode_fullcpr_btn);
		fullCprModeText = (TextView) findViewById(R.id.selectmode_mode_fullcpr_txt);
		cprText = (TextView) findViewById(R.id.selectmode_cpr_txt);
		compressionButton = (ImageView) findViewById(R.id.selectmode_cpr_compression_btn);
		compressionText = (TextView) findViewById(R.id.selectmode_cpr_compression_txt);
		breathButton = (ImageView) findViewById(R.id.selectmode_cpr_breath_btn);
		breathText = (TextView) findViewById(R.id.selectmode_cpr_breath_txt);
		allCprButton = (ImageView) findViewById(R.id.selectmode_cpr_all_btn);
		allCprText = (TextView) findViewById(R.id.selectmode_cpr_all_txt);
		patientText = (TextView) findViewById(R.id.selectmode_patient_txt);
		adultButton = (ImageView) findViewById(R.id.selectmode_patient_adult_btn);
		adultText = (TextView) findViewById(R.id.selectmode_patient_adult_txt);
		childButton = (ImageView) findViewById(R.id.selectmode_patient_child_btn);
		childText = (TextView) findViewById(R.id.selectmode_patient_child_txt);
		rescuerText = (TextView) findViewById(R.id.selectmode_rescuer_txt);
		blsButton = (ImageView) findViewById(R.id.selectmode_rescuer_bls_btn);
		blsText = (TextView) findViewById(R.id.selectmode_rescuer_bls_txt);
		layButton = (ImageView) findViewById(R.id.selectmode_rescuer_lay_btn);
		layText = (TextView) findViewById(R.id.selectmode_rescuer_lay_txt);
		cycleNumText = (TextView) findViewById(R.id.selectmode_cyclenum_txt);
		cycleNumSpinner = (Spinner) findViewById(R.id.selectmode_cyclenum_btn);
		cycleValueText = (TextView) findViewById(R.id.selectmode_cyclenum_value_txt);
		completeButton = (ImageView) findViewById(R.id.selectmode_complete_btn);
		completeText = (TextView) findViewById(R.id.selectmode_complete_txt);
		titleText.setText(AppState.strings.trainingSettings);
		modeText.setText(AppState.strings.trainingMode);
		specificModeText.setText(AppState.strings.specificSkills);
		fullCprModeText.setText(AppState.strings.fullCprScenario);
		cprText.setText(AppState.strings.cprMode);
		compressionText.setText(AppState.strings.compression);
		breathText.setText(AppState.strings.breath);
		allCprText.setText(AppState.strings.compressionAndBreath);
		patientText.setText(AppState.strings.patient);
		adultText.setText(AppState.strings.adult);
		childText.setText(AppState.strings.pediatric);
		rescuerText.setText(AppState.strings.rescuerRole);
		blsText.setText(AppState.strings.healthcareProvider);
		layText.setText(AppState.strings.noviceRescuer);
		cycleNumText.setText(AppState.strings.cycle);
		completeText.setText(AppState.strings.finished);
		optionButton.setOnClickListener(this);
		specificModeButton.setOnClickListener(this);
		fullCprModeButton.setOnClickListener(this);
		compressionButton.setOnClickListener(this);
		breathButton.setOnClickListener(this);
		allCprButton.setOnClickListener(this);
		adultButton.setOnClickListener(this);
		childButton.setOnClickListener(this);
		blsButton.setOnClickListener(this);
		layButton.setOnClickListener(this);
		completeButton.setOnClickListener(this);
		setupCycleSpinner();
		restoreSelection();
		applyLabels();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Only the cycle spinner is handled; choosing the unlimited entry at position 5 stores
	 * cycleNum 6.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		if (parent.getId() == R.id.selectmode_cyclenum_btn) {
			setCycleCount(pos);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Stores patient 1, which getRpLevel maps to the kit's adult calibration once the choice is
	 * saved.
	 */
	void selectAdult() {
		adultButton.setImageResource(R.drawable.btn_setting_adult_selected);
		childButton.setImageResource(R.drawable.btn_setting_child_unselected);
		adultText.setTextColor(AppState.colorWhite);
		childText.setTextColor(AppState.colorGrey);
		modeSelection.patient = 1;
	}

	/**
	 * Leaving adult folds guidelines 4, 5, 6 and 8 onto 1, 2, 3 and 7. selectAdult does not map them
	 * back, so the folded value stays.
	 */
	void selectChild() {
		adultButton.setImageResource(R.drawable.btn_setting_adult_unselected);
		childButton.setImageResource(R.drawable.btn_setting_child_selected);
		adultText.setTextColor(AppState.colorGrey);
		childText.setTextColor(AppState.colorWhite);
		modeSelection.patient = 2;
		// Map the stored guideline onto its counterpart for the new patient type
		int guideline;
		// For example, guideline 5 becomes 2 and 7 stays 7; any value not listed is kept as is.
		switch (modeSelection.guideline) {
			case 4 : {
				guideline = 1;
				break;
			}
			case 5 : {
				guideline = 2;
				break;
			}
			case 6 : {
				guideline = 3;
				break;
			}
			case 8 : {
				guideline = 7;
				break;
			}
			default :
				guideline = modeSelection.guideline;
		}
		modeSelection.guideline = guideline;
	}

	/**
	 * No button here calls this; restoreSelection reaches it for stored patient 3. It greys both
	 * patient buttons, stores 3 and folds the guideline as selectChild does, and getRpLevel then
	 * uses the infant calibration.
	 */
	void selectInfant() {
		adultButton.setImageResource(R.drawable.btn_setting_adult_unselected);
		childButton.setImageResource(R.drawable.btn_setting_child_unselected);
		adultText.setTextColor(AppState.colorGrey);
		childText.setTextColor(AppState.colorGrey);
		modeSelection.patient = 3;
		// Map the stored guideline onto its counterpart for the new patient type
		int guideline;
		switch (modeSelection.guideline) {
			case 4 : {
				guideline = 1;
				break;
			}
			case 5 : {
				guideline = 2;
				break;
			}
			case 6 : {
				guideline = 3;
				break;
			}
			case 8 : {
				guideline = 7;
				break;
			}
			default :
				guideline = modeSelection.guideline;
		}
		modeSelection.guideline = guideline;
	}

	/**
	 * Rescuer code is 2 here and 1 in selectLay. restoreSelection maps these codes back, and any
	 * other stored code leaves both buttons as laid out.
	 */
	void selectBls() {
		blsButton.setImageResource(R.drawable.btn_setting_bls_selected);
		layButton.setImageResource(R.drawable.btn_setting_lay_unselected);
		blsText.setTextColor(AppState.colorWhite);
		layText.setTextColor(AppState.colorGrey);
		modeSelection.rescuer = 2;
	}

	void selectLay() {
		blsButton.setImageResource(R.drawable.btn_setting_bls_unselected);
		layButton.setImageResource(R.drawable.btn_setting_lay_selected);
		blsText.setTextColor(AppState.colorGrey);
		layText.setTextColor(AppState.colorWhite);
		modeSelection.rescuer = 1;
	}

	/**
	 * Called from restoreSelection and saveSelection, so the bound follows whichever settings were
	 * last loaded; a kit level of 30 gives atmosphereLow + 350.
	 */
	void updateBreathBound() {
		// atmosphereHigh = atmosphereLow + level * 10 + 50. With the default level 20 this gives
		// atmosphereLow + 250. getRpLevel also rereads the kit row.
		int rpLevel = getRpLevel();
		final int CALIB_BASE = 50;
		final int CALIB_STEP = 10;
		AppState.atmosphereHigh = AppState.atmosphereLow + rpLevel * CALIB_STEP + CALIB_BASE;
	}
}
