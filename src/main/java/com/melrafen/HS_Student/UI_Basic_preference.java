/*
 * A settings screen where the user picks the compression metronome rate, adult and child manikin,
 * language, CPR guideline and date format from six spinners, with buttons for calibration, score
 * settings and finishing. onCreate binds the views, fills each spinner from a label array, then
 * loadSettings reads the stored Settings and pushes each value through its setter and
 * setSelection. Each setter turns a spinner position into a field of the shared settings object
 * and shows the chosen label, and onItemSelected sends later user picks to the same setters.
 * Nothing is written back until the complete button calls saveSettings, which also refreshes the
 * global AppState.settings before moving to the next screen.
 */
package com.melrafen.HS_Student;

import android.app.AlertDialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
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

/**
 * Acts as its own click, spinner-selection and score-fragment listener, so each callback switches
 * on the view id or event to find which control fired.
 */
public class UI_Basic_preference extends CommandActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, ScoreFragment.FragmentListener {

    /**
     * Built once in the constructor and registered on AppState.acsPrimary in onCreate, so the
     * kit's connection callbacks go to this object while the screen is open.
     */
    private ACSUtility.ConnectionListener listener;
    /**
     * Raised in finishActivity just before finish().
     */
    boolean finishRequested;
    SettingsLoader settingsManager;
    /**
     * Working copy edited by every setter; filled in loadSettings and handed to the loader only by
     * saveSettings.
     */
    Settings settings;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    /**
     * Added once in onCreate into the scoreLayout container; the score button shows that container
     * and a SAVE event from the fragment hides it again.
     */
    ScoreFragment scoreFragment;

    // Layouts
    ScalableLayout scoreLayout;

    // TextViews & Buttons
    TextView titleText;
    TextView compressionGuideText;
    Spinner compressionGuideSpinner;
    TextView compressionGuideValueText;
    TextView manikinText;
    TextView manikinAdultText;
    Spinner manikinAdultSpinner;
    TextView manikinAdultValueText;
    TextView manikinChildText;
    Spinner manikinChildSpinner;
    TextView manikinChildValueText;
    TextView languageText;
    Spinner languageSpinner;
    TextView languageValueText;
    TextView cprGuidelineText;
    Spinner cprGuidelineSpinner;
    TextView cprGuidelineValueText;
    TextView dateTypeText;
    Spinner dateTypeSpinner;
    TextView dateTypeValueText;
    ImageView calibrationButton;
    TextView calibrationText;
    ImageView scoreButton;
    TextView scoreText;
    ImageView completeButton;
    TextView completeText;

    /**
     * One adapter per spinner, built by the matching init method from its label array.
     */
    ArrayAdapter<String> manikinAdultAdapter;
    ArrayAdapter<String> manikinChildAdapter;
    ArrayAdapter<String> languageAdapter;
    ArrayAdapter<String> cprGuidelineAdapter;
    ArrayAdapter<String> dateTypeAdapter;
    ArrayAdapter<String> compressionGuideAdapter;

    /**
     * Label arrays sized to the rows of their spinners; each spinner position indexes the matching
     * array. cprGuidelineValues is replaced by a four-entry array in initCprGuidelineSpinner when
     * the guideline set is not 1.
     */
    String[] compressionGuideValues = new String[3];
    String[] manikinAdultValues = new String[2];
    String[] manikinChildValues = new String[2];
    String[] languageNames = new String[6];
    String[] cprGuidelineValues = new String[10];
    String[] dateTypeValues = new String[3];

    public UI_Basic_preference() {
        // The listener is built per activity instance, before onCreate registers it with the kit
        // connection.
        listener = new SelectModeListener(this);
    }

