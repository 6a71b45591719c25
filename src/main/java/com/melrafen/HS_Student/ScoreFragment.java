/*
 * Builds the panel from the score_setting layout and keeps three copies of the scoring choices in
 * step: the AppState.scoringFactor snapshot, the checkboxes and seek bar, and the stored row.
 * reset pushes the snapshot into the widgets. A click on the save text turns the widgets into a
 * new ScoringFactor, stores it, reloads the snapshot from storage and notifies the host. The seek
 * bar holds the ratio as a whole percent, so stored and shown ratios agree only to two decimals.
 */
package com.melrafen.HS_Student;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Score settings panel shown in UI_Basic_preference's fragment_score_setting: which parts of a
 * session count towards the score (1 = counted) and the compression share of it, as held in
 * AppState.scoringFactor. Save writes them through SettingsLoader and tells the screen with SAVE.
 */
public class ScoreFragment extends Fragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    public enum FragmentEvent { SAVE }

    /** Implemented by the activity holding the panel. */
    public interface FragmentListener {
        /**
         * The host activity must implement this interface: onClick casts getActivity() to it, and
         * a host that does not will throw ClassCastException on save.
         */
        void onFragmentEvent(FragmentEvent event);
    }

    /**
     * Every widget field stays null until onCreateView runs, and reset uses titleText as the
     * marker for that.
     */
    TextView titleText;
    TextView compressionText;
    CheckBox positionCheck;
    CheckBox rateCheck;
    CheckBox depthCheck;
    CheckBox recoilCheck;
    TextView breathText;
    CheckBox volumeCheck;
    CheckBox breathRateCheck;
    TextView ratioText;
    SeekBar ratioBar;
    TextView saveButton;

    /**
     * The argument is not read: the panel always shows the single scoring_factor row.
     */
    public static ScoreFragment newInstance(String param) {
        return new ScoreFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.score_setting, container, false);
        titleText = (TextView) view.findViewById(R.id.score_title);
        compressionText = (TextView) view.findViewById(R.id.score_compression_txt);
        positionCheck = (CheckBox) view.findViewById(R.id.score_c_pos);
        rateCheck = (CheckBox) view.findViewById(R.id.score_c_rate);
        depthCheck = (CheckBox) view.findViewById(R.id.score_c_depth);
        recoilCheck = (CheckBox) view.findViewById(R.id.score_c_recoil);
        breathText = (TextView) view.findViewById(R.id.score_breath_txt);
        volumeCheck = (CheckBox) view.findViewById(R.id.score_b_volume);
        breathRateCheck = (CheckBox) view.findViewById(R.id.score_b_rate);
        ratioText = (TextView) view.findViewById(R.id.score_ratio_txt);
        ratioBar = (SeekBar) view.findViewById(R.id.score_ratio_bar);
        saveButton = (TextView) view.findViewById(R.id.score_save_btn);
        // The fragment listens only to the seek bar and the save text. onClick never checks which
        // view was clicked, because saveButton is the only view it is registered on.
        ratioBar.setOnSeekBarChangeListener(this);
        saveButton.setOnClickListener(this);
        // reset runs only after every widget has been looked up, because past its titleText check
        // it touches all of them.
        reset();
        return view;
    }

    /**
     * Labels in the current language, and the stored factors (unsaved changes are dropped). Before
     * the panel's view exists there is nothing to relabel: onCreateView calls it once it does.
     */
    public void reset() {
        if (titleText == null) return;
        titleText.setText(AppState.strings.scoreSettings);
        compressionText.setText(AppState.strings.compressionScore);
        positionCheck.setText(AppState.strings.position);
        rateCheck.setText(AppState.strings.rate);
        depthCheck.setText(AppState.strings.depth);
        recoilCheck.setText(AppState.strings.relaxation);
        breathText.setText(AppState.strings.breathingScore);
        volumeCheck.setText(AppState.strings.volume);
        // rateCheck and breathRateCheck get the same rate label; only their section headings tell
        // them apart.
        breathRateCheck.setText(AppState.strings.rate);
        saveButton.setText(AppState.strings.save);

        ScoringFactor factor = AppState.scoringFactor;
        // Only a stored 1 ticks a box. A 0, or any other number, leaves it clear.
        positionCheck.setChecked(factor.getCPos() == 1);
        rateCheck.setChecked(factor.getCRate() == 1);
        depthCheck.setChecked(factor.getCDepth() == 1);
        recoilCheck.setChecked(factor.getCRecoil() == 1);
        volumeCheck.setChecked(factor.getBVolume() == 1);
        breathRateCheck.setChecked(factor.getBRate() == 1);
        // A ratio of 0.7 becomes progress 70, and 0.666 becomes 66.6, which rounds to 67. SeekBar
        // clamps any value outside the bar's range.
        ratioBar.setProgress((int) Math.round(factor.getRatio() * 100));
        // SeekBar only calls its listener when the progress actually changes, so the label is
        // refreshed here directly. fromUser false marks the update as coming from code.
        onProgressChanged(ratioBar, ratioBar.getProgress(), false);
    }

    /**
     * Save: the row is written, read back into AppState.scoringFactor, and the screen told.
     */
    @Override
    public void onClick(View v) {
        SettingsLoader loader = new SettingsLoader(getActivity());
        // idx is kept from the current snapshot so the update targets the same row. Each box
        // becomes 1 or 0, and progress 70 becomes ratio 0.7.
        loader.updateScoring(new ScoringFactor(AppState.scoringFactor.getIdx(), flag(positionCheck), flag(rateCheck),
                flag(depthCheck), flag(recoilCheck), flag(volumeCheck), flag(breathRateCheck), ratioBar.getProgress() / 100.0));
        // The snapshot is read back from storage instead of reusing the object just built, so
        // AppState holds what SettingsLoader actually stored.
        AppState.scoringFactor = loader.getScoring();
        ((FragmentListener) getActivity()).onFragmentEvent(FragmentEvent.SAVE);
    }

    /**
     * Converts a box to the 1 or 0 form that ScoringFactor keeps.
     */
    int flag(CheckBox box) {
        return box.isChecked() ? 1 : 0;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 70 shows as the compressionRatioScore label, a space, then 70%. fromUser is
        // ignored, so updates from code and from a drag render the same way.
        ratioText.setText(AppState.strings.compressionRatioScore + " " + progress + "%");
    }

    /**
     * Touch start and stop need no handling, because the label follows onProgressChanged alone.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
