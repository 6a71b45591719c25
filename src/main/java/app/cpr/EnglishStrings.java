/*
 * Supplies the English wording of the user interface by extending StringTable and assigning string
 * literals to fields declared outside this class, all inside the one no-argument constructor.
 * Nothing is computed, read from disk or chosen at run time, so creating an instance is the only
 * step, and afterwards the fields simply hold their text. The constructor first runs StringTable's
 * own constructor and only then writes the fields. The assignments form loose groups: labels and
 * buttons, error and confirmation messages, step-by-step rescue guidance, feedback and score
 * labels, the adult and infant assessment checklists, and group and student management prompts.
 */
package app.cpr;

/**
 * English text for the fields of StringTable, filled in once in the constructor. Several fields
 * hold the same words, such as time and elapsedTime or the A to E checklist blocks. Each is a separate
 * field, so editing one leaves the others unchanged.
 */
public class EnglishStrings extends StringTable {

    /**
     * Has no parameters and no branches, so every instance gets exactly the same text. No
     * assignment reads another field, so reordering the lines below does not change the result.
     * The only way construction can fail is inside StringTable's constructor.
     */
    public EnglishStrings() {
        // Runs StringTable's no-argument constructor before any field here is written. Java would
        // insert the same call if this line were removed. Because every assignment below happens
        // after it returns, these English values replace anything the parent constructor put in
        // the same fields.
        super();

        this.login = "Login";
        // The trailing character is one Unicode ellipsis, not three periods. The source must
        // therefore be compiled with an encoding that keeps it intact. The same holds for the
        // other non-ASCII characters in this file, such as the curly apostrophe, the checkbox
        // square and the dash in bars_hint.
        this.sendingLabel = "Sending…";
        this.dateLabel = "Date";
        this.digitizingKitLabel = "Scanning Kit…";
        this.selectKit = "Select Kit";
        this.calibration = "Calibration";
        this.kitIdLabel = "Kit ID:";
        this.back = "Prev";
        this.compressionFraction = "Flow fraction";
        this.compressionDepth = "Compression Depth";
        this.breathVolume = "Breath Volume";
        this.edit = "Edit";
        this.save = "Save";
        this.apply = "Apply";
        this.delete = "Delete";
        this.take_five_breaths = "Take five deep breaths moderately";
        this.rescuerRole = "Rescuer";
        this.noviceRescuer = "Lay Rescuer";
        this.healthcareProvider = "Healthcare Provider";
        this.adult = "Adult";
        this.infant = "Infant";
        this.dataManagement = "Data Management";
        this.addStudent = "Add Student";
        this.studentInfo = "Student Info";
        this.checkAll = "Check All";
        this.name = "Name";
        this.email = "Email";
        this.sendData = "Send data";
        this.options = "Options";
        this.registerKit = "Register Kit";
        this.assignStudent = "Assign Student";
        this.connectKit = "Connect kit";
        this.change_kit = "Change Kit";
        this.kitConnecting = "Connecting kit…";
        this.kitSearching = "Searching for Kit…";
        this.compressionPad = "Compression Pad";
        this.breathModule = "Breath Module";
        this.and = "and";
        // success and failure read Pass and Fail rather than Success and Failure. verify_results
        // further down quotes Pass by its literal text, so the two must be edited together.
        this.success = "Pass";
        this.failure = "Fail";
        this.cycle = "Cycle";
        this.ready = "Ready";
        this.scenarioDescription = "Scenario Description";
        this.response = "Response";
        this.emergency = "Emergency";
        this.checkPulse = "Check Pulse";
        this.compression = "Compression";
        this.breath = "Breath";
        this.cpr_title = "CPR";
        this.aed = "AED";
        // Each \n escape starts a new line, so this value is four lines with one step per line.
        // The next field is the same text minus the final Check Pulse line. The two differ only in
        // that last step.
        this.responseEmergencyBreathingPulse = "Response\nEmergency\nCheck breath\nCheck Pulse";
        this.responseEmergencyBreathing = "Response\nEmergency\nCheck breath";
        // checkDangerSequence holds five steps. checkDangerSequenceAlt holds five differently
        // worded steps whose initials run D, R, S, A, B. Those same five words reappear further
        // down as the separate titles dangers, responsiveness, sendAlt, airway and breathing, each
        // with its own detail field.
        this.checkDangerSequence = "Check for danger\nResponse\nOpen airway\nCheck breath\nEmergency";
        this.checkDangerSequenceAlt = "Dangers\nResponsiveness\nSend\nAirway\nBreathing";
        this.disconnected = "Disconnected";
        this.connected = "Connected";
        // interruptionDuration uses the wording Hands off time. The same words are copied into
        // interruptionDurationAlt and interruptionDurationB in the checklist blocks, and each copy
        // is edited separately.
        this.interruptionDuration = "Hands off time";
        this.time = "Time";
        this.elapsedTime = "Time";
        this.position = "Position";
        this.depth = "Depth";
        this.rate = "Rate";
        this.volume = "Volume";
        this.count = "Count";
        this.noName = "No name";
        this.savePdf = "Save PDF";
        this.saveRecords = "Save records";
        // The leading asterisk belongs to the text itself, like a footnote mark. successRatioNote
        // and cpmNote start the same way, so any display of these fields shows the star as
        // written.
        this.recordsReplacedWarning = "*Please note that any previous records will be overwritten by new records.";
        this.recordsExist = "Records exist";
        this.step = "Step";
        this.result = "Result";
        this.autoConnect = "Auto Connect";
        this.successRatioNote = "* Number of successes / Number of attempts";
        this.close = "Close";
        this.unassigned = "not assigned";
        this.repeat = "Repeat";
        this.finished = "Complete";
        this.exists = "Exist";
        this.data = "Data";
        this.studentName = "Student Name";
        this.select = "Select";
        this.assignment = "Assignment";
        // From here to confirmRestartCpr the fields are complete sentences for errors, notices and
        // yes/no questions, each ending in its own punctuation. The short button words that
        // follow, such as yes, no, cancel and okBtn, are kept as separate fields.
        this.emailInvalid = "The email address is not in valid form.";
        this.wrongCredentials = "Incorrect email address or password.";
        this.idNotAssigned = "The ID you entered is not assigned to the organization";
        this.uploadError = "An error occurred while attempting to contact the server. If this error persists, please contact us.";
        this.noLicense = "The ID you entered has no license.";
        this.licenseExpired = "The license of the ID you entered has expired.";
        this.dataLimitExceeded = "The data number of the ID you entered has exceeded the limit.";
        this.kitConnectFailed = "Failed to connect with the kit.";
        this.kit_connect_success = "Connection with the kit is successful.";
        this.connectionLost = "Connection lost.";
        this.cannotDeleteConfig = "You cannot delete this configuration value because it is in use.";
        // These two hold only a lower-case verb phrase with no subject. They read as whole
        // sentences only when a subject comes before them. For example, compressionPad, and,
        // breathModule followed by notConnectedPlural would read Compression Pad and Breath Module
        // are not connected, while one item takes the singular form.
        this.notConnectedSingular = "is not connected.";
        this.notConnectedPlural = "are not connected.";
        this.kitNotConnected = "The kit is not connected.";
        this.wrongKitProgram = "You cannot use this program with this HeartiSense kit. Please check the kit’s label.";
        this.enterNameEmail = "Enter your name and email address.";
        this.saveBlockedUnevaluated = "You cannot save the data until all trainees are assessed.";
        this.invalidName = "Invalid name.";
        this.kit_auto_search = "Automatically searching the kit";
        this.notOnNetwork = "You are not connected to a network";
        this.bluetoothDisconnectWarning = "All Bluetooth connections will be disconnected.";
        this.kitMustConnect = "The kit must be connected.";
        this.startIndividualMode = "Begin with the individual learning mode.";
        this.startControlMode = "Begin with the Monitor mode.";
        this.testInUse = "Heartisense Test is in use. This app will be closed";
        this.calibrationInUse = "Calibration is being used in the instructor's app. This app will be closed";
        this.waitInstructor = "Please wait for the instructor's directions";
        this.kitSearchFailed = "Kit search failed. Make sure the kit is on";
        this.saveComplete = "Saving completed";
        this.connectionFailed = "Failed to connect to the kit";
        this.confirmCloseProgram = "Are you sure you want to close the program?";
        this.confirmEndCpr = "Do you want to end the ongoing CPR and move on to the next step?";
        this.backCalibrationConfirm = "Are you sure you want to return to the previous stage? The calibration value you have created will not be saved.";
        this.confirmSendRecords = "Are you sure you want to send the selected records to server?";
        this.confirmDeleteRecords = "Are you sure you want to delete the selected records?";
        this.confirmReturnMenu = "Are you sure you want to return to the main menu?";
        this.confirmBackStep = "Are you sure you want to return to the previous page?";
        this.confirmEnableBluetooth = "Do you want to turn on Bluetooth?";
        // Opens with the same words as saveComplete. The two are separate literals, so changing
        // the saveComplete wording does not carry over into this question.
        this.confirmGoCalibration = "Saving completed. Do you want to move to the main calibration page?";
        this.confirmDisconnect = "Do you want to disconnect?";
        this.confirmResumeTraining = "Do you want to resume training?";
        this.confirmResumeControl = "Do you want to resume the test?";
        this.confirmStepPractice = "Do you want to begin specific skills practice?";
        this.confirmFullPractice = "Do you want to begin full CPR senario?";
        this.confirmDeleteKit = "Do you want to remove the registered kit and switch to the manual mode?";
        this.confirmAssignment = "Do you want to finish the assignment? Data of unassigned students will not be saved.";
        this.confirmRestartCpr = "Do you want to restart?";
        this.quit = "Quit";
        this.reconnect = "Reconnect";
        this.send = "Send";
        // okBtn holds Confirm rather than OK. Its value is what appears wherever this field is
        // used, whatever the field name suggests.
        this.okBtn = "Confirm";
        this.cancel = "Cancel";
        this.yes = "Yes";
        this.no = "No";
        this.doNotSave = "Do not Save";
        this.nameExists = "Existing Name";
        this.error = "Error";
        this.toMain = "To main";
        this.bluetoothDisabled = "Bluetooth Off";
        this.disconnection = "Disconnect";
        this.restart = "Restart";
        this.search = "Search";
        this.networkError = "Network error";
        this.skip = "Skip";
        this.forgotCredentials = "Forgot your ID/password?";
        this.quitAlt = "Exit";
        this.correctionNeeded = "Needs Remediation";
        // Quotes Pass and Needs Remediation literally. Those are the values of success and
        // correctionNeeded, so renaming either label needs a matching edit in this sentence, or
        // the instruction will name an option that no longer exists.
        this.verify_results = "Please check the results above and select Pass or Needs Remediation.";
        // From here the fields mostly come in pairs: a short step title, then a one-sentence
        // instruction for that step. Examples are confirmAwareness with confirmResponsiveness and
        // emergencyServiceRequest with chooseCaller. The pairing exists only through naming and
        // order; no code in this class links a title to its detail.
        this.confirmAwareness = "Confirm Awareness";
        this.confirmResponsiveness = "Confirm the patient's responsiveness by gently shaking their shoulder.";
        this.emergencyServiceRequest = "Request for Emergency Service";
        this.chooseCaller = "Pick one person around you and ask them to call emergency services.";
        this.checkBreathingAndPulse = "Check breath and pulse";
        this.pulseGuidance = "Check for breathing and pulse of the person simultaneously within 10 seconds";
        this.compressionAlt = "Compression";
        this.performCompressions = "Perform compressions.";
        this.breathAlt = "Breath";
        this.giveBreaths = "Give rescue breaths.";
        this.aed_alt = "AED";
        this.aed_power_on_early = "Turn on the defibrillator beforehand when it is ready to use.";
        this.place_pads_detail = "Open or cut through the patient's shirt, and apply the defibrillator pads on his chest.";
        this.aed_shock = "Make sure that the victim is clear, and shock the victim by pushing the button on the defibrillator.";
        this.continue_cpr_after_shock = "Once you have given a shock to the victim, you must continue CPR immediately.";
        // These three address fields differ only in the page name, and each ends in an _E suffix.
        // They are plain strings, so nothing here checks that the address is well formed or that
        // the page can be reached.
        this.trainerUrl = "http://www.cpr-kit.example/pdf/Trainer_E.html";
        this.monitorUrl = "http://www.cpr-kit.example/pdf/Monitor_E.html";
        this.testUrl = "http://www.cpr-kit.example/pdf/Test_E.html";
        // A second guidance set begins here with Check for danger, Open airway and Check breath,
        // each followed by its detail sentence. check_danger, openAirwayAlt and checkBreathingAlt
        // then repeat the three titles as independent fields.
        this.checkDanger = "Check for danger";
        this.checkDangerDetail = "First of all, check whether the victim is not present at any hazardous or risky place.";
        this.openAirway = "Open airway";
        this.openAirwayDetail = "Place your hand on his forehead and gently tilt his head back; with your fingertips under the point of the victim's chin, lift the chin to open the airway.";
        this.checkBreathing = "Check breath";
        this.breathing_check_detail = "Check for breathing by carefully observing the person's face and chest within 10 seconds";
        this.check_danger = "Check for danger";
        this.openAirwayAlt = "Open airway";
        this.checkBreathingAlt = "Check breath";
        // The D, R, S, A, B set from checkDangerSequenceAlt, given as title and detail pairs:
        // dangers, responsiveness, sendAlt with callAmbulance, airway and breathing.
        // defibrillation and its detail follow as a sixth step.
        this.dangers = "Dangers";
        this.dangersDetail = "Look for hazards, assess risks and ensure safety of patient and rescuer.";
        this.responsiveness = "Responsiveness";
        this.responsivenessDetail = "Grasp and squeeze the shoulders to elicit a response.";
        this.sendAlt = "Send";
        this.callAmbulance = "Call an Ambulance.";
        this.airway = "Airway";
        this.airwayDetail = "Open the airway using head tilt-chin lift. One hand is placed on the forehead and the other hand is used to provide chin lift.";
        this.breathing = "Breathing";
        this.breathingDetail = "Look for movement of upper abdomen or lower chest. Listen for the escape of air from nose and mouth. Feel for movement of air at mouth or nose. Start compressions if not breathing or abnormal breathing.";
        this.defibrillation = "Defibrillation";
        this.defibrillationDetail = "Attach an Automated External Defibrillator as soon as available and follow prompts.";
        this.noDataForTransmission = "No data available for transmission.";
        // The minus in this hint is a dash character, not the ASCII hyphen-minus. Searching the
        // text for a plain hyphen would not find it.
        this.bars_hint = "Click + for more bars, Click – for less bars.";
        this.batteryLow = "Kit battery low. Please replace the battery.";
        this.pause = "Pause";
        // One string holds three sentences and ends with a question, so it works as a single
        // yes/no prompt rather than being split across fields.
        this.oldTestData = "There are old test data that were not sent to the server. You must transfer it to the server in order to see it. Do you want to transfer?";
        this.pediatric = "Pediatric";
        this.instructor = "Instructor";
        this.scoreSettings = "Score Settings";
        this.assignStudents = "Assign students";
        this.stop = "Stop";
        this.calibrationRequired = "Calibration needed";
        this.waitingStart = "Waiting to start";
        this.trainingSettings = "Training settings";
        this.trainingMode = "Training mode";
        this.cprMode = "CPR mode";
        this.patient = "Patient";
        this.settingDone = "Setting completed";
        this.specificSkills = "Specific Skills";
        this.fullCprScenario = "Full CPR Scenario";
        this.evaluation = "Assessment";
        this.compressionAndBreath = "Compression & Breath";
        this.unlimited = "Unlimited";
        this.generalSettings = "General settings";
        this.compressionMetronome = "compression metronome";
        this.cpr_guidelines = "CPR Guideline";
        this.language = "Language";
        this.manikin = "Manikin";
        this.dateFormat = "Date format";
        // unitSeconds and unitMinutes are bare abbreviations with no number or space. Any value
        // shown with them has to be joined on separately.
        this.unitSeconds = "sec";
        this.unitMinutes = "min";
        // Long feedback wording for compressions: too strong or weak, wrong position, recoil
        // needed, too fast or slow, and good. Shorter one-word forms of several of these appear
        // further down in separate fields.
        this.tooStrong = "Too Strong";
        this.tooWeak = "Too Weak";
        this.badPosition = "Wrong Position";
        this.relaxationNeeded = "Recoil Needed";
        this.tooFast = "Too Fast";
        this.tooSlow = "Too Slow";
        this.good = "Good";
        this.trainingNotDone = "Training is not carried out for this slot.";
        this.showDetails = "View Detail";
        this.graph = "Graph";
        this.group = "Group";
        this.detail = "Detail";
        this.totalScore = "Total Score";
        this.compressionScore = "Compression score";
        this.breathingScore = "Breath score";
        this.compressionRatioScore = "Compression ratio score";
        this.compressionPositionAccuracy = "Compression position accuracy";
        this.duration = "Duration";
        this.compressionTime = "Compression time";
        this.averageCompressionDepth = "Average compression depth";
        this.averageBreathVolume = "Average ventilation volume";
        this.averageCompressionRate = "Average compression rate";
        this.centralCompressionRatio = "Central compression ratio";
        this.compressionIntervalRatio = "Compression interval ratio";
        this.averageBreathRate = "Average ventilation rate";
        this.compression_breath_force = "Compression/ventilation strength";
        this.compressionBreathRate = "Compression/ventilation rate";
        this.adequateReliefDepth = "Adequate recoil depth";
        this.adequateCompressionDepth = "Adequate compression depth";
        this.adequateBreathVolume = "Adequate ventilation volume";
        this.adequateCompressionRate = "Adequate compression rate";
        this.adequateBreathRate = "Adequate ventilation rate";
        this.relaxation = "Recoil";
        // goodDepth, goodRate and goodVolume all hold "Good" but are separate fields, so one can be
        // reworded without affecting the others.
        this.goodDepth = "Good";
        // The short forms here sit beside longer ones above. For example, tooStrong holds Too
        // Strong while strong and tooStrongAlt both hold just Strong, and relaxationNeeded differs
        // from relaxationNeededAlt only in letter case.
        this.strong = "Strong";
        this.fast = "Fast";
        this.goodRate = "Good";
        this.slow = "Slow";
        this.tooStrongAlt = "Strong";
        this.goodVolume = "Good";
        this.weak = "Weak";
        this.relaxationNeededAlt = "Recoil needed";
        this.positionIncorrect = "Wrong position";
        this.cprStartsOnStart = "CPR step will begin when you start CPR";
        this.next = "Next";
        this.showGraph = "View graph";
        this.showChecklist = "View check list";
        this.evaluationDone = "The assessment is complete.";
        // The V and the square inside the brackets are literal characters. This same sentence is
        // stored again in markChecklistAlt, markChecklistB and markChecklistC.
        this.markChecklist = "Place a V in the box(□) next to each step the student completes successfully.";
        // Holds two scenarios in one value, split by a single \n. The first line is the hospital
        // scenario and the second the prehospital one.
        this.scenarioDescriptions = "Hospital Scenario: You are working in a hospital or clinic, and you see a person who has suddenly collapsed in the hallway. You check that the scene is safe and then approach the patient. Demonstrate what you would do next.\nPrehospital Scenario: You arrive on the scene for a suspected cardiac arrest. No bystander CPR has been provided. You approach the scene and ensure that it is safe. Demonstrate what you would do next.";

        // Adult assessment checklist strings
        this.evaluationAndActivation = "Assessment and Activation";
        // First adult checklist: five assessment steps plus pulseCheck. The later adult block
        // starting at dangerCheckAlt repeats the first five steps but has no pulse check field.
        this.dangerCheck = "Checks for danger";
        this.check_responsive = "Checks responsiveness";
        this.requestHelp = "Shouts for help/Activates emergency response system/Sends for AED";
        this.clearAirway = "Opens airway";
        this.breathing_check = "Checks breathing";
        this.pulseCheck = "Checks pulse";
        // The \" escapes put literal double quotes around the instructor's spoken line inside the
        // Java string.
        this.instructorBarrierLine = "Once student shouts for help, instructor says, \"Here's the barrier device. I am going to get the AED.\"";
        // The 30:2 in the title is 30 compressions to 2 breaths, matching highQualityCompressions
        // and twoBreathsWithBarrier below.
        this.cycle1Title = "Cycle 1 of CPR(30:2) (*CPR feedback devices preferred for accuracy)";
        this.performCpr = "Conduct CPR";
        this.compressionTimeAlt = "Compression time";
        this.correctCompression = "Correct compression";
        this.interruptionDurationAlt = "Hands off time";
        this.good_breathing = "Good ventilation";
        this.highQualityCompressions = "Performs high-quality compressions";
        // Four lines, each starting with a hyphen and split by \n. The timing line works out as a
        // rate: 30 compressions in 18 seconds is 100 per minute, and 30 in 15 seconds is 120 per
        // minute, so the allowed window is 100 to 120 compressions per minute.
        this.handPlacementDetails = "- Hand placement on lower half of sternum\n- 30 compressions in no less than 15 and no more than 18 seconds\n- Compresses at least 5 cm\n- Complete recoil after each compression";
        this.twoBreathsWithBarrier = "Gives 2 breaths with a barrier device";
        this.breaths_detail = "- Each breath given over 1 second\n- Visible chest rise with each breath\n- Resumes compressions in less than 10 seconds\n";
        // Cycle two reuses the steps of cycle one. Only the short labels compressions, breaths and
        // resumeCompressionsWithin10s follow, with no second copy of the detail lists.
        this.cycle2Title = "Cycle 2 of CPR(repeats steps in Cycle 1) Only check box if step is successfully performed";
        this.compressions = "Compressions";
        this.breaths = "Breaths";
        this.resumeCompressionsWithin10s = "Resumes compressions in less than 10 seconds";
        // Escaped quotes again mark spoken words. The AED steps that follow run in order: power
        // on, attach pads, clear for analysis, clear for shock, deliver shock, resume
        // compressions.
        this.rescuer2AedLine = "Rescuer 2 says, \"Here is the AED. I'll take over compressions, and you use the AED.\"";
        this.aed_follow_instructions = "AED (follows prompts of AED)";
        this.aed_turn_on = "Powers on AED";
        this.aedPadsPlacement = "Correctly attaches pads";
        this.stand_clear_analysis = "Clears for analysis";
        this.stand_clear_shock = "Clears to safely deliver a shock";
        this.deliver_shock = "Safely delivers a shock";
        this.continue_compressions = "Resumes Compressions";
        this.resumeAfterShock = "Ensures compressions are resumed immediately after shock delivery";
        // Two alternatives on separate lines joined by or, so either one counts for the resume
        // step.
        this.studentLeadsResume = "- Student directs instructor to resume compressions or\n- Student resumes compressions";
        this.markChecklistAlt = "Place a V in the box(□) next to each step the student completes successfully.";

        // Second adult checklist. It repeats the first five assessment steps of the block above
        // under Alt names and leaves out the pulse check.
        this.dangerCheckAlt = "Checks for danger";
        this.responsivenessCheckAlt = "Checks responsiveness";
        this.requestHelpAlt = "Shouts for help/Activates emergency response system/Sends for AED";
        this.clearAirwayAlt = "Opens airway";
        this.breathingCheckAlt = "Checks breathing";

        // Three compression-and-breath blocks follow: unsuffixed, Alt and B. Their text is
        // identical, each pairing a 30-compression title and detail with an airway-and-two-breaths
        // title and detail. The details use the same 15 to 18 second window, which is 100 to 120
        // per minute.
        this.give30Compressions = "Give 30 compressions";
        this.give_30_compressions_detail = "- Lower half of sternum\n- in no less than 15 and no more than 18 seconds\n- at least 5 cm\n- complete recoil";
        this.airwayAndBreaths = "Open the airway and give 2 breaths";
        this.headTiltDetails = "- Tilt the head-Lift the chin\n- Until the chest rises\n- no more than 10 seconds";

        this.give30CompressionsAlt = "Give 30 compressions";
        this.compressionDetailsAlt = "- Lower half of sternum\n- in no less than 15 and no more than 18 seconds\n- at least 5 cm\n- complete recoil";
        this.airwayAndBreathsAlt = "Open the airway and give 2 breaths";
        this.headTiltDetailsAlt = "- Tilt the head-Lift the chin\n- Until the chest rises\n- no more than 10 seconds";

        this.give30CompressionsB = "Give 30 compressions";
        this.compressionDetailsB = "- Lower half of sternum\n- in no less than 15 and no more than 18 seconds\n- at least 5 cm\n- complete recoil";
        this.airwayAndBreathsB = "Open the airway and give 2 breaths";
        this.headTiltDetailsB = "- Tilt the head-Lift the chin\n- Until the chest rises\n- no more than 10 seconds";

        // AED steps written as instructions to the trainee rather than checklist items. The two
        // hyphen-led detail lines, performWithWordsActions and performWithWordsActionsAlt, hold
        // the same text under different fields.
        this.aed_follow_instructions_alt = "AED (follows prompts of AED)";
        this.askSecondTraineeCompress = "Ask the second trainee to give compressions";
        this.askContinuousCompressions = "- Ask for continuous compressions while applying AED";
        this.aed_power_on = "Power on AED";
        this.attach_pads = "Attach two pads to the exact position";
        this.attach_pads_detail = "- Below the right clavicle, midaxillary line below the left nipple";
        this.askTraineeAnalyzeRhythm = "Instruct the trainee to take his/her hands off for analyzing the cardiac rhythm";
        this.performWithWordsActions = "- Execute using both words and actions";
        this.askCompressionsAfterAnalysis = "Ask for continuous compressions immediately after the analysis is complete";
        this.askHandsBeforeShock = "Instruct the trainee to take his/her hands off immediately before delivering shocks to the heart";
        this.performWithWordsActionsAlt = "- Execute using both words and actions";
        this.resumeCompressionsAfterShocks = "Resume the compressions immediately after delivering shocks to the heart";

        // Result labels for this block. They copy the wording of performCpr, correctCompression,
        // interruptionDuration and good_breathing, except compressionInterval, which reads
        // Compression interval where compressionTimeAlt reads Compression time.
        this.performCprAlt = "Conduct CPR";
        this.compressionInterval = "Compression interval";
        this.correctCompressionAlt = "Correct compression";
        this.interruptionDurationB = "Hands off time";
        this.goodBreathingAlt = "Good ventilation";

        this.markChecklistB = "Place a V in the box(□) next to each step the student completes successfully.";

        // Infant assessment checklist strings
        this.infantScenarios = "Hospital Scenario: You are working in a hospital or clinic when a woman runs through the door, carrying an infant. She shouts, 'Help me! My baby's not breathing.' You have gloves and a pocket mask. You send your coworker to activate the emergency response system and to get the emergency equipment.\nPrehospital Scenario: You arrive on the scene for an infant who is not breathing. No bystander CPR has been provided. You approach the scene and ensure that it is safe. Demonstrate what you would do next.";
        this.evaluationAndActivationAlt = "Assessment and Activation";
        this.dangerCheckB = "Checks for danger";
        this.responsivenessCheckB = "Checks responsiveness";
        this.requestHelpB = "Shouts for help/Activates emergency response system/Sends for AED";
        this.clearAirwayB = "Opens airway";
        this.breathingCheckB = "Checks breathing";
        this.pulseCheckB = "Checks pulse";
        // Unlike the adult instructorBarrierLine, the spoken line stops after the barrier device
        // and does not mention fetching an AED.
        this.instructorBarrierLineB = "Once student shouts for help, instructor says, \"Here's the barrier device.\"";
        this.cycle1TitleB = "Cycle 1 of CPR(30:2) (*CPR feedback devices preferred for accuracy)";
        this.highQualityCompressionsB = "Performs high-quality compressions";
        // Infant detail uses two fingers and about 4 cm, one third of chest depth. The timing is
        // the same as the adult one, 30 compressions in 15 to 18 seconds, which is 100 to 120 per
        // minute.
        this.twoFingerPlacementDetails = "- Placement of 2 fingers in the center of the chest, just below the nipple line\n- 30 compressions in no less than 15 and no more than 18 seconds\n- Compresses at least one third the depth of the chest, about 4 cm\n- Complete recoil after each compression";
        this.twoBreathsWithBarrierB = "Gives 2 breaths with a barrier device";
        this.breathDetailsB = "- Each breath given over 1 second\n- Visible chest rise with each breath\n- Resumes compressions in less than 10 seconds";
        this.cycle2TitleB = "Cycle 2 of CPR(repeats steps in Cycle 1) Only check box if step is successfully performed";
        this.compressionsB = "Compressions";
        this.breathsB = "Breaths";
        this.resumeCompressionsWithin10sB = "Resumes compressions in less than 10 seconds";
        // Switches the second half of the infant checklist to two rescuers. Cycle 3 then uses the
        // two thumb-encircling hands technique with 15 compressions instead of 30.
        this.rescuer2BagArrives = "Rescuer 2 arrives with bag-mask device and begins ventilation while Rescuer 1 continues compressions with 2 thumb-encircling hands technique.";
        this.cycle3Title = "Cycle 3 of CPR";
        this.highQualityCompressionsC = "Performs high-quality compressions";
        // 15 compressions in 9 seconds is 100 per minute, and 15 in 7 seconds is about 129 per
        // minute. This window is slightly wider at the top than the adult 100 to 120.
        this.twoThumbCompressionDetails = "- 15 compressions with 2 thumb-encircling hands technique\n- 15 compressions in no less than 7 and no more than 9 seconds\n- Compresses at least one third the depth of the chest, about 4 cm\n- Complete recoil after each compression";
        // Cycles 3 and 4 each carry their own copy of this sentence, notEvaluatedRescuer and
        // notEvaluatedRescuerAlt, since each cycle covers one rescuer who is not scored.
        this.notEvaluatedRescuer = "This rescuer is not evaluated.";

        this.cycle4Title = "Cycle 4 of CPR";
        this.notEvaluatedRescuerAlt = "This rescuer is not evaluated.";
        // Cycle 4 breaths use a bag-mask device instead of the barrier device named in cycles 1
        // and 2. The three-line breath detail is otherwise the same text.
        this.twoBreathsWithBag = "Gives 2 breaths with a bag-mask device";
        this.breathDetailsC = "- Each breath given over 1 second\n- Visible chest rise with each breath\n- Resumes compressions in less than 10 seconds";

        // Second infant checklist, parallel to the adult block at dangerCheckAlt: five assessment
        // steps with no pulse check. Three compression-and-breath blocks follow, suffixed C, D and
        // E.
        this.markChecklistC = "Place a V in the box(□) next to each step the student completes successfully.";
        this.dangerCheckC = "Checks for danger";
        this.responsivenessCheckC = "Checks responsiveness";
        this.requestHelpC = "Shouts for help/Activates emergency response system/Sends for AED";
        this.clearAirwayC = "Opens airway";
        this.breathingCheckC = "Checks breathing";

        this.give30CompressionsC = "Give 30 compressions";
        // The timing line here leaves out the compression count, which comes only from the title
        // give30CompressionsC. Read together they give 30 compressions in 15 to 18 seconds. This
        // block also states at least 4 cm, where twoFingerPlacementDetails says about 4 cm.
        this.compressionDetailsC = "- Apply compressions to the sternum immediately below the nipple line with two fingers\n- no less than 15 and no more than 18 seconds\n- at least 4 cm\n- complete recoil";
        this.airwayAndBreathsC = "Open the airway and give 2 breaths";
        this.headTiltDetailsC = "- Tilt the head-Lift the chin\n- Until the chest rises\n- no more than 10 seconds";

        this.give30CompressionsD = "Give 30 compressions";
        this.compressionDetailsD = "- Apply compressions to the sternum immediately below the nipple line with two fingers\n- no less than 15 and no more than 18 seconds\n- at least 4 cm\n- complete recoil";
        this.airwayAndBreathsD = "Open the airway and give 2 breaths";
        this.headTiltDetailsD = "- Tilt the head-Lift the chin\n- Until the chest rises\n- no more than 10 seconds";

        this.give30CompressionsE = "Give 30 compressions";
        this.compressionDetailsE = "- Apply compressions to the sternum immediately below the nipple line with two fingers\n- no less than 15 and no more than 18 seconds\n- at least 4 cm\n- complete recoil";
        this.airwayAndBreathsE = "Open the airway and give 2 breaths";
        this.headTiltDetailsE = "- Tilt the head-Lift the chin\n- Until the chest rises\n- no more than 10 seconds";

        // Short labels for menus, pages and actions. Unlike the checklist text, each appears only
        // once in this class.
        this.settingsMenu = "Setting menu";
        this.trainingPage = "Training page";
        this.evaluationPage = "Assessment page";
        this.showData = "View data";
        this.browse = "Browse";

        this.clickToAddStudent = "Click to add student";

        this.education = "Education";
        this.user = "User";

        this.logout = "Logout";
        this.start = "Start";
        this.importAction = "Import";

        this.reset = "Reset";

        this.chooseAvatar = "Select Manikin";

        this.addOrEditStudent = "Add or edit a student";
        this.finishEdit = "Complete editting";
        this.chooseGroupPrompt = "Please select a group to assess";
        this.addOrEditGroup = "Add or edit a group";
        this.finishGroupEdit = "Complete group editting";
        // sampleName and sampleEmail are example entries shaped like a person's name and an email
        // address. Nothing in this class checks their format.
        this.sampleName = "John Doe";
        this.sampleEmail = "John.Doe@example.com";
        this.newGroup = "New Group";
        this.evaluationSteps = "The evaluation will proceed as follows:";
        this.changeTypeHint = "You can change the student and patient type by clickiing.";
        this.twoRescuers = "Two Rescuers";
        this.compressionResult = "Compression result";
        this.breathingResult = "Breath result";
        this.deleteGroupFromDevice = "Delete a group from the device";
        this.groupNotSaved = "Unsaved group";
        // Together with groupNotSavedWarning, these give two delete messages: one for a group that
        // exists in the LMS and one for a group that would be lost with no copy there.
        this.deleteGroupWarning = "The group will be deleted from the device. You can always import a group of students from LMS later.";
        this.groupNotSavedWarning = "the information of this group is not saved on LMS. Deleting a group from this device can not be recoverd. Do you want to continue?";
        this.endEvaluation = "End of evaluation";
        // Each \n splits the message into a statement line and a question line.
        // endEvaluationConfirm and resultNotSaved use the same two-line pattern.
        this.endEvaluationUnfinished = "You still have students to evaluate.\nDo you still want to end the evaluation?";
        this.endEvaluationConfirm = "Do you have any more students to evaluate?\nIf no, please end the evaluation";
        this.shortPause = "Temporary interuption";
        this.pausedEvaluation = "We paused the evaluation process below";
        this.finishEvaluation = "End the evaluation";
        this.continueEvaluation = "Continue the evaluation";
        this.realtimeGraphTip = "Tip: Press the left tab to see the real-time graph.";
        this.resultNotSaved = "The result was not saved.\nDo you want to end the evaluation?";
        this.remediationSteps = "The remediation will proceed as follows:";
        this.remediationRequired = "Need remediation";
        this.evaluationRequired = "Need evaluation";
        this.testResult = "Test Result";
        this.importFromLms = "Import from LMS";
        this.studentListHint = "You can see the student list by selecting a group";
        this.enterGroupNameHint = "Please enter the group name here to add the first group";
        this.createGroupPrompt = "Create a group/ New group???";
        this.addStudentsToNewGroup = "Add students to a new group";
        this.noStudentsInGroup = "There is no student in this group";
        this.addStudentsToGroup = "Add students to this group";
        this.addStudentsHint = "Please add students to the group.\nYou can add students by entering their name and email in the space below.";
        this.finishEditHint = "Please complete editing";
        this.leaveEditModeHint = "If you want to start the evaluation, exit the group / student list editing mode.";
        this.disconnectKit = "Disconnect HeartiSense Kit";
        this.confirmDisconnectDevice = "Are you sure you want to disconnect this device?";
        // This message and disconnectWarningAlt share the same first sentence. The first ends by
        // asking whether to disconnect anyway, while the Alt version tells the user to end the
        // evaluation first.
        this.disconnectWarning = "You must be connected to one or more HeartiSense kits to proceed with the evaluation.\nDo you still want to disconnect?";
        this.disconnectWarningAlt = "You must be connected to one or more HeartiSense kits to proceed with the evaluation.\nTo disconnect, please end the evaluation.";
        this.disconnectionAlt = "Disconnect";
        this.newGroupNameHint = "Enter a new group name here";
        this.average = "Average";
        this.addManikinHint = "Add a manikin by pressing the left empty slot";

        this.stopRecording = "Stop recording CPR data";

        this.dataTransferred = "Data has been transferred";

        this.recordingStopped = "Stopped recording data";

        // The \n breaks the message after the comma, so it shows on two lines.
        this.savingData = "We are saving your data,\nPlease wait.";

        this.uncheckedItems = "Unchecked items";
        this.uncheckedItemsMessage = "Following items are remaining unchecked.";
        // Names the Quit button by its literal text, the value of the quit field. The \" escapes
        // keep the quotes around it, so renaming quit needs a matching edit here.
        this.wrapUpHint = "If you want to wrap the test up, press \"Quit\" button.";

        this.insufficientOn = "Inssufficient on";
        this.barrierAttachment = "Attachement of the barrier device";
        this.airwayManagement = "Airway management";

        // Start and end labels for compression and breath recording. The two end labels differ in
        // case and suffix, compression_end_btn against breath_end, but each holds plain text.
        this.compression_start = "Compression Start";
        this.breath_start = "Breath Start";
        this.compression_end_btn = "Compression end";
        this.breath_end = "Breath end";

        this.viewOverview = "View Overview";

        // successRate pairs with successRatioNote earlier, which defines the rate as the number of
        // successes divided by the number of attempts.
        this.successRate = "Success Rate";

        // The asterisk is part of the stored note, and CPM is spelled out as compressions per
        // minute, the same unit as the 100 to 120 range implied by the checklist timings.
        this.cpmNote = "*CPM : Compression Per Minute";
    }
}