    @Override
    public void onFragmentEvent(final ScoreFragment.FragmentEvent event) {
        // Only SAVE has an effect: the score panel is hidden so the settings list shows again;
        // every other event is ignored.
        switch (event) {
            case SAVE:
                scoreLayout.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    void finishActivity() {
        // The flag is set before finish() so it is already true when teardown begins; System.gc()
        // is only a hint to the runtime.
        finishRequested = true;
        System.gc();
        finish();
    }

    @Override
    void handleFrame(byte[]bytes) {
            // Byte 2 carries the packet id; masking with 0xFF reads it as 0 to 255 instead of a
            // negative Java byte, so ids above 0x7F still match. The frame needs at least three
            // bytes for this read.
            int packetId = bytes[2] & 0xFF;

            // Ids 0x01 to 0x08 and 0x10 are accepted but do nothing on this screen, and any other
            // id falls through with no action.
            switch(packetId) {
                case 0x10:
                    break;
                case 0x01:
                    break;
                case 0x02:
                case 0x03:
                case 0x04:
                case 0x05:
                case 0x06:
                case 0x07:
                    break;
                case 0x08:
                    break;
                case 0x11:
                    // Only packets of sub-type 5 are handled here
                    if ((bytes[3] & 0xFF) == 5) {
                        // Example: a frame with byte 2 = 0x11 and byte 3 = 5 is passed whole to
                        // openRequestedScreen; with byte 3 = 4 it is dropped. This path reads byte
                        // 3, so such frames need four bytes.
                        openRequestedScreen(bytes);
                    }
                    break;
            }

    }

    void setCompressionGuide(int position) {
        // The position is stored as is, 0 to 2, with no offset, unlike the 1-based manikin and
        // date fields. Example: position 2 stores 2 and shows "120/" followed by the current
        // minutes unit.
        settings.compressionGuide = position;
        compressionGuideValueText.setText("" + compressionGuideValues[position]);
    }

    void setCprGuideline(int position) {
        // Map the spinner position to the stored guideline id
        int id=1;
        // Positions do not map in order: 0, and any position not listed, keeps the default id 1;
        // position 4 stores 9 while position 5 stores 4. loadSettings holds the inverse table, so
        // a change here must be mirrored there.
        switch(position) {
            case 1:
                id = 7;
                break;
            case 2:
                id = 2;
                break;
            case 3:
                id = 3;
                break;
            case 4:
                id = 9;
                break;
            case 5:
                id = 4;
                break;
            case 6:
                id = 8;
                break;
            case 7:
                id = 5;
                break;
            case 8:
                id = 6;
                break;
            case 9:
                id = 10;
                break;
        }
        settings.guideline = id;
        // The label comes from the position, not the id, so it always matches the spinner row.
        cprGuidelineValueText.setText("" + cprGuidelineValues[position]);
    }

    void saveSettings() {
        // The loader gets the edited object, then AppState.settings is replaced with what the
        // loader returns, so other screens read the saved values rather than this working copy.
        settingsManager.updateSettings(settings);
        AppState.settings = settingsManager.getSettings();
    }

    void setDateType(int position) {
        // Stored 1-based: position 0 saves 1 and position 2 saves 3; loadSettings subtracts 1
        // again.
        settings.date = position + 1;
        dateTypeValueText.setText("" + dateTypeValues[position]);
    }

    /**
     * The labels depend on AppState.strings at call time; refreshTexts rewrites them after
     * a language change.
     */
    void initCompressionGuideSpinner() {
        compressionGuideValues[0] = "100/" + AppState.strings.unitMinutes;
        compressionGuideValues[1] = "110/" + AppState.strings.unitMinutes;
        compressionGuideValues[2] = "120/" + AppState.strings.unitMinutes;
        // The labels are filled before the adapter is built so the spinner shows them at once.
        compressionGuideAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, compressionGuideValues);
        compressionGuideSpinner.setAdapter(compressionGuideAdapter);
        compressionGuideSpinner.setOnItemSelectedListener(this);
    }

    void setLanguage(int position) {
        // Each position sets both the stored language code and the global AppState.strings table,
        // so any text read afterwards from AppState.strings is in the new language. A position
        // outside 0 to 5 changes neither.
        switch(position) {
            case 0:
                settings.language = "en";
                AppState.strings = AppState.english;
                break;
            case 1:
                settings.language = "de";
                AppState.strings = AppState.german;
                break;
            case 2:
                settings.language = "es";
                AppState.strings = AppState.spanish;
                break;
            case 3:
                settings.language = "fr";
                AppState.strings = AppState.french;
                break;
            case 4:
                settings.language = "kr";
                AppState.strings = AppState.korean;
                break;
            case 5:
                settings.language = "cn";
                AppState.strings = AppState.chinese;
                break;
        }
        // Logs at error level with the chosen display name on every language change, including the
        // one made by loadSettings.
        Log.e("Lang34",languageNames[position]);
        languageValueText.setText("" +languageNames[position]);
    }

    void initCprGuidelineSpinner() {
        // Reads the global AppState.settings, not the settings field, which loadSettings has not
        // yet filled when onCreate calls this method.
        if (AppState.settings.guidelineSet == 1) {
            cprGuidelineValues[0] = "AHA 5~6cm";
            cprGuidelineValues[1] = "KACPR 5~6cm";
            cprGuidelineValues[2] = "ERC 5~6cm";
            cprGuidelineValues[3] = "ANZCOR 5~6cm";
            cprGuidelineValues[4] = "SRFAC 4~6cm";
            cprGuidelineValues[5] = "AHA 5cm~";
            cprGuidelineValues[6] = "KACPR 5cm~";
            cprGuidelineValues[7] = "ERC 5cm~";
            cprGuidelineValues[8] = "ANZCOR 5cm~";
            cprGuidelineValues[9] = "SRFAC 4cm~";
        } else{
            // The field is replaced by a four-entry array, so this spinner offers positions 0 to
            // 3, which setCprGuideline maps to ids 1, 7, 2 and 3.
            cprGuidelineValues = new String[4];
            cprGuidelineValues[0] = "AHA 4~5cm";
            cprGuidelineValues[1] = "NRCS 4~6cm";
            cprGuidelineValues[2] = "ERC 4~5cm";
            cprGuidelineValues[3] = "ANZCOR 4~5cm";
        }
        // The adapter is built from whichever array the branch above left in the field.
        cprGuidelineAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, cprGuidelineValues);
        cprGuidelineSpinner.setAdapter(cprGuidelineAdapter);
        cprGuidelineSpinner.setOnItemSelectedListener(this);
    }

