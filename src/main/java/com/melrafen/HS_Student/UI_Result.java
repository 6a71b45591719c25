/*
 * Shows a CPR result as a summary layer and a per-cycle detail layer, toggled by the detail and
 * close buttons. In controlMode 1 onCreate scores AppState.cprLog through computeResult and
 * CprScoreCalculator, then wires the repeat, complete and guide buttons. In any other mode it
 * sends command 5, hides repeat and complete, and displays AppState.kitScores unchanged.
 * showDetail reads one CycleStats from AppState.cprLog by detailIndex, which onClick moves, and
 * handleFrame reacts only to the start signal and to screen requests.
 */
package com.melrafen.HS_Student;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ssomai.android.scalablelayout.ScalableLayout;

import java.util.ArrayList;

import app.cpr.ResultCprEvent;
import app.cpr.CprMode;
import app.cpr.CprOptions;
import app.cpr.CprScoreCalculator;
import app.cpr.CprSetting;
import app.cpr.CycleStats;
import app.cpr.ScoreSummary;

/**
 * Result screen. In phase 1, scores are computed locally from the recorded events and
 * repeat/complete/guide are active. In any other phase, it shows AppState.kitScores and hides
 * repeat and complete.
 */
public class UI_Result extends CommandActivity implements View.OnClickListener {
	ImageView backgroundView, guideButton;
	/**
	 * isLeftLayout picks left or right backgrounds in onCreate; finished is set by finishActivity
	 * so later start signals are ignored.
	 */
	boolean isLeftLayout, finished;

	ScalableLayout overallResultLayout;
	TextView overallResultText;
	TextView totalScoreText;
	TextView compressionScoreTitle, compressionScoreText;
	TextView breathScoreTitle, breathScoreText;
	TextView flowFractionTitle, flowFractionText;
	TextView overallDetailButton;
	ImageView overallRepeatButton, overallCompleteButton;
	TextView repeatButtonText, completeButtonText;

	ScalableLayout detailResultLayout;
	ImageView detailCloseButton;
	TextView detailResultText;
	ImageView detailPrevButton;
	TextView detailCycleText;
	ImageView detailNextButton;
	TextView detailCompressionText, compressionDepthTitle, compressionDepthText, compressionRateTitle, compressionRateText, 
	recoilTitle, recoilText, positionTitle, positionText, timeTitle, timeText, breathText, breathAmountTitle, breathAmountText, breathTimeTitle, breathTimeText;	
	/**
	 * Zero-based position in AppState.cprLog.getCycles() shown by the detail layer; reset to 0
	 * whenever the detail layer opens.
	 */
	int detailIndex;

	private ACSUtility.ConnectionListener resultListener = new SelectModeListener(this);
	/**
	 * Read from the intent extra "state" (0 when absent) and used only to choose the background
	 * image.
	 */
	int state;
	
	/**
	 * Settings flags count as enabled only when equal to 1. The setting values come from
	 * AppState.settings, which UI_Ready fills from state and stats packets.
	 */
	ScoreSummary computeResult(ArrayList<ResultCprEvent> cprEvents, ArrayList<CycleStats> cycles)
	{
		// Each check flag is passed to CprOptions together with the ratio weight, while the mode,
		// cycle limit, guideline and manikin values go to CprSetting; evaluateCpr then scores the
		// events against the cycles.
		boolean checkPosition 		= AppState.scoringFactor.getCPos() == 1;
		boolean checkRate 		= AppState.scoringFactor.getCRate() == 1;
		boolean checkDepth	 	= AppState.scoringFactor.getCDepth() == 1;
		boolean checkRecoil 	= AppState.scoringFactor.getCRecoil() == 1;
		boolean checkVolume 		= AppState.scoringFactor.getBVolume() == 1;
		boolean checkBreathRate 	= AppState.scoringFactor.getBRate() == 1;

		double ratioWeight 			= AppState.scoringFactor.getRatio();
		CprMode mode 				= AppState.settings.getCprMode();
		int cycleLimit 				= AppState.settings.getCycleLimit();
		int guideline 			= AppState.settings.guideline;
		int patient 			= AppState.settings.patient;
		int manikinAdult 				= AppState.settings.manikinAdult;
		int manikinChild 			= AppState.settings.manikinChild;
		int manikinInfant 			= AppState.settings.manikinInfant;

		CprScoreCalculator calculator 
		= new CprScoreCalculator
			(new CprOptions(checkPosition, checkRate, checkDepth, checkRecoil, checkVolume, checkBreathRate, ratioWeight),
			new CprSetting(mode, cycleLimit, guideline, patient, manikinAdult, manikinChild, manikinInfant));

		return calculator.evaluateCpr(cprEvents, cycles);
	}

