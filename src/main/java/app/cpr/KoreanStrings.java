/*
 * Fills the inherited string table with Korean text through one constructor that only assigns, so
 * the whole table is in place as soon as the object exists. Related keys sit under short section
 * comments. Many keys repeat another key's text word for word under an Alt or lettered name, so
 * each can be changed alone. Several values pack two or more display lines into one string with
 * \n. Some sentences name a button or step by the exact text of another key, so those pairs must
 * change together.
 */
package app.cpr;

/**
 * Korean text for every user-facing label, prompt and evaluation sheet line. It holds only
 * assignments, so every value is fixed once the constructor finishes.
 */
public class KoreanStrings extends StringTable {
    /**
     * Each name here is assigned but not declared, so it must already exist as a field in
     * StringTable. A new key needs a field there before it can be given Korean text here.
     */
    public KoreanStrings() {
        // logins
        login = "로그인";
        // The trailing "…" is one ellipsis character, not three dots, so a length check or
        // truncation counts it as one.
        sendingLabel = "전송중…";
        dateLabel = "날짜";
        // Same text as kitSearching. The two fields are set separately, so changing one does not
        // change the other.
        digitizingKitLabel = "키트 검색중…";
        selectKit = "키트 선택";
        // Calibration is called 감도설정 here and in confirmGoCalibration, while calibrationRequired
        // uses the loanword 캘리브레이션, so a text search for one term misses the other.
        calibration = "감도설정";
        // Ends in an ASCII colon with no trailing space, so a value joined straight after it
        // touches the colon. The Chinese table ends this label with a space.
        kitIdLabel = "키트 아이디:";
        back = "이전";
        compressionFraction = "가슴압박 실시율";
        compressionDepth = "가슴압박 깊이";
        breathVolume = "인공호흡량";

        // edit buttons
        edit = "수정";
        save = "저장";
        apply = "적용";
        delete = "삭제";
        // The number of breaths, five, is part of the sentence, so asking for a different count
        // means editing this text too.
        take_five_breaths = "적당한 양으로 5회 인공호흡";

        // education
        rescuerRole = "구조자";
        // noviceRescuer is the layperson and healthcareProvider the medical worker. infant (영아) is
        // a different word from pediatric (소아) further down.
        noviceRescuer = "일반인";
        healthcareProvider = "의료인";
        adult = "성인";
        infant = "영아";
        dataManagement = "학생 정보 관리";
        addStudent = "학생 추가";
        studentInfo = "학생 정보";
        checkAll = "모두 선택";
        name = "이름";
        email = "이메일";
        sendData = "데이터 전송";

        // evaluation
        options = "선택사항";
        registerKit = "키트 등록";
        assignStudent = "학생 배정";
        connectKit = "키트 연결";
        change_kit = "키트 변경";
        // Ends in the same single ellipsis character as sendingLabel and kitSearching, so all
        // three count it as one character.
        kitConnecting = "키트 연결중…";
        kitSearching = "키트 검색중…";

        // names of the training components
        compressionPad = "압박 패드";
        breathModule = "호흡 모듈";
        // The Korean particle 와 only follows a noun that ends in a vowel; after a noun ending in a
        // consonant the correct form is 과. 압박 패드 ends in a vowel; 호흡 모듈 does not.
        and = "와";

        // results
        success = "통과";
        // failure (불합격) is the plain fail word. The other choice on the result screen is
        // correctionNeeded (재교육), which verify_results names together with 통과.
        failure = "불합격";
        cycle = "주기";

        ready = "준비";

        scenarioDescription = "시나리오 설명";

        // CPR steps
        response = "의식 확인";
        emergency = "구조 요청";
        checkPulse = "맥박 확인";
        compression = "가슴압박";
        breath = "인공호흡";
        // Kept as the Latin abbreviation CPR, as in cprMode and cpr_guidelines, while the
        // checklist lines spell it out as 심폐소생술.
        cpr_title = "CPR";
        aed = "AED";

        // CPR step sequences
        responseEmergencyBreathingPulse = "의식 확인\n구조 요청\n호흡 확인\n맥박 확인";
        responseEmergencyBreathing = "의식 확인\n구조 요청\n호흡 확인";
        checkDangerSequence = "안전 확인\n의식 확인\n기도 확보\n호흡 확인\n구조 요청";
        // Same five steps as checkDangerSequence. The only difference is that 구조 요청 comes straight
        // after 의식 확인 instead of last.
        checkDangerSequenceAlt = "안전 확인\n의식 확인\n구조 요청\n기도 확보\n호흡 확인";

        // measurement labels
        disconnected = "연결안됨";
        connected = "연결됨";
        // Same text as interruptionDurationAlt and interruptionDurationB on the evaluation sheets,
        // but kept in separate fields.
        interruptionDuration = "가슴압박 중단 시간";
        time = "시간";
        elapsedTime = "진행 시간";
        position = "위치";
        depth = "깊이";
        rate = "속도";

        // breath measurement labels
        volume = "양";
        count = "횟수";

        // data records
        noName = "이름 없음";
        savePdf = "PDF 저장하기";
        saveRecords = "데이터 저장하기";
        // The leading "*" marks this as a footnote-style note. successRatioNote uses the same
        // marker.
        recordsReplacedWarning = "*기존 데이터가 있는 경우 새 데이터가 덮어쓰기 되오니 주의하세요";
        recordsExist = "데이터 있음";
        step = "단계";
        result = "결과";

        // bluetooth connection
        autoConnect = "자동 연결";

        // The ratio is successes over attempts. For example, 3 passes in 4 tries reads as 3 / 4.
        successRatioNote = "* 성공 횟수 / 시도 횟수";

        // basics
        close = "닫기";
        unassigned = "배정되지 않음";
        repeat = "다시하기";
        finished = "완료";
        exists = "있음";
        data = "데이터";

        // education
        studentName = "학생 이름";

        next = "다음";
        select = "선택";
        assignment = "배정 결과";

        // warnings
        emailInvalid = "이메일 주소의 형식이 유효하지 않습니다.";
        wrongCredentials = "입력하신 이메일 주소 혹은 비밀번호가 일치하지 않습니다.";
        idNotAssigned = "입력 하신 아이디는 기관에 배정되지 않았습니다.";
        uploadError = "서버에 전송하는 도중 오류가 발생하였습니다. 에러가 반복된다면 문의 바랍니다.";
        noLicense = "입력하신 아이디의 라이센스가 없습니다.";
        licenseExpired = "입력하신 아이디의 기간 라이센스가 만료되었습니다.";
        dataLimitExceeded = "입력하신 아이디의 데이터 개수 라이센스가 만료되었습니다.";
        // kitConnectFailed and kit_connect_success leave out the word 키트, while connectionFailed
        // below names the kit. Each one is its own field.
        kitConnectFailed = "연결에 실패하였습니다.";
        kit_connect_success = "연결에 성공하였습니다.";
        connectionLost = "연결이 끊어졌습니다.";
        cannotDeleteConfig = "이 설정값은 사용중이므로 삭제할 수 없습니다.";
        // Both values start with the particle 이(가), so they only read correctly when placed after
        // a noun. Korean does not inflect for number here, which is why the singular and plural
        // texts are the same.
        notConnectedSingular = "이(가) 연결되지 않았습니다.";
        notConnectedPlural = "이(가) 연결되지 않았습니다.";
        kitNotConnected = "키트가 연결되지 않았습니다.";
        // Tells the user this program cannot run on that kit and asks them to check the label on
        // the kit.
        wrongKitProgram = "이 프로그램은 해당 Acme 키트에서 사용 할 수 없습니다. 키트의 라벨을 확인해주세요.";
        enterNameEmail = "이름을 입력해주세요.";
        saveBlockedUnevaluated = "모든 학생의 평가가 끝나야 데이터 저장을 할 수 있습니다.";
        // The allowed-character list in this message is display text only. Nothing in this string
        // enforces it, so any validation must be kept in step with it by hand.
        invalidName = "이름이 유효하지 않습니다.(a~z, A~Z, 0~9, 한글, -, _ 만 사용가능)";
        kit_auto_search = "자동으로 키트를 검색중입니다.";
        notOnNetwork = "네트워크에 연결되어 있지 않습니다.";
        bluetoothDisconnectWarning = "모든 블루투스 연결이 끊어집니다.";
        kitMustConnect = "키트와 연결이 필요합니다.";
        startIndividualMode = "개별학습 모드로 시작합니다.";
        // startIndividualMode and startControlMode are the two start notices, one for individual
        // learning and one for monitor mode.
        startControlMode = "Acme 모니터 모드로 시작합니다.";
        testInUse = "Acme 테스트가 사용되고 있습니다. 이 프로그램은 종료됩니다.";
        // testInUse and calibrationInUse both report that another program is busy, and both end
        // with the same closing notice, 이 프로그램은 종료됩니다.
        calibrationInUse = "강사용 프로그램에서 감도 조절이 사용되고 있습니다. 이 프로그램은 종료됩니다.";
        waitInstructor = "강사의 지시를 기다려주세요";
        kitSearchFailed = "키트 검색에 실패했습니다. 키트 전원을 확인해주세요.";
        saveComplete = "저장이 완료되었습니다.";
        connectionFailed = "키트와 연결이 실패했습니다.";

        // confirmation questions
        confirmCloseProgram = "프로그램을 종료하시겠습니까?";
        confirmEndCpr = "진행중인 CPR을 종료하고 다음단계로 넘어가시겠습니까?";
        // Warns that the setting values will not be saved if the user goes back. It pairs with
        // confirmGoCalibration, which follows a completed save.
        backCalibrationConfirm = "이전으로 돌아가시겠습니까? 새로 만들면 설정값은 저장되지 않습니다.";
        confirmSendRecords = "선택된 데이터를 서버에 전송하시겠습니까?";
        confirmDeleteRecords = "선택된 데이터를 삭제하시겠습니까?";
        confirmReturnMenu = "메인으로 돌아가시겠습니까?";
        confirmBackStep = "이전으로 돌아가시겠습니까?";
        confirmEnableBluetooth = "블루투스를 켜시겠습니까?";
        confirmGoCalibration = "저장이 완료되었습니다. 감도 설정 메인 페이지로 이동하시겠습니까?";
        confirmDisconnect = "연결을 종료하시겠습니까?";
        confirmResumeTraining = "교육을 다시 시작하겠습니까?";
        confirmResumeControl = "평가를 다시 시작하겠습니까?";
        // The mode names inside these two questions, 단계별 연습 and 전과정 실습, are the texts of
        // specificSkills and fullCprScenario, so renaming a mode means editing the question too.
        confirmStepPractice = "단계별 연습을 시작하시겠습니까?";
        confirmFullPractice = "전과정 실습을 시작하시겠습니까?";
        confirmDeleteKit = "등록된 키트를 제거하고 수동모드로 전환하시겠습니까?";
        // Warns that data of students left unassigned is not saved once assignment finishes.
        confirmAssignment = "배정을 완료하시겠습니까? 배정하지 않은 학생의 데이터는 저장되지 않습니다.";
        confirmRestartCpr = "CPR 단계를 다시 시작하겠습니까?";


        // objects of buttons
        quit = "종료";
        reconnect = "재연결";
        send = "전송";
        okBtn = "확인";
        cancel = "취소";
        yes = "예";
        no = "아니요";
        doNotSave = "저장하지 않음";
        nameExists = "중복된 이름";
        error = "오류";
        toMain = "메인으로";
        bluetoothDisabled = "블루투스 꺼짐";
        disconnection = "연결 끊기";
        restart = "재시작";
        search = "검색";
        networkError = "네트워크 에러";
        skip = "넘기기";
        forgotCredentials = "아이디/비밀번호 찾기";
        quitAlt = "나가기";
        correctionNeeded = "재교육";
        // Names the two choices 통과 and 재교육, which are the texts of success and correctionNeeded,
        // so renaming either button means editing this sentence.
        verify_results = "위의 결과를 확인하고 통과/재교육을 선택해주세요.";
        confirmAwareness = "의식 확인";
        // The same sentence is stored again in responsivenessDetail. The two fields are separate,
        // so both must be edited for one change.
        confirmResponsiveness = "환자의 어깨를 가볍게 두드리며 의식을 확인하세요.";

        // 구조요청
        emergencyServiceRequest = "응급 구조 요청";
        // 119 is the emergency number in Korea. The same sentence is repeated in callAmbulance
        // and requestHelpAlt.
        chooseCaller = "주변의 한 사람을 지목하여 119 신고를 요청하세요.";

        // 맥박과 호흡 확인
        checkBreathingAndPulse = "맥박과 호흡 확인";
        // Pulse and breathing are checked together within 10 seconds, whereas the Chinese
        // pulseGuidance gives 5 to 10 seconds for the pulse alone.
        pulseGuidance = "쓰러진 사람의 맥박과 호흡을 동시에 10초 이내로 확인하세요.";

        // 가슴압박
        compressionAlt = "가슴압박";
        performCompressions = "압박을 실시하세요.";

        // 인공호흡
        breathAlt = "인공호흡";
        giveBreaths = "인공호흡을 실시하세요.";

        // AED
        aed_alt = "자동 제세동기(AED)";
        aed_power_on_early = "자동 제세동기가 준비되면, 먼저 전원 버튼을 누르세요.";
        place_pads_detail = "환자의 상의를 벗기고, 두 개의 패드를 환자의 가슴에 단단히 부착하세요.";
        aed_shock = "환자와 접촉한 사람이 없음을 확인한 뒤, 제세동 버튼을 누르세요.";
        continue_cpr_after_shock = "제세동을 시행한 뒤에는 지체 없이 심폐소생술을 다시 시작해야 합니다.";

        // help pages
        trainerUrl = "http://www.vendor.example/pdf/Trainer_K.html";
        monitorUrl = "http://www.vendor.example/pdf/Monitor_K.html";
        testUrl = "http://www.vendor.example/pdf/Test_K.html";

        // 안전 확인
        checkDanger = "안전 확인";
        checkDangerDetail = "먼저 환자가 위험한 곳에 있지 않도록 확인하세요.";

        // 기도 확보
        openAirway = "기도 확보";
        openAirwayDetail = "손을 환자의 이마에 놓고 부드럽게 그의 머리를 뒤로 기울이세요. 손가락은 환자의 턱 밑에 두고 턱을 밀어올려 기도를 확보하세요.";

        // 호흡 확인
        checkBreathing = "호흡 확인";
        breathing_check_detail = "쓰러진 사람의 얼굴과 가슴을 10초이내로 관찰하여 호흡을 확인하세요.";

        // check_danger, openAirwayAlt and checkBreathingAlt repeat checkDanger, openAirway and
        // checkBreathing word for word as separate fields.
        check_danger = "안전 확인";
        openAirwayAlt = "기도 확보";
        checkBreathingAlt = "호흡 확인";

        // second set of step guides
        dangers = "안전 확인";
        dangersDetail = "먼저 환자가 위험한 곳에 있지 않도록 확인하세요.";
        responsiveness = "의식 확인";
        responsivenessDetail = "환자의 어깨를 가볍게 두드리며 의식을 확인하세요.";
        sendAlt = "응급 구조 요청";
        callAmbulance = "주변의 한 사람을 지목하여 119 신고를 요청하세요.";
        airway = "기도 확보";
        airwayDetail = "손을 환자의 이마에 놓고 부드럽게 그의 머리를 뒤로 기울이세요. 손가락은 환자의 턱 밑에 두고 턱을 밀어올려 기도를 확보하세요.";
        breathing = "호흡 확인";
        breathingDetail = "쓰러진 사람의 얼굴과 가슴을 10초이내로 관찰하여 호흡을 확인하세요.";
        defibrillation = "자동 제세동기(AED)";
        defibrillationDetail = "가능한 빨리 자동 제세동기를 연결하고, 명령에 따르세요.";

        // No leading space here, while the Chinese table starts this message with one, so joined
        // text is spaced differently in the two languages.
        noDataForTransmission = "전송 가능한 데이터가 없습니다.";
        // Plus means more bar movement and minus means less. If the sensitivity controls are ever
        // reversed, this text must be changed too.
        bars_hint = "+를 누르면 바가 더 많이 움직이고, -를 누르면 바가 덜 움직입니다.";
        batteryLow = "키트의 배터리가 없습니다. 배터리를 교체해주세요.";
        pause = "일시정지";
        oldTestData = "서버에 전송하지 않은 예전 테스트 데이터가 있습니다. 확인하시려면 데이터를 서버로 전송해야합니다. 서버로 전송 하시겠습니까?";
        pediatric = "소아";
        instructor = "강사";
        scoreSettings = "점수 설정";
        assignStudents = "학생 배정";
        stop = "중지";
        calibrationRequired = "캘리브레이션 필요";
        waitingStart = "시작대기";
        trainingSettings = "교육 설정";
        trainingMode = "교육 모드";
        cprMode = "CPR 모드";
        patient = "환자";
        settingDone = "설정 완료";
        specificSkills = "단계별 연습";
        fullCprScenario = "전과정 실습";
        evaluation = "평가";
        compressionAndBreath = "가슴압박 & 인공호흡";
        unlimited = "무제한";
        generalSettings = "기본 설정";
        compressionMetronome = "압박 가이드 속도";
        cpr_guidelines = "CPR 가이드라인";
        language = "언어";
        manikin = "마네킹";
        dateFormat = "날짜 형식";
        unitSeconds = "초";
        unitMinutes = "분";

        // feedback messages
        tooStrong = "강해요";
        tooWeak = "약해요";
        badPosition = "잘못된 위치에요";
        relaxationNeeded = "이완이 부족해요";
        tooFast = "빨라요";
        tooSlow = "느려요";
        good = "좋아요";
        trainingNotDone = "이 슬롯은 교육이 진행되지 않습니다.";

        // result views
        showDetails = "자세히 보기";
        graph = "그래프";
        group = "그룹";
        detail = "상세 결과";
        totalScore = "총점";
        compressionScore = "가슴압박 점수";
        breathingScore = "인공호흡 점수";
        compressionRatioScore = "가슴압박 비율 점수";
        compressionPositionAccuracy = "위치정확도";
        duration = "소요시간";
        compressionTime = "가슴압박 시간";
        averageCompressionDepth = "평균 가슴압박 깊이";
        averageBreathVolume = "평균 인공호흡량";
        averageCompressionRate = "평균 가슴압박 속도";
        centralCompressionRatio = "중앙 가슴압박 비율";
        // compressionIntervalRatio reads as the compression-time ratio and uses the same 가슴압박 시간
        // wording as compressionTime.
        compressionIntervalRatio = "가슴압박 시간 비율";
        averageBreathRate = "평균 인공호흡 속도";
        compression_breath_force = "가슴압박/인공호흡 강도";
        compressionBreathRate = "가슴압박/인공호흡 속도";
        adequateReliefDepth = "적정 이완 깊이";
        adequateCompressionDepth = "적정 가슴압박 깊이";
        adequateBreathVolume = "적정 인공호흡량";
        adequateCompressionRate = "적정 가슴압박 속도";
        adequateBreathRate = "적정 인공호흡 속도";

        // graph legends
        relaxation = "이완";
        goodDepth = "적정깊이";
        strong = "강함";
        fast = "빠름";
        goodRate = "적정속도";
        slow = "느림";
        // tooStrongAlt is 지나침 (excessive) rather than the 강함 used by strong, and weak is 부족함
        // (insufficient).
        tooStrongAlt = "지나침";
        goodVolume = "적정량";
        weak = "부족함";
        relaxationNeededAlt = "이완 필요";
        positionIncorrect = "잘못된 위치";
        cprStartsOnStart = "CPR을 진행하면 CPR 단계가 시작됩니다.";
        showGraph = "그래프 보기";
        showChecklist = "평가지 보기";
        evaluationDone = "평가가 완료되었습니다.";

        // adult evaluation sheet
        markChecklist = "교육생이 성공적으로 수행한 단계의 확인란(□)에 V 표시를 한다.";
        // Holds two scenarios, in hospital and outside hospital, separated by one \n. Each ends
        // with the same request to describe the next action.
        scenarioDescriptions = "병원내 상황: 병원에서 근무 중이던 당신은 복도에서 누군가 갑자기 쓰러지는 모습을 보았다. 현장의 안전을 확인한 다음 환자에게 다가갔다. 이제 어떤 조치를 취해야 하는지 설명하라.\n병원밖 상황: 당신은 심정지가 의심되는 환자가 있는 현장에 도착했다. 목격자 심폐소생술은 없었다. 현장의 안전을 확인한 후 환자에게 다가갔다. 이제 어떤 조치를 취해야 하는지 설명하라.";
        evaluationAndActivation = "평가 및 가동";
        dangerCheck = "현장 안전 확인";
        check_responsive = "의식 유무 확인";
        // Three actions on one line, split by slashes: call for help aloud, activate the emergency
        // medical system, and send someone for the AED. requestHelpB copies it.
        requestHelp = "큰 소리로 도움을 요청/응급의료체계 가동/다른 사람에게 자동제세동기를 가져올 것을 지시";
        clearAirway = "기도 확보";
        breathing_check = "호흡 상태 확인";
        pulseCheck = "맥박 확인";
        // The inner quotes are escaped with \" because the spoken line is quoted inside the Java
        // string.
        instructorBarrierLine = "교육생이 큰 소리로 도움을 요청하면 강사가 다음과 같이 말한다. \"여기 보호기구가 있어요. 제가 자동제세동기를 가져올게요.\"";
        // 30:2 means 30 compressions, then 2 breaths, per cycle.
        cycle1Title = "심폐소생술 첫 번째 사이클(30:2) (*정확한 시행을 위해 심폐소생술 피드백 장치 사용이 권장됨)";
        performCpr = "심폐소생술 시행";
        compressionTimeAlt = "가슴압박 시간";
        correctCompression = "정확한 가슴압박";
        interruptionDurationAlt = "가슴압박 중단 시간";
        good_breathing = "정확한 인공호흡";
        highQualityCompressions = "올바른 심폐소생술 실시한다.";
        // Thirty compressions in 15 to 18 seconds works out to 30/18×60 = 100 up to 30/15×60 = 120
        // per minute. Each criterion sits on its own line after "\n- ".
        handPlacementDetails = "- 가슴뼈 아래쪽 절반부위에 손을 올려놓는다.\n- 15~18초 사이에 30회 가슴압박\n- 가슴압박 깊이는 최소 5cm\n- 매 가슴압박 후 완전한 가슴이완이 일어나야 함";
        twoBreathsWithBarrier = "보호기구를 이용하여 인공호흡을 2회 공급한다.";
        // Three criteria, one per \n-separated line, with no trailing \n, so splitting the value
        // gives exactly three lines. Its last line, without the dash, is also stored alone as
        // resumeCompressionsWithin10s.
        breaths_detail = "- 각 호흡은 매회 1초 가량 공급\n- 눈으로 보기에 가슴팽창이 확인되도록 함.\n- 가슴압박 중단 시간은 10초 미만이어야 함.";
        cycle2Title = "심폐소생술 두번째 사이클(첫 번째 사이클 반복) 성공적으로 수행한 항목만 체크하십시오.";
        compressions = "가슴압박";
        breaths = "인공호흡";
        resumeCompressionsWithin10s = "가슴압박 중단 시간은 10초 미만이어야 함.";
        // The second rescuer's words sit in escaped double quotes, the same quoting as
        // instructorBarrierLine.
        rescuer2AedLine = "두 번째 구조자는 이렇게 말한다. \"여기 자동제세동기가 있어요, 제가 가슴압박을 맡을 테니 당신은 자동제세동기를 작동시키세요.\"";
        aed_follow_instructions = "자동제세동기(자동제세동기의 안내를 따름)";
        aed_turn_on = "자동제세동기의 전원을 켬";
        aedPadsPlacement = "패드를 올바르게 부착";
        stand_clear_analysis = "분석을 위해 환자에게서 물러남";
        stand_clear_shock = "안전한 제세동 전달을 위해 환자에게서 물러남";
        deliver_shock = "안전하게 제세동 전달";
        continue_compressions = "가슴압박 재개";
        resumeAfterShock = "제세동 전달 후 곧바로 가슴압박을 재개해야 한다.";
        // Two ways to pass, one per line: the student tells the instructor to resume compressions,
        // or resumes them personally.
        studentLeadsResume = "- 교육생이 강사에게 가슴압박을 재개하도록 지시한다.\n- 또는 교육생이 가슴압박을 재개한다.";

        // adult lay rescuer evaluation sheet
        markChecklistAlt = "교육생이 성공적으로 수행한 단계의 확인란(□)에 V 표시를 한다.";
        dangerCheckAlt = "현장 안전 확인";
        responsivenessCheckAlt = "반응 확인";
        // The lay sheet names 119 and the lay term 심장충격기, with 자동제세동기 in brackets, where
        // requestHelp on the provider sheet uses the medical wording.
        requestHelpAlt = "119 신고 및 심장충격기(자동제세동기) 요청";
        clearAirwayAlt = "기도 확보";
        breathingCheckAlt = "호흡 상태 확인";
        give30Compressions = "가슴압박 30회 시행";
        // The criteria for rounds 1, 2 and 3 are identical but stored in separate fields. A change
        // to one round has to be repeated in the other two, and the same goes for the breath
        // criteria below.
        give_30_compressions_detail = "- 가슴뼈 아래쪽 절반부위\n- 15-18초 동안\n- 약 5cm 깊이\n- 완전히 이완";
        airwayAndBreaths = "기도를 열고 인공호흡 2회 시행";
        // Three criteria, one per line, with no space before each later dash, unlike the Chinese
        // copies, which put a space there.
        headTiltDetails = "- 머리기울임-턱들어올리기\n- 가슴이 올라올 정도\n- 10초 이내";
        give30CompressionsAlt = "가슴압박 30회 시행";
        compressionDetailsAlt = "- 가슴뼈 아래쪽 절반부위\n- 15-18초 동안\n- 약 5cm 깊이\n- 완전히 이완";
        airwayAndBreathsAlt = "기도를 열고 인공호흡 2회 시행";
        headTiltDetailsAlt = "- 머리기울임-턱들어올리기\n- 가슴이 올라올 정도\n- 10초 이내";
        give30CompressionsB = "가슴압박 30회 시행";
        compressionDetailsB = "- 가슴뼈 아래쪽 절반부위\n- 15-18초 동안\n- 약 5cm 깊이\n- 완전히 이완";
        airwayAndBreathsB = "기도를 열고 인공호흡 2회 시행";
        headTiltDetailsB = "- 머리기울임-턱들어올리기\n- 가슴이 올라올 정도\n- 10초 이내";
        // From here the lay sheet calls the device 심장충격기, while the provider sheet's
        // aed_follow_instructions says 자동제세동기.
        aed_follow_instructions_alt = "심장충격기(심장충격기의 안내를 따름)";
        askSecondTraineeCompress = "두 번째 교육생에게 가슴압박 요청";
        askContinuousCompressions = "- 심장충격기 적용 중에 지속적인 가슴압박 요청";
        aed_power_on = "심장충격기의 전원을 켬";
        attach_pads = "두 개의 패드를 정확한 위치에 부착";
        // Pad positions on one line: below the right collarbone, and on the mid-axillary line
        // below the left nipple.
        attach_pads_detail = "- 오른쪽 빗장뼈 아래, 왼쪽 젖꼭지 아래 중간겨드랑이선";
        askTraineeAnalyzeRhythm = "심장리듬 분석을 위해 손을 떼도록 지시";
        // performWithWordsActions and performWithWordsActionsAlt hold the same criterion, each
        // under a different step.
        performWithWordsActions = "- 말과 동작을 모두 사용하여 시행";
        askCompressionsAfterAnalysis = "분석 종료 직후 지속적인 가슴압박 요청";
        askHandsBeforeShock = "심장충격 시행 직전 손을 떼도록 지시";
        performWithWordsActionsAlt = "- 말과 동작을 모두 사용하여 시행";
        resumeCompressionsAfterShocks = "심장충격 시행 직후 즉시 가슴압박 다시 시작";
        performCprAlt = "심폐소생술 시행";
        compressionInterval = "가슴압박 시간";
        correctCompressionAlt = "정확한 가슴압박";
        interruptionDurationB = "가슴압박 중단 시간";
        goodBreathingAlt = "정확한 인공호흡";

        // infant evaluation sheet
        markChecklistB = "교육생이 성공적으로 수행한 단계의 확인란(□)에 V 표시를 한다.";
        // This string uses single quotes for the spoken line, so no escaping is needed. The adult
        // lines use escaped double quotes instead.
        infantScenarios = "병원내 상황: 당신이 근무 중인 병원에 한 여성이 우는 아이를 안고 급히 들어와 소리쳤다. '도와주세요! 아기가 숨을 쉬지 않아요.' 지금 당신은 장갑과 포켓마스크를 가지고 있다. 당신은 동료에게 응급의료체계를 가동하고 자동제세동기를 가져오도록 요청한다.\n병원밖 상황: 당신은 숨을 쉬지 않는 아기가 있는 현장에 도착했다. 목격자 심폐소생술은 없었다. 현장의 안전을 확인한 후 환자에게 다가갔다. 이제 어떤 조치를 취해야 하는지 설명하라.";
        evaluationAndActivationAlt = "평가 및 가동";
        dangerCheckB = "현장 안전 확인";
        responsivenessCheckB = "의식 유무 확인";
        requestHelpB = "큰 소리로 도움을 요청/응급의료체계 가동/다른 사람에게 자동제세동기를 가져올 것을 지시";
        clearAirwayB = "기도 확보";
        breathingCheckB = "호흡 상태 확인";
        pulseCheckB = "맥박 확인";
        // Infant version of instructorBarrierLine: the instructor only offers the barrier device
        // and does not promise to fetch the AED.
        instructorBarrierLineB = "교육생이 큰 소리로 도움을 요청하면 강사가 다음과 같이 말한다. \"여기 보호기구가 있어요.\"";
        cycle1TitleB = "심폐소생술 첫 번째 사이클(30:2) (*정확한 시행을 위해 심폐소생술 피드백 장치 사용이 권장됨)";
        highQualityCompressionsB = "올바른 심폐소생술 실시한다.";
        // Same 100 to 120 per minute rate as the adult sheet. The depth target here is at least
        // one third of chest depth, given as about 4cm, rather than 5cm.
        twoFingerPlacementDetails = "- 영아의 유두선 바로 아래 가슴 중앙에 두 손가락을 올림\n- 15~18초 사이에 30회 가슴압박\n- 가슴압박 깊이는 가슴 깊이의 최소 3분의 1(약 4cm)\n- 매 가슴압박 후 완전한 가슴이완이 일어나야 함.";
        twoBreathsWithBarrierB = "보호기구를 이용하여 인공호흡을 2회 공급한다.";
        breathDetailsB = "- 각 호흡은 매회 1초 가량 공급\n- 눈으로 보기에 가슴팽창이 확인되도록 함.\n- 가슴압박 중단 시간은 10초 미만이어야 함.";
        cycle2TitleB = "심폐소생술 두번째 사이클(첫 번째 사이클 반복) 성공적으로 수행한 항목만 체크하십시오.";
        compressionsB = "가슴압박";
        breathsB = "인공호흡";
        resumeCompressionsWithin10sB = "가슴압박 중단 시간은 10초 미만이어야 함.";
        // Rescuer 2 arrives with a bag mask while rescuer 1 keeps compressing with the two-thumb
        // encircling technique, whose criteria follow in twoThumbCompressionDetails.
        rescuer2BagArrives = "두 번째 구조자는 백마스크 장비를 가지고 도착하면 첫 번째 구조자는 양손감싼 두엄지 가슴압박법으로 가슴압박을 계속한다.";
        // cycle3Title and cycle4Title carry no ratio in brackets, unlike cycle1Title and
        // cycle1TitleB.
        cycle3Title = "심폐소생술 세 번째 사이클";
        highQualityCompressionsC = "올바른 심폐소생술 실시한다.";
        // Fifteen compressions in 7 to 9 seconds works out to 15/9×60 = 100 up to 15/7×60 ≈ 129
        // per minute. So the upper bound differs from the 30-compression cycles.
        twoThumbCompressionDetails = "- 양손감싼 두엄지 가슴압박법으로 15회 가슴압박\n- 7~9초 사이에 15회 가슴압박\n- 가슴압박 깊이는 가슴 깊이의 최소 3분의 1(약 4cm)\n- 매 가슴압박 후 완전한 가슴이완이 일어나야 함.";
        // notEvaluatedRescuer and notEvaluatedRescuerAlt hold the same sentence, kept as two
        // fields so the note for each cycle can change alone.
        notEvaluatedRescuer = "이 구조자는 평가에 포함되지 않는다.";
        cycle4Title = "심폐소생술 네 번째 사이클";
        notEvaluatedRescuerAlt = "이 구조자는 평가에 포함되지 않는다.";
        twoBreathsWithBag = "보호기구를 이용하여 2회 공급한다.";
        breathDetailsC = "- 각 호흡은 매회 1초 가량 공급\n- 눈으로 보기에 가슴팽창이 확인되도록 함.\n- 가슴압박 중단 시간은 10초 미만이어야 함.";

        // infant lay rescuer evaluation sheet
        markChecklistC = "교육생이 성공적으로 수행한 단계의 확인란(□)에 V 표시를 한다.";
        dangerCheckC = "현장 안전 확인";
        responsivenessCheckC = "반응 확인";
        requestHelpC = "119 신고 및 심장충격기(자동제세동기) 요청";
        clearAirwayC = "기도 확보";
        breathingCheckC = "호흡 상태 확인";
        give30CompressionsC = "가슴압박 30회 시행";
        // The infant lay criteria give a depth of 4cm without the at-least-one-third wording of
        // twoFingerPlacementDetails. D and E copy C exactly.
        compressionDetailsC = "- 젖꼭지 연결선 바로 아래의 가슴뼈를 두 손가락으로 가슴압박\n- 15-18초 동안\n- 4cm 깊이\n- 완전히 이완";
        airwayAndBreathsC = "기도를 열고 인공호흡 2회 시행";
        headTiltDetailsC = "- 머리기울임-턱들어올리기\n- 가슴이 올라올 정도\n- 10초 이내";
        give30CompressionsD = "가슴압박 30회 시행";
        compressionDetailsD = "- 젖꼭지 연결선 바로 아래의 가슴뼈를 두 손가락으로 가슴압박\n- 15-18초 동안\n- 4cm 깊이\n- 완전히 이완";
        airwayAndBreathsD = "기도를 열고 인공호흡 2회 시행";
        headTiltDetailsD = "- 머리기울임-턱들어올리기\n- 가슴이 올라올 정도\n- 10초 이내";
        give30CompressionsE = "가슴압박 30회 시행";
        compressionDetailsE = "- 젖꼭지 연결선 바로 아래의 가슴뼈를 두 손가락으로 가슴압박\n- 15-18초 동안\n- 4cm 깊이\n- 완전히 이완";
        airwayAndBreathsE = "기도를 열고 인공호흡 2회 시행";
        headTiltDetailsE = "- 머리기울임-턱들어올리기\n- 가슴이 올라올 정도\n- 10초 이내";

        settingsMenu = "설정 메뉴";
        trainingPage = "교육페이지";
        evaluationPage = "평가페이지";
        showData = "데이터 보기";

        browse = "열람";
        // Tells the user to tap the student list to add students in order, whereas the Chinese
        // table reuses the text of assignStudents here.
        clickToAddStudent = "학생 목록을 눌러 순서대로 추가하세요";
        education = "교육";
        user = "유저";

        logout = "로그아웃";
        start = "시작";
        importAction = "가져오기";
        reset = "재설정";

        chooseAvatar = "마네킹 선택";

        addOrEditStudent = "학생 추가/편집";
        finishEdit = "학생 편집 완료";
        chooseGroupPrompt = "테스트 할 그룹을 선택하세요.";

        addOrEditGroup = "그룹 추가/편집";
        finishGroupEdit = "그룹 편집 완료";
        // Example values shown as input hints, not real student data.
        sampleName = "홍길동";
        sampleEmail = "Gildong.Hong@example.com";

        newGroup = "새 그룹";

        evaluationSteps = "다음과 같이 평가가 진행 됩니다 :";
        changeTypeHint = "학생 이름이나 평가 항목을 눌러 평가를 변경할 수 있습니다.";
        // The brackets are part of the value, so they show wherever this label is placed.
        twoRescuers = "(2인 구조자)";
        compressionResult = "압박 평가";
        breathingResult = "호흡 평가";
        deleteGroupFromDevice = "그룹을 디바이스에서 삭제";
        groupNotSaved = "저장되지 않은 그룹";
        // This warning and groupNotSavedWarning cover the two delete cases. Here the group can
        // still be brought back from the LMS; in the other case it cannot be recovered.
        deleteGroupWarning = "그룹을 디바이스에서 삭제합니다. 추후 LMS에서 그룹과 소속된 학생을 불러올 수 있습니다.";
        groupNotSavedWarning = "이 그룹에 대한 정보가 LMS에 저장되어 있지 않습니다. 디바이스에서 그룹을 삭제하면 복구할 수 없습니다. 계속하시겠습니까?";

        endEvaluation = "평가 종료";
        // "\n" splits the message into a statement line and a question line. The same split
        // appears in endEvaluationConfirm and resultNotSaved.
        endEvaluationUnfinished = "아직 평가할 학생들이 남아 있습니다.\n평가를 종료할까요?";
        endEvaluationConfirm = "지금은 더 이상 평가할 학생이 없으신가요?\n없으신 경우 종료를 선택하십시오.";

        shortPause = "평가 일시 중지";
        pausedEvaluation = "다음 평가 과정을 일시 중지 했습니다.";
        // The text 평가 종료하기 is quoted inside wrapUpHint, so the two must change together.
        finishEvaluation = "평가 종료하기";
        continueEvaluation = "평가 계속하기";
        realtimeGraphTip = "TIP: 평가진행 시 왼쪽 날개를 누르면 실시간 압박 추이 그래프를 볼 수 있습니다.";

        resultNotSaved = "평가 결과가 저장되지 않았습니다.\n평가를 종료할까요?";

        remediationSteps = "다음과 같이 재평가가 진행 됩니다 :";
        // remediationRequired (재시험 필요) and evaluationRequired (시험 대기) are the two student states:
        // needing a retest and waiting for a test.
        remediationRequired = "재시험 필요";
        evaluationRequired = "시험 대기";
        testResult = "테스트 결과";

        importFromLms = "LMS에서 가져오기";

        studentListHint = "그룹을 선택하시면 학생 목록을 보실 수 있습니다.";
        enterGroupNameHint = "첫 그룹을 추가하시려면 여기에 그룹 이름을 입력하세요";
        createGroupPrompt = "그룹 생성하기";
        addStudentsToNewGroup = "새 그룹에 학생 추가하기";

        noStudentsInGroup = "그룹에 학생이 없습니다";
        addStudentsToGroup = "이 그룹에 학생 추가하기";
        // The \n splits the request to add students from the line that explains how, by typing a
        // name and email in the empty field below.
        addStudentsHint = "그룹에 학생을 추가하세요.\n아래 빈 칸에 이름과 이메일을 넣어 학생을 추가할 수 있습니다.";

        finishEditHint = "편집을 완료하세요";
        leaveEditModeHint = "평가를 시작하시려면, 그룹/학생 리스트의 편집모드를 종료해주세요.";

        disconnectKit = "Acme kit 연결 해제";
        confirmDisconnectDevice = "이 디바이스와의 연결을 해제할까요?";
        disconnectWarning = "평가를 진행하려면 한 개 이상의 Acme kit에 연결되어 있어야 합니다.\n그래도 연결을 해제 할까요?";
        // Same first line as disconnectWarning. The second line tells the user to end the
        // evaluation, where disconnectWarning asks whether to disconnect anyway.
        disconnectWarningAlt = "평가를 진행하려면 한 개 이상의 Acme kit에 연결되어 있어야 합니다.\n연결을 해제하시려면 평가를 종료하십시오.";
        // Unlike the Chinese table, disconnectionAlt has no trailing space here.
        disconnectionAlt = "연결 해제";

        newGroupNameHint = "여기에 새 그룹 이름을 입력하세요";

        average = "평균";

        addManikinHint = "좌측 빈 슬롯을 눌러 마네킹을 추가하세요";
        // stopRecording says to switch compressors, with measurement complete in brackets.
        // recordingStopped holds only the measurement-complete part.
        stopRecording = "압박교대(CPR 측정 완료)";
        dataTransferred = "데이터 전송이 완료되었습니다.";
        recordingStopped = "측정 완료";
        savingData = "데이터를 저장중입니다.\n잠시만 기다려주세요";
        // uncheckedItems reads as items not passed, a title for the list that
        // uncheckedItemsMessage introduces.
        uncheckedItems = "통과되지 않은 항목";
        uncheckedItemsMessage = "다음의 항목이 체크되지 않았습니다.";
        wrapUpHint = "평가를 종료하시려면 \"평가 종료하기\"를 선택하십시오.";
        // insufficientOn prompts the user to tick deficient items. barrierAttachment and
        // airwayManagement are two such items, each ending in 미비 (deficient).
        insufficientOn = "미비항목 선택체크";
        barrierAttachment = "호흡장비 밀착 미비";
        airwayManagement = "기도유지 미비";

        // Start and end labels for compression and breath; only the compression end key carries a
        // _btn suffix.
        compression_start = "압박 시작";
        breath_start = "호흡 시작";
        compression_end_btn = "압박 종료";
        breath_end = "호흡 종료";
        viewOverview = "요약 보기";
        successRate = "성공률";

        // 분당압박수 주석
        cpmNote = "*CPM : Compression Per Minute (분당압박수)";
    }
}