    void setManikinAdult(int position) {
        // Stored 1-based: position 0 (Anne) saves 1 and position 1 (Prestan) saves 2.
        settings.manikinAdult = position+1;
        manikinAdultValueText.setText("" +manikinAdultValues[position]);
    }

    void initDateTypeSpinner() {
        // Positions 0, 1 and 2 become stored date values 1, 2 and 3 through setDateType.
        dateTypeValues[0] = "yyyy/mm/dd";
        dateTypeValues[1] = "dd/mm/yyyy";
        dateTypeValues[2] = "mm/dd/yyyy";
        dateTypeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, dateTypeValues);
        dateTypeSpinner.setAdapter(dateTypeAdapter);
        dateTypeSpinner.setOnItemSelectedListener(this);
    }

    void setManikinChild(int position) {
        // Same 1-based rule as the adult manikin.
        settings.manikinChild = position+1;
        manikinChildValueText.setText("" +manikinChildValues[position]);
    }

    public void loadSettings() {
        // Replaces the working copy with the stored settings; each step below applies a value
        // through its setter and moves the spinner to the same position, so the label, the spinner
        // and the settings agree.
        settings = settingsManager.getSettings();
        Log.e("Lang11", settings.toString());
        setCompressionGuide(settings.compressionGuide);
        compressionGuideSpinner.setSelection(settings.compressionGuide);
        // Stored manikin values are 1-based, so subtracting 1 gives the spinner position; stored 1
        // selects row 0.
        setManikinAdult(settings.manikinAdult-1);
        manikinAdultSpinner.setSelection(settings.manikinAdult-1);
        setManikinChild(settings.manikinChild-1);
        manikinChildSpinner.setSelection(settings.manikinChild-1);
        // A code not in the list below leaves position 0, English.
        int languagePosition =0;
        if(settings.language.equals("en")){
            languagePosition=0;
        }else if(settings.language.equals("de")){
            languagePosition=1;
        }else if(settings.language.equals("es")){
            languagePosition =2;
        }else if(settings.language.equals("fr")){
            languagePosition=3;
        }else if(settings.language.equals("kr")){
            languagePosition = 4;
        }else if(settings.language.equals("cn")){
            languagePosition = 5;
        }
        Log.e("Lang12",languagePosition+settings.toString());
        // setLanguage also swaps AppState.strings to the table of the stored language.
        setLanguage(languagePosition);
        languageSpinner.setSelection(languagePosition);
        Log.e("Lang13", languagePosition + settings.toString());
        // Map the stored guideline id back to the spinner position
        int guidelinePosition=0;
        // Inverse of the table in setCprGuideline. Example: stored id 9 gives position 4, which
        // setCprGuideline maps back to 9. Id 1 and any id not listed leave position 0, which saves
        // id 1.
        switch(settings.guideline){
            case 2 :
                guidelinePosition=2;
                break;
            case 3 :
                guidelinePosition=3;
                break;
            case 4 :
                guidelinePosition=5;
                break;
            case 5 :
                guidelinePosition=7;
                break;
            case 6 :
                guidelinePosition=8;
                break;
            case 7 :
                guidelinePosition=1;
                break;
            case 8 :
                guidelinePosition=6;
                break;
            case 9 :
                guidelinePosition=4;
                break;
            case 10 :
                guidelinePosition=9;
                break;
        }
        setCprGuideline(guidelinePosition);
        cprGuidelineSpinner.setSelection(guidelinePosition);
        // A stored 0 is treated as the first format and written back as 1, so it does not give
        // position -1 below.
        if(settings.date == 0){
            settings.date =1;
        }
        setDateType(settings.date-1);
        dateTypeSpinner.setSelection(settings.date-1);
    }

    void initLanguageSpinner() {
        languageNames[0] = "English";
        languageNames[1] = "Deutsch";
        languageNames[2] = "Español";
        languageNames[3] = "Français";
        languageNames[4] = "한국어";
        languageNames[5] = "中文";
        // The order here must match the position-to-code switches in setLanguage and loadSettings.
        languageAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, languageNames);
        languageSpinner.setAdapter(languageAdapter);
        languageSpinner.setOnItemSelectedListener(this);
    }

    /**
     * Must run after setLanguage has switched AppState.strings, since every label here is
     * read from it.
     */
    public void refreshTexts() {
        // Same labels as set in onCreate, reread from the newly chosen strings table.
        titleText.setText(AppState.strings.generalSettings);
        compressionGuideText.setText(AppState.strings.compressionMetronome);
        manikinText.setText(AppState.strings.manikin);
        manikinAdultText.setText(AppState.strings.adult);
        manikinChildText.setText(AppState.strings.pediatric);
        languageText.setText(AppState.strings.language);
        cprGuidelineText.setText(AppState.strings.cpr_guidelines);
        dateTypeText.setText(AppState.strings.dateFormat);
        calibrationText.setText(AppState.strings.calibration);
        scoreText.setText(AppState.strings.scoreSettings);
        completeText.setText(AppState.strings.finished);
        // The metronome labels contain the minutes unit, so they are rebuilt here and
        // setCompressionGuide shows the selected one again in the new language.
        compressionGuideValues[0] = "100/" + AppState.strings.unitMinutes;
        compressionGuideValues[1] = "110/" + AppState.strings.unitMinutes;
        compressionGuideValues[2] = "120/" + AppState.strings.unitMinutes;
        setCompressionGuide(settings.compressionGuide);
        // scoreFragment is created in onCreate, so this method must not run before that point.
        scoreFragment.reset();
    }

    void initManikinAdultSpinner() {
        // Row order matches the 1-based stored values: Anne is 1, Prestan is 2.
        manikinAdultValues[0] = "Anne";
        manikinAdultValues[1] = "Prestan";
        manikinAdultAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, manikinAdultValues);
        manikinAdultSpinner.setAdapter(manikinAdultAdapter);
        manikinAdultSpinner.setOnItemSelectedListener(this);
    }

    void initManikinChildSpinner() {
        manikinChildValues[0] = "Anne";
        manikinChildValues[1] = "Prestan";
        manikinChildAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, manikinChildValues);
        manikinChildSpinner.setAdapter(manikinChildAdapter);
        manikinChildSpinner.setOnItemSelectedListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        // Dispatch on the clicked view id; the score button only reveals the score panel, which
        // the fragment hides again on SAVE.
        switch(v.getId()) {
            case R.id.setting_basic_score_btn:
                scoreLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.setting_basic_calibration_btn:
                // Calibration needs a connected kit; otherwise an alert with one OK button is
                // shown, and a touch outside it does not dismiss it.
                if(!AppState.acsPrimary.connected) {
                    new AlertDialog.Builder(this).setTitle(AppState.strings.calibration).setMessage(AppState.strings.kitMustConnect).setPositiveButton(AppState.strings.okBtn, null).show().setCanceledOnTouchOutside(false);
                    break;
                }else {
                    intent = new Intent(this, UI_Calibration.class);
                    startActivity(intent);
                    // Passing 0 for both animations switches screens without a transition.
                    overridePendingTransition(0, 0);
                    break;
                }
            case R.id.setting_basic_complete_btn:
                // Settings are saved before leaving in both branches; the next screen is mode
                // selection when the kit is connected, otherwise the connection screen.
                saveSettings();
                if(AppState.acsPrimary.connected) {
                    intent = new Intent(this, UI_SelectMode.class);
                }else {
                    intent = new Intent(this, UI_Connect.class);
                }
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_basic);

        // settingsManager must exist before loadSettings runs at the end of onCreate.
        settingsManager = new SettingsLoader(this);
        // From here on the kit's connection callbacks go to this screen's listener.
        AppState.acsPrimary.setListener(listener);

        // Initialize Text Views against Layout.xml
        titleText = (TextView)findViewById(R.id.setting_basic_title);
        compressionGuideText = (TextView)findViewById(R.id.setting_basic_compression_guide_txt);
        compressionGuideSpinner = (Spinner)findViewById(R.id.setting_basic_compression_guide_btn);
        compressionGuideValueText = (TextView)findViewById((R.id.setting_basic_compression_guide_value_txt));
        manikinText = (TextView)findViewById(R.id.setting_basic_manikin_txt);
        manikinAdultText = (TextView)findViewById(R.id.setting_basic_manikin_adult_txt);
        manikinAdultSpinner = (Spinner)findViewById(R.id.setting_basic_manikin_adult_btn);
        manikinAdultValueText = (TextView)findViewById(R.id.setting_basic_manikin_adult_value_txt);
        manikinChildText = (TextView)findViewById(R.id.setting_basic_manikin_child_txt);
        manikinChildSpinner = (Spinner)findViewById(R.id.setting_basic_manikin_child_btn);
        manikinChildValueText = (TextView)findViewById(R.id.setting_basic_manikin_child_value_txt);
        languageText = (TextView)findViewById(R.id.setting_basic_language_txt);
        languageSpinner = (Spinner)findViewById(R.id.setting_basic_language_btn);
        languageValueText = (TextView)findViewById(R.id.setting_basic_language_value_txt);
        cprGuidelineText = (TextView)findViewById(R.id.setting_basic_cprguideline_txt);
        cprGuidelineSpinner = (Spinner)findViewById(R.id.setting_basic_cprguideline_btn);
        cprGuidelineValueText = (TextView)findViewById(R.id.setting_basic_cprguideline_value_txt);
        dateTypeText = (TextView)findViewById(R.id.setting_basic_datetype_txt);
        dateTypeSpinner = (Spinner)findViewById(R.id.setting_basic_datetype_btn);
        dateTypeValueText = (TextView)findViewById(R.id.setting_basic_datetype_value_txt);
        calibrationButton = (ImageView)findViewById(R.id.setting_basic_calibration_btn);
        calibrationText = (TextView)findViewById(R.id.setting_basic_calibration_txt);
        scoreButton = (ImageView)findViewById(R.id.setting_basic_score_btn);
        scoreText = (TextView)findViewById(R.id.setting_basic_score_txt);
        completeButton = (ImageView)findViewById(R.id.setting_basic_complete_btn);
        completeText = (TextView)findViewById(R.id.setting_basic_complete_txt);

        // Load score fragment
        fragmentManager = getFragmentManager();

        // The fragment is committed into the score container, which is hidden at once so the
        // screen opens on the settings list.
        scoreLayout = (ScalableLayout)findViewById(R.id.fragment_score_setting);
        scoreFragment = ScoreFragment.newInstance("1");
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fragment_score_setting, scoreFragment);
        fragmentTransaction.commit();
        scoreLayout.setVisibility(View.INVISIBLE);

        // Set label texts from the current language strings
        titleText.setText(AppState.strings.generalSettings);
        compressionGuideText.setText(AppState.strings.compressionMetronome);
        manikinText.setText(AppState.strings.manikin);
        manikinAdultText.setText(AppState.strings.adult);
        manikinChildText.setText(AppState.strings.pediatric);
        languageText.setText(AppState.strings.language);
        cprGuidelineText.setText(AppState.strings.cpr_guidelines);
        dateTypeText.setText(AppState.strings.dateFormat);
        calibrationText.setText(AppState.strings.calibration);
        scoreText.setText(AppState.strings.scoreSettings);
        completeText.setText(AppState.strings.finished);

        // Init Spinners
        initCompressionGuideSpinner();
        // Each init call fills a label array and attaches an adapter; all of them run before
        // loadSettings at the end of onCreate, which indexes those arrays and calls setSelection
        // on every spinner.
        initManikinAdultSpinner();
        initManikinChildSpinner();
        initLanguageSpinner();
        initCprGuidelineSpinner();
        initDateTypeSpinner();

        // Add On Click Listeners
        calibrationButton.setOnClickListener(this);
        scoreButton.setOnClickListener(this);
        completeButton.setOnClickListener(this);

        // Load current settings
        loadSettings();
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        // Sends each spinner pick to its setter by the spinner's view id. Picking a language also
        // rewrites every label, because setLanguage has just swapped AppState.strings. Selections
        // made through setSelection in loadSettings may arrive here too, and they only reapply the
        // same position.
        switch (parent.getId()) {
            case R.id.setting_basic_compression_guide_btn:
                setCompressionGuide(position);
                break;
            case R.id.setting_basic_manikin_adult_btn:
                setManikinAdult(position);
                break;
            case R.id.setting_basic_manikin_child_btn:
                setManikinChild(position);
                break;
            case R.id.setting_basic_cprguideline_btn:
                setCprGuideline(position);
                break;
            case R.id.setting_basic_language_btn:
                // Logs the picked language position at error level.
                Log.e("Lang55",position + " ");
                setLanguage(position);
                refreshTexts();
                break;
            case R.id.setting_basic_datetype_btn:
                setDateType(position);
                break;
        }
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parentView) {}

}