	/**
	 * Expects whole percentages, for example a score fraction of 0.734 arrives as 73 after
	 * onCreate rounds it.
	 */
	void showScores(int total, int compression, int breath, int flowFraction)
	{
		totalScoreText.setText(total + "%");
		compressionScoreTitle.setText(AppState.strings.compression);
		compressionScoreText.setText(compression + "%");
		breathScoreTitle.setText(AppState.strings.breath);
		breathScoreText.setText(breath + "%");
		flowFractionTitle.setText(AppState.strings.compressionFraction);
		flowFractionText.setText(flowFraction + "%");
		overallDetailButton.setText(AppState.strings.showDetails + ">");
		
		// Scores of 70 or more are green and lower ones are red; the total also colours the detail
		// button.
		if(total >= 70){
			totalScoreText.setTextColor(0xFF69B97B);
			overallDetailButton.setTextColor(0xFF69B97B);
		}
		else {
			totalScoreText.setTextColor(0xFFE54411);
			overallDetailButton.setTextColor(0xFFE54411);
		}
		
		if(compression >= 70)	compressionScoreText.setTextColor(0xFF69B97B);
		else					compressionScoreText.setTextColor(0xFFE54411);
		
		if(breath >= 70)		breathScoreText.setTextColor(0xFF69B97B);
		else					breathScoreText.setTextColor(0xFFE54411);
		
		if(flowFraction >= 70)	flowFractionText.setTextColor(0xFF69B97B);
		else					flowFractionText.setTextColor(0xFFE54411);

		// These range checks run after the colouring so they overwrite it: a compression of 120
		// first turns green, then shows "-" in grey. The total is not range-checked and always
		// shows its number.
		if(compression > 100 || compression < 0)	{compressionScoreText.setText("-");	compressionScoreText.setTextColor(0xFF5D5D5D);}
		if(breath > 100 || breath < 0)				{breathScoreText.setText("-");		breathScoreText.setTextColor(0xFF5D5D5D);}
		if(flowFraction > 100 || flowFraction < 0)	{flowFractionText.setText("-");		flowFractionText.setTextColor(0xFF5D5D5D);}
	}

	@Override
	void finishActivity()
	{
		// Marking finished first stops handleStartSignal from acting again while the activity is
		// closing.
		finished = true;
		backgroundView 			= null;
		overallRepeatButton 	= null;
		repeatButtonText 		= null;
		overallCompleteButton 	= null;
		completeButtonText 		= null;
		guideButton 			= null;
		System.gc();
		finish();
	}

	@Override
	void handleFrame(byte[] packet)
	{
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
				// Unlike the waiting screen, only minor 5 is handled here, and the packet is not
				// passed to writePacket.
				switch(minor)
				{
					case 5:
						openRequestedScreen(packet);
						break;
				}				
				break;
		}
	}
	
	public void showDetail(int index)
	{
		// index must lie between 0 and totalCycles - 1, since get(index) is called with no bounds
		// check; opening the detail layer therefore needs at least one recorded cycle.
		int totalCycles = AppState.cprLog.cycleCount();
		int depthPercent, ratePercent, recoilPercent, positionPercent, goodCompressions, compressions, goodBreaths, breaths, breathPercent;
		int durationSec, interruptionSec;

		CycleStats cycle 	= AppState.cprLog.getCycles().get(index);
		// Hiding the previous button on the first cycle and the next button on the last keeps
		// onClick from stepping detailIndex outside the list.
		if(index == 0) 				detailPrevButton.setVisibility(View.INVISIBLE);
		else						detailPrevButton.setVisibility(View.VISIBLE);
		if(index == totalCycles-1) 	detailNextButton.setVisibility(View.INVISIBLE);
		else						detailNextButton.setVisibility(View.VISIBLE);
		// Shown one-based, so index 0 appears as cycle 1.
		detailCycleText.setText(String.format("%s%d", AppState.strings.cycle, index + 1));

		// The casts truncate the seconds, so 18.9 s becomes 18 and is still judged within the 15
		// to 18 s range below.
		interruptionSec 	= (int)cycle.getBreathTime();
		durationSec 	= (int)cycle.getCompressionTime();
		goodCompressions 		= cycle.getGoodCompressionCount();
		compressions 		= cycle.getCompressionCount();
		breaths= cycle.getBreathCount();
		goodBreaths	= cycle.getGoodBreathCount();
		// Integer percentages, for example 7 of 9 gives 700/9 = 77. When compressions is 0 they are all 0,
		// which avoids dividing by zero.
		if(compressions != 0)
		{
			depthPercent 	= cycle.getGoodDepthCount()*100/compressions;
			ratePercent 	= cycle.getGoodRateCount()*100/compressions;
			recoilPercent 	= cycle.getGoodRecoilCount()*100/compressions;
			positionPercent = cycle.getGoodPositionCount()*100/compressions;
		}
		else
		{
			depthPercent 	= 0;
			ratePercent 	= 0;
			recoilPercent 	= 0;
			positionPercent = 0;
		}
		// Same rule for breaths: 2 good of 3 gives 200/3 = 66, and 0 breaths gives 0.
		if(breaths != 0)	breathPercent = goodBreaths*100/breaths;
		else					breathPercent = 0;

		detailCompressionText.setText(String.format("%s %d/%d", AppState.strings.compression, goodCompressions, compressions));
		compressionDepthText.setText(depthPercent + "%");
		compressionRateText.setText(ratePercent + "%");
		recoilText.setText(recoilPercent + "%");
		positionText.setText(positionPercent + "%");
		timeText.setText(durationSec + AppState.strings.unitSeconds);
		// When the breath time is not adequate, the breath figures show "-" and later turn grey instead of
		// being judged.
		if(cycle.isBreathTimeAdequate())
		{
			breathText.setText(String.format("%s %d/%d", AppState.strings.breath, goodBreaths, breaths));
			breathAmountText.setText(breathPercent + "%");
			breathTimeText.setText(interruptionSec + AppState.strings.unitSeconds);
		}
		else
		{
			breathText.setText(AppState.strings.breath);
			breathAmountText.setText("-");
			breathTimeText.setText("-");
		}
		
		if(depthPercent >= 70)			compressionDepthText.setTextColor(0xFF69B97B);
		else					compressionDepthText.setTextColor(0xFFE54411);
		
		if(ratePercent >= 70)			compressionRateText.setTextColor(0xFF69B97B);
		else					compressionRateText.setTextColor(0xFFE54411);
		
		if(recoilPercent >= 70)			recoilText.setTextColor(0xFF69B97B);
		else					recoilText.setTextColor(0xFFE54411);
		
		if(positionPercent >= 70)		positionText.setTextColor(0xFF69B97B);
		else					positionText.setTextColor(0xFFE54411);
		
		// Compression time is green only from 15 to 18 seconds inclusive; 14 or 19 turns it red.
		if(durationSec <= 18 && durationSec >= 15)		timeText.setTextColor(0xFF69B97B);
		else											timeText.setTextColor(0xFFE54411);
		
		if(cycle.isBreathTimeAdequate())
		{
			if(breathPercent >= 70)	breathAmountText.setTextColor(0xFF69B97B);
			else					breathAmountText.setTextColor(0xFFE54411);
			// An interruption of 10 seconds or less is green, for example 10 passes and 11 fails.
			if(interruptionSec <= 10)		breathTimeText.setTextColor(0xFF69B97B);
			else					breathTimeText.setTextColor(0xFFE54411);
		}
		else
		{
			breathAmountText.setTextColor(0xFF5D5D5D);
			breathTimeText.setTextColor(0xFF5D5D5D);
		}
	}
	
	/**
	 * Same check as on the waiting screen: only major 5 with minor 1 in controlMode 2, and only
	 * before finishActivity has run.
	 */
	void handleStartSignal(byte[] packet)
	{
		int major = 0xFF&packet[2];
		int minor = 0xFF&packet[3];

		if(major == 5 && minor == 1 && AppState.controlMode == 2 && finished == false)
		{
			showMessage();
			try{ Thread.sleep(200); }catch(InterruptedException e){e.printStackTrace();}
			startActivity(new Intent(this, UI_SelectMode.class));
			overridePendingTransition(0,0);
			finishActivity();
		}
	}
	
	/**
	 * Navigates to UI_SelectMode directly, without showMessage or the 200 ms pause used by
	 * handleStartSignal.
	 */
	void goToSelectMode()
	{
		startActivity(new Intent(this, UI_SelectMode.class));
		overridePendingTransition(0,0);
		finishActivity();
	}

	public void showCompleteDialog()
	{
		// The dialog cannot be dismissed by touching outside it, so one of the two buttons must be
		// chosen.
		new AlertDialog.Builder(this)
		.setTitle(AppState.strings.finished)
		.setMessage(AppState.strings.confirmReturnMenu)
		.setPositiveButton(AppState.strings.yes, new PositiveClickListener(this))
		.setNegativeButton(AppState.strings.no, new NegativeClickListener(this))
		.show().setCanceledOnTouchOutside(false);
	}
	
    @Override
    public void onBackPressed() 
    {
    	// Only in controlMode 1 does Back ask for confirmation; in other modes it is ignored and
    	// the screen stays.
    	if(AppState.controlMode == 1)
    	{
    		new AlertDialog.Builder(this)
    		.setTitle(AppState.strings.toMain)
    		.setMessage(AppState.strings.confirmReturnMenu)
    		.setPositiveButton(AppState.strings.yes, new PositiveClickListener(this))
    		.setNegativeButton(AppState.strings.no, null)
    		.show().setCanceledOnTouchOutside(false);
    	}
    }
    
    @Override
    public void onClick(View v)
    {
    	switch(v.getId()) {
		case R.id.overall_detail_btn: // overall result layer to detail layer, detail index initialize
			detailResultLayout.setVisibility(View.VISIBLE);
			overallResultLayout.setVisibility(View.INVISIBLE);
			// Opening details always starts from the first cycle, whatever was shown last time.
			detailIndex = 0;
			showDetail(detailIndex);
			break;
		case R.id.detail_prev_btn:
			detailIndex = detailIndex-1;
			showDetail(detailIndex);
			break;
		case R.id.detail_next_btn:
			detailIndex = detailIndex+1;
			showDetail(detailIndex);
			break;
		case R.id.detail_close_btn: // detail layer to overall result layer
			detailResultLayout.setVisibility(View.INVISIBLE);
			overallResultLayout.setVisibility(View.VISIBLE);
			break;
		case R.id.overall_repeat_btn:
			// Repeat restarts the exercise at UI_Wholestep_Description and closes this screen.
			startActivity(new Intent(this, UI_Wholestep_Description.class));
			overridePendingTransition(0,0);
			finishActivity();
			break;

		case R.id.overall_complete_btn:
			showCompleteDialog();
			break;

		case R.id.guide_btn:
			// The trainer page opens in an external viewer only when isNetworkAvailable reports a
			// connection; otherwise the tap does nothing.
			if(isNetworkAvailable(this))
				startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(AppState.strings.trainerUrl)));
			break;
		}
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
	    super.onCreate(savedInstanceState);
		setContentView(R.layout.result);

	    AppState.acsPrimary.setListener(resultListener);
	    
	    finished = false;

	    connected = false;
	    count = 0;

		// manikinDir 1 selects the left-hand backgrounds. Any other value selects the right.
		if(AppState.settings.manikinDir == 1) isLeftLayout = true;
		else isLeftLayout = false;

		// State 0 and 1 share the step 1 backgrounds; a value outside 0 to 5 leaves the layout's
		// default image.
		state = getIntent().getIntExtra("state", 0);

		backgroundView = (ImageView)findViewById(R.id.bg);
		guideButton = (ImageView)findViewById(R.id.guide_btn);
		overallResultLayout = (ScalableLayout)findViewById(R.id.overall_result_sc);
		overallResultText = (TextView)findViewById(R.id.overall_result_txt);
		totalScoreText = (TextView)findViewById(R.id.overall_total_score_txt);
		compressionScoreTitle = (TextView)findViewById(R.id.overall_compression_score_title);
		compressionScoreText = (TextView)findViewById(R.id.overall_compression_score_txt);
		breathScoreTitle = (TextView)findViewById(R.id.overall_breath_score_title);
		breathScoreText = (TextView)findViewById(R.id.overall_breath_score_txt);
		flowFractionTitle = (TextView)findViewById(R.id.overall_flow_fraction_score_title);
		flowFractionText = (TextView)findViewById(R.id.overall_flow_fraction_score_txt);
		overallDetailButton = (TextView)findViewById(R.id.overall_detail_btn);
		overallRepeatButton = (ImageView)findViewById(R.id.overall_repeat_btn);
		overallCompleteButton = (ImageView)findViewById(R.id.overall_complete_btn);
		repeatButtonText = (TextView)findViewById(R.id.overall_repeat_btn_txt);
		completeButtonText = (TextView)findViewById(R.id.overall_complete_btn_txt);
		detailResultLayout = (ScalableLayout)findViewById(R.id.detail_result_sc);
		detailCloseButton = (ImageView)findViewById(R.id.detail_close_btn);
		detailResultText = (TextView)findViewById(R.id.detail_result_txt);
		detailPrevButton = (ImageView)findViewById(R.id.detail_prev_btn);
		detailCycleText = (TextView)findViewById(R.id.detail_cycle_txt);
		detailNextButton = (ImageView)findViewById(R.id.detail_next_btn);
		detailCompressionText = (TextView)findViewById(R.id.detail_compression_txt);
		compressionDepthTitle = (TextView)findViewById(R.id.detail_compression_depth_title);
		compressionDepthText = (TextView)findViewById(R.id.detail_compression_depth_txt);
		compressionRateTitle = (TextView)findViewById(R.id.detail_compression_rate_title);
		compressionRateText = (TextView)findViewById(R.id.detail_compression_rate_txt);
		recoilTitle = (TextView)findViewById(R.id.detail_compression_recoil_title);
		recoilText = (TextView)findViewById(R.id.detail_compression_recoil_txt);
		positionTitle = (TextView)findViewById(R.id.detail_compression_position_title);
		positionText = (TextView)findViewById(R.id.detail_compression_position_txt);
		timeTitle = (TextView)findViewById(R.id.detail_compression_time_title);
		timeText = (TextView)findViewById(R.id.detail_compression_time_txt);
		breathText = (TextView)findViewById(R.id.detail_breath_txt);
		breathAmountTitle = (TextView)findViewById(R.id.detail_breath_amount_title);
		breathAmountText = (TextView)findViewById(R.id.detail_breath_amount_txt);
		breathTimeTitle = (TextView)findViewById(R.id.detail_breath_time_title);
		breathTimeText = (TextView)findViewById(R.id.detail_breath_time_txt);

		switch(state) {
		case 0:
		case 1:
			if(isLeftLayout) backgroundView.setImageResource(R.drawable.bg_school_step1_left);
			else backgroundView.setImageResource(R.drawable.bg_school_step1_right);
			break;
		case 2:
			if(isLeftLayout) backgroundView.setImageResource(R.drawable.bg_school_step2_left);
			else backgroundView.setImageResource(R.drawable.bg_school_step2_right);
			break;
		case 3:
			if(isLeftLayout) backgroundView.setImageResource(R.drawable.bg_school_step3_left);
			else backgroundView.setImageResource(R.drawable.bg_school_step3_right);
			break;
		case 4:
			if(isLeftLayout) backgroundView.setImageResource(R.drawable.bg_school_step4_left);
			else backgroundView.setImageResource(R.drawable.bg_school_step4_right);
			break;
		case 5:
			if(isLeftLayout) backgroundView.setImageResource(R.drawable.bg_school_step5_left);
			else backgroundView.setImageResource(R.drawable.bg_school_step5_right);
			break;
		}
		
		overallResultText.setText(AppState.strings.result);
		repeatButtonText.setText(AppState.strings.repeat);
		
		completeButtonText.setText(AppState.strings.finished);
		detailResultText.setText(AppState.strings.result);
		compressionDepthTitle.setText(AppState.strings.adequateCompressionDepth);
		compressionRateTitle.setText(AppState.strings.adequateCompressionRate);
		recoilTitle.setText(AppState.strings.adequateReliefDepth);
		positionTitle.setText(AppState.strings.compressionPositionAccuracy);
		timeTitle.setText(AppState.strings.compressionTime);
		breathAmountTitle.setText(AppState.strings.adequateBreathVolume);
		breathTimeTitle.setText(AppState.strings.interruptionDuration);

		overallDetailButton.setOnClickListener(this);
		detailPrevButton.setOnClickListener(this);
		detailNextButton.setOnClickListener(this);
		detailCloseButton.setOnClickListener(this);
		
		// Repeat, complete and guide get click listeners only here, so in other control modes
		// their taps do nothing even where the views stay visible.
		if(AppState.controlMode == 1)
		{
			overallRepeatButton.setOnClickListener(this);
			overallCompleteButton.setOnClickListener(this);
			guideButton.setOnClickListener(this);
			
			ScoreSummary result = computeResult(AppState.cprLog.getEvents(), AppState.cprLog.getCycles());
			// Score fractions become whole percentages by rounding, for example 0.695 gives 70,
			// which counts as green in showScores.
			int total 			= (int)Math.round(result.getTotalScore()*100);
			int compression 	= (int)Math.round(result.getCompressionScore()*100);
			int breath 			= (int)Math.round(result.getBreathScore()*100);
			int flow 			= (int)Math.round(result.getFlowScore()*100);
			showScores(total, compression, breath, flow);
		}
		else
		{			
			// In this branch the scores come from AppState.kitScores, which are already whole
			// percentages and are passed on unchanged.
			sendCommand(5);
			overallRepeatButton.setVisibility(View.INVISIBLE);
			overallCompleteButton.setVisibility(View.INVISIBLE);
			KitScores scores = AppState.kitScores;
			showScores(scores.total, scores.compression, scores.breath, scores.flowFraction);
		}
		// Always opens on the summary layer, with the detail layer hidden until the detail button
		// is pressed.
		detailResultLayout.setVisibility(View.INVISIBLE);
		overallResultLayout.setVisibility(View.VISIBLE);
	}

    @Override
    public void onDestroy() {
    	super.onDestroy();
    }
    
    @Override
    protected void onPause() {
        super.onPause();
    }
}
