/*
 * Fills the inherited string table with Simplified Chinese text, one assignment per key inside a
 * single constructor. Every value is in place once the object is built, and nothing is computed or
 * looked up afterwards. Many keys carry identical text under separate names, such as the Alt, B,
 * C, D and E copies, so each one can be edited on its own. Multi-line values pack their lines into
 * one string with \n. A few values keep a leading or trailing space because other text is joined
 * onto them.
 */
package app.cpr;

// Simplified Chinese string table; some of the later entries are still in English.
public class ChineseStrings extends StringTable {
	/**
	 * Every field set here is inherited from StringTable and is overwritten when this constructor
	 * runs. A field not set here keeps whatever StringTable gives it. Text joined onto these
	 * values is not spaced for you, so leading and trailing spaces below are part of the wording.
	 */
	public ChineseStrings() {
		login = "登录";
		// The closing … is a single ellipsis character, so a length check or cut counts it as one.
		// kitConnecting and kitSearching below use three ASCII dots instead.
		sendingLabel = "发送中…";
		dateLabel = "日期";
		// Says the kit is being scanned for, close in meaning to kitSearching, but it is set as
		// its own field so either can change alone.
		digitizingKitLabel = "扫描主机…";
		selectKit = "选择主机";
		calibration = "校准";
		// The full-width colon and the trailing space both belong to the label. A value placed
		// right after it starts one space later.
		kitIdLabel = "主机ID： ";
		back = "返回上级菜单";
		compressionFraction = "流量分数";
		compressionDepth = "按压深度";
		breathVolume = "呼吸量";
		edit = "编辑";
		save = "保存";
		apply = "应用";
		delete = "删除";
		// The count of five breaths is written into the sentence itself, so asking for a different
		// number of breaths means editing this text as well.
		take_five_breaths = "进行5次中等深度呼吸";
		rescuerRole = "施救者";
		noviceRescuer = "业余施救者";
		healthcareProvider = "医疗专业施救者";
		adult = "成人";
		infant = "婴幼儿";
		dataManagement = "数据管理";
		addStudent = "添加学生";
		studentInfo = "学生信息";
		checkAll = "全选";
		name = "姓名";
		email = "电子邮箱";
		sendData = "发送数据";
		options = "选项";
		registerKit = "注册主机";
		assignStudent = "指派学生";
		connectKit = "连接到主机";
		change_kit = "更换主机";
		kitConnecting = "连接主机...";
		kitSearching = "搜索主机...";
		compressionPad = "按压板";
		breathModule = "呼吸模块";
		// The trailing space keeps the next joined word from touching this one.
		and = "和 ";
		success = "通过";
		failure = "失败";
		cycle = "循环";
		ready = "准备就绪";
		scenarioDescription = "场景描述";
		response = "意识";
		emergency = "紧急情况";
		checkPulse = "检查脉搏";
		compression = "按压";
		breath = "呼吸";
		cpr_title = "心肺复苏";
		// Kept in Latin letters, as are aed_alt and the AED inside later checklist lines, so the
		// term reads the same across screens.
		aed = "AED";
		// Steps are separated by \n, so the line count is the step count. This list has four
		// steps; responseEmergencyBreathing has the same first three and drops the pulse check. Reordering
		// the lines reorders the steps shown.
		responseEmergencyBreathingPulse = "意识\n紧急情况\n检查呼吸情况\n检查脉搏";
		responseEmergencyBreathing = "意识\n紧急情况\n检查呼吸情况";
		// Five steps, one per line. The danger check comes first and emergency comes last, unlike
		// responseEmergencyBreathingPulse.
		checkDangerSequence = "检查是否有危险\n意识\n开放气道\n检查呼吸情况\n紧急情况";
		// Five short step names, again one per \n-separated line.
		checkDangerSequenceAlt = "危险\n意识情况\n发送\n气道\n存在呼吸";
		// disconnected and disconnection both hold 断开连接, while connected is just 连接. A substring
		// search for 连接 therefore also matches both disconnect labels.
		disconnected = "断开连接";
		connected = "连接";
		interruptionDuration = "按压间断时间";
		time = "时间";
		elapsedTime = "计时";
		position = "体位";
		depth = "深度";
		rate = "速率";
		volume = "容量";
		count = "计数";
		noName = "无姓名";
		savePdf = "保存PDF";
		saveRecords = "保存记录";
		// The leading * marks a footnote-style note; successRatioNote and cpmNote use the same
		// marker.
		recordsReplacedWarning = "*请注意，先前的所有记录将被新记录覆盖。";
		recordsExist = "记录已存在";
		step = "步骤";
		result = "结果";
		autoConnect = "自动连接";
		// The note reads as successes over attempts. For example, 8/10 means 8 successful out of
		// 10 tried.
		successRatioNote = "*成功次数/尝试次数";
		close = "关闭";
		unassigned = "未指定";
		repeat = "重复";
		finished = "完成";
		exists = "存在";
		data = "数据";
		studentName = "学生姓名";
		select = "选择";
		assignment = "指派";
		emailInvalid = "电子邮箱地址格式无效。";
		wrongCredentials = "电子邮箱地址或密码错误。";
		idNotAssigned = "您输入的ID未分配至该机构";
		uploadError = "向服务器发送数据时发生一项错误。如果该错误持续存在,请与我们联系。";
		noLicense = "您输入的ID未获许可。";
		licenseExpired = "您输入的ID许可已经过期。";
		dataLimitExceeded = "您输入的ID的数据编号许可已经过期。";
		kitConnectFailed = "与主机建立连接失败。";
		kit_connect_success = "成功与主机建立连接。";
		connectionLost = "连接中断。";
		cannotDeleteConfig = "该配置值正在使用中，不能删除。";
		// Both this and notConnectedPlural hold the same text, because the Chinese wording does
		// not change with count. Both fields are still set, so either one can be picked. The
		// leading space separates it from the name placed before it.
		notConnectedSingular = " 未连接。";
		notConnectedPlural = " 未连接。";
		kitNotConnected = "未能与该主机建立连接。";
		wrongKitProgram = "不能在程序中使用该CprKit主机，请查验主机标识。";
		enterNameEmail = "请输入您的姓名和电子邮箱地址。";
		saveBlockedUnevaluated = "只有完成对所有培训学员的评估，您才能保存数据";
		// Unlike the other messages, this one keeps a space after its full stop, so anything
		// joined after it starts one column later.
		invalidName = "无效姓名。 ";
		kit_auto_search = "自动搜索主机";
		notOnNetwork = "您未连接到网络";
		bluetoothDisconnectWarning = "将中断与所有蓝牙的连接。";
		kitMustConnect = "必须连接至主机。";
		startIndividualMode = "开始个人学习模式。";
		startControlMode = "开始监控模式。";
		testInUse = "正在使用CprKit测试。即将关闭该程序。";
		calibrationInUse = "讲师程序中正在使用校准程式。即将关闭该程序。";
		waitInstructor = "请等待讲师的指导。";
		kitSearchFailed = "主机搜索失败。确保主机已开机";
		saveComplete = "完成保存";
		connectionFailed = "与主机建立连接失败";
		confirmCloseProgram = "是否确定关闭程序？";
		confirmEndCpr = "是否终止正在进行的心肺复苏并继续进行下一步？";
		backCalibrationConfirm = "是否确定返回上一步？确定将不会保存您已经创建的校准值。";
		confirmSendRecords = "是否确定将选择的记录发送至服务器？";
		confirmDeleteRecords = "是否确定将选择的记录删除？";
		confirmReturnMenu = "是否确定返回主菜单？";
		confirmBackStep = "是否确定返回上一步？";
		confirmEnableBluetooth = "是否需要打开蓝牙？";
		confirmGoCalibration = "保存完毕。是否需要转向校准主页面？";
		confirmDisconnect = "是否断开连接？";
		confirmResumeTraining = "是否重新开始训练？";
		confirmResumeControl = "是否重新进行测试？";
		confirmStepPractice = "是否开始进行专项技术练习？";
		confirmFullPractice = "是否开始进行心肺复苏全程练习？";
		confirmDeleteKit = "是否需要移除已注册的主机并切换到手动模式？";
		confirmAssignment = "是否完成指派的任务？未指派任务的学生数据将不会被保存。";
		confirmRestartCpr = "是否重新启动心肺复苏的阶段？";
		quit = "退出";
		reconnect = "重新连接";
		send = "发送";
		okBtn = "确认";
		cancel = "取消";
		yes = "是";
		no = "否";
		doNotSave = "不要保存";
		nameExists = "姓名已存在";
		error = "错误";
		toMain = "转向主页面";
		bluetoothDisabled = "关闭蓝牙";
		disconnection = "断开连接";
		restart = "重新启动";
		search = "搜索";
		networkError = "已断开连接";
		skip = "跳过";
		forgotCredentials = "忘记ID/密码？";
		quitAlt = "退出";
		correctionNeeded = "需要修复";
		// Offers two choices, 略过 and 需要修复. The second is the exact text of correctionNeeded just
		// above, so renaming that button means editing this sentence as well.
		verify_results = "请检查以上的结果，选择略过或需要修复。";
		confirmAwareness = "确认被救者是否有意识";
		confirmResponsiveness = "通过轻轻晃动患者肩膀确认患者的反应度。";
		emergencyServiceRequest = "请求急救服务";
		chooseCaller = "请周围的人帮助拨打急救电话。";
		// The slash joins two checks done at once. pulseGuidance gives the 5 to 10 second window
		// for feeling the pulse, after which CPR starts if no pulse is found.
		checkBreathingAndPulse = "检查脉搏/检查呼吸";
		pulseGuidance = "用5-10秒的时间感应脉搏跳动。如果您感觉不到脉搏，请开始施行心肺复苏。";
		compressionAlt = "按压";
		performCompressions = "施行按压。";
		breathAlt = "呼吸";
		giveBreaths = "进行人工呼吸。";
		aed_alt = "AED";
		aed_power_on_early = "在除颤仪准备好的情况下事先启动除颤仪。";
		place_pads_detail = "掀开或者割开患者上衣，将除颤仪电极片贴合在患者胸膛。";
		aed_shock = "确保被救者与其他人和物品保持距离，按下除颤仪上的按钮给予电击。";
		continue_cpr_after_shock = "在给予一次电击后必须立即继续实行心肺复苏。";
		// These three values are web addresses, not display text, and each points at one help
		// page. The Korean table assigns its own addresses to the same three keys.
		trainerUrl = "http://www.cprkit.example/pdf/Trainer_E.html";
		monitorUrl = "http://www.cprkit.example/pdf/Monitor_E.html";
		testUrl = "http://www.cprkit.example/pdf/Test_E.html";
		checkDanger = "检查是否有危险";
		checkDangerDetail = "首先，检查并确认被救者未处于任何有危害或危险的地方。";
		openAirway = "打开气道";
		openAirwayDetail = "将手掌覆在被救者额头，使被救者头部向后倾斜；同时将手指放在被救者下巴上，用指尖抬高下巴以打开气道。";
		checkBreathing = "检查呼吸";
		breathing_check_detail = "观察、静听和感觉至少10秒钟，判定被救者是否呼吸正常。";
		// check_danger repeats checkDanger word for word but is a separate field. openAirwayAlt
		// and checkBreathingAlt below likewise repeat openAirway and checkBreathing.
		check_danger = "检查是否有危险";
		openAirwayAlt = "打开气道";
		checkBreathingAlt = "检查呼吸";
		dangers = "危险";
		dangersDetail = "查看危害、评估风险并确保患者及施救者的安全。";
		responsiveness = "意识度";
		responsivenessDetail = "抓住并挤压肩膀以引起反应。";
		sendAlt = "发送";
		callAmbulance = "叫救护车。";
		airway = "气道";
		airwayDetail = "倾斜头部抬起下巴来打开气道。一手放置于前额、另一手抬起下巴。";
		breathing = "呼吸";
		breathingDetail = "查看上腹或下胸移动。倾听鼻孔和嘴巴的逸气声。感受嘴巴或鼻孔中的气体流动。如无呼吸或呼吸异常，开始按压。";
		defibrillation = "除颤";
		defibrillationDetail = "尽快连接自动外部除颤器，并按照提示进行操作。";
		// The leading space separates this message from text placed before it.
		noDataForTransmission = " 没有可供传输的数据。";
		// The minus here is an en dash (–), not an ASCII hyphen, while the plus is ASCII, so a
		// search for '-' does not find it.
		bars_hint = "点击 + 增加气压，点击 – 降低气压。";
		batteryLow = "主机电量低。请更换电池。";
		pause = "暂停";
		oldTestData = "存在未发送至服务器的旧测试数据，您必须将数据传输至服务器之后才能查阅。是否传输数据？";
		pediatric = "儿科";
		instructor = "指导员";
		scoreSettings = "评分设置";
		assignStudents = "指派学生";
		stop = "停止";
		calibrationRequired = "需要校准";
		waitingStart = "等待开始";
		trainingSettings = "培训设置";
		trainingMode = "培训模式";
		cprMode = "心肺复苏模式";
		patient = "患者";
		settingDone = "设置完成";
		specificSkills = "专项技术";
		fullCprScenario = "心肺复苏全景";
		evaluation = "评估";
		compressionAndBreath = "按压和呼吸";
		unlimited = "无限制";
		generalSettings = "默认设置";
		compressionMetronome = "按压声音引导率";
		cpr_guidelines = "心肺复苏指南";
		language = "语言";
		manikin = "人体模型";
		dateFormat = "数据格式";
		unitSeconds = "秒";
		unitMinutes = "分";
		// Seven short feedback words: two opposite pairs (too strong and too weak, too fast and
		// too slow), plus wrong position, recoil needed and good. The graph legends further down
		// repeat these words under other keys.
		tooStrong = "过强";
		tooWeak = "过弱";
		badPosition = "位置错误";
		relaxationNeeded = "需要回弹";
		tooFast = "过快";
		tooSlow = "过慢";
		good = "良好";
		trainingNotDone = "不进行关于此槽的培训。";
		showDetails = "查看详细资料";
		graph = "图表";
		group = "组别";
		detail = "详情";
		totalScore = "总分";
		compressionScore = "按压评分";
		// The trailing space is part of the value. The same holds for compressionTime.
		breathingScore = "呼吸评分 ";
		compressionRatioScore = "按压比评分";
		compressionPositionAccuracy = "按压位置准确性";
		duration = "持续时间";
		compressionTime = "按压时间 ";
		averageCompressionDepth = "平均按压深度";
		averageBreathVolume = "平均通气量";
		averageCompressionRate = "平均按压率";
		centralCompressionRatio = "中央按压比";
		compressionIntervalRatio = "按压间隔比";
		averageBreathRate = "平均通气率";
		compression_breath_force = "按压/通气强度";
		compressionBreathRate = "按压/通气率";
		adequateReliefDepth = "足够回弹深度";
		adequateCompressionDepth = "足够按压深度";
		adequateBreathVolume = "足够通气量";
		adequateCompressionRate = "足够按压率";
		adequateBreathRate = "足够通气率";
		relaxation = "回弹";
		// This value matches good, but it is a separate field. Editing either one leaves the other
		// unchanged, and the same holds for the other Alt and numbered copies below.
		goodDepth = "良好";
		strong = "过强";
		fast = "过快";
		goodRate = "良好";
		slow = "过慢";
		tooStrongAlt = "过强";
		goodVolume = "良好";
		weak = "过弱";
		relaxationNeededAlt = "需要回弹";
		positionIncorrect = "位置错误";
		// Says the CPR step begins once CPR is started.
		cprStartsOnStart = "心肺复苏步骤将于开始心肺复苏时启动";
		next = "下一步";
		showGraph = "查看图表";
		showChecklist = "查看检查列表";
		evaluationDone = "评估完成。";
		// Tells the instructor to put a V in the box (□) before each step the student completed.
		// markChecklistAlt, markChecklistB and markChecklistC repeat this sentence exactly.
		markChecklist = "在学生成功完成的每个步骤前的方框（□）中标上V。";
		// Two scenarios, hospital and pre-hospital, separated by a single \n.
		scenarioDescriptions = "医院情景：您在一家医院或诊所工作，并且看到有个人突然在走廊里倒下。您检查了现场是否安全然后走向了患者。展示您接下来将如何做。\n送医前情景：您到达了一个疑似心脏骤停的现场。尚无旁观者进行心肺复苏。您走向现场并确保现场安全。展示您接下来将如何做。";

		// Adult checklist
		evaluationAndActivation = "评估和激活";
		dangerCheck = "检查有无危险";
		check_responsive = "检查意识度";
		// Three actions on one line, split by slashes: shout for help, activate the emergency
		// response system, and go for the AED. requestHelpAlt, requestHelpB and requestHelpC copy
		// it.
		requestHelp = "大声呼救/激活紧急反应系统/送往AED处";
		clearAirway = "打开气道";
		breathing_check = "检查呼吸";
		pulseCheck = "检查脉搏";
		// The escaped \" gives literal ASCII double quotes inside the Chinese text.
		instructorBarrierLine = "一旦学生大声呼救，指导员会说：\"这有个屏障装置。我去取AED。\"";
		// 30:2 is the ratio of 30 compressions to 2 breaths per cycle.
		cycle1Title = "心肺复苏循环1（30:2）（*为了准确性，首选心肺复苏反馈装置）";
		performCpr = "进行心肺复苏";
		compressionTimeAlt = "按压时间";
		correctCompression = "正确按压";
		interruptionDurationAlt = "按压间断时间";
		good_breathing = "良好通气";
		highQualityCompressions = "进行高质量按压";
		// 30 compressions in 15 to 18 seconds works out to about 100 to 120 per minute (30/18×60 =
		// 100, 30/15×60 = 120). The minimum depth for adults is 5 cm.
		handPlacementDetails = "- 手放置于胸骨下半部分\n- 15至18秒间进行30次按压\n- 至少按压5 cm\n- 每次按压后完全回弹";
		// Names the two breaths given with a barrier device; the matching criteria are in
		// breaths_detail.
		twoBreathsWithBarrier = "以一台屏障装置给予2次呼吸";
		// Unlike breathDetailsC and breathDetailsB, this value ends in \n. Splitting
		// it on \n therefore yields an empty fourth line.
		breaths_detail = "- 每次呼吸为1秒以上\n- 每次呼吸可见胸部升起\n- 在不到10秒内恢复按压\n";
		cycle2Title = "心肺复苏循环2（重复循环1中的步骤）仅在步骤成功完成的情况下勾选方框";
		compressions = "按压";
		breaths = "人工呼吸";
		resumeCompressionsWithin10s = "在不到10秒内恢复按压";
		// The second rescuer's speech sits inside escaped ASCII double quotes, as in
		// instructorBarrierLine.
		rescuer2AedLine = "施救者2说：\"给你AED。我来进行按压，你来操作AED。\"";
		aed_follow_instructions = "AED（按照AED的提示操作）";
		aed_turn_on = "启动AED";
		aedPadsPlacement = "正确连接电极片";
		stand_clear_analysis = "清洁皮肤表面以进行分析";
		stand_clear_shock = "确认周围无干扰，以安全进行电击";
		deliver_shock = "安全进行电击";
		continue_compressions = "恢复按压";
		resumeAfterShock = "确保在电击后立即恢复按压";
		// Two alternative ways to pass the step, one per \n-separated line: the student tells the
		// instructor to resume, or resumes compressions themselves.
		studentLeadsResume = "- 学生指示指导员恢复按压或\n- 学生恢复按压";
		markChecklistAlt = "在学生成功完成的每个步骤前的方框（□）中标上V。";
		dangerCheckAlt = "检查有无危险";
		responsivenessCheckAlt = "检查意识度";
		requestHelpAlt = "大声呼救/激活紧急反应系统/送往AED处";
		clearAirwayAlt = "打开气道";
		breathingCheckAlt = "检查呼吸";
		give30Compressions = "按压30次";
		// These are short forms of handPlacementDetails, keeping the same 15 to 18 second window
		// and 5 cm depth.
		give_30_compressions_detail = "-  胸骨下半部分\n- 15至18秒间\n- 至少5 cm\n- 完全回弹";
		airwayAndBreaths = "打开气道并给予2次呼吸";
		// Each \n is followed by a space before the dash, so these lines start one column further
		// in than the first.
		headTiltDetails = "- 倾斜头部 - 抬起下巴\n - 直到胸部升起\n - 不超过10秒";
		give30CompressionsAlt = "按压30次";
		// Character-for-character copy of give_30_compressions_detail, including the two spaces
		// after the first dash. compressionDetailsB repeats it again, so a wording change has to
		// be made in all three to keep them alike.
		compressionDetailsAlt = "-  胸骨下半部分\n- 15至18秒间\n- 至少5 cm\n- 完全回弹";
		airwayAndBreathsAlt = "打开气道并给予2次呼吸";
		headTiltDetailsAlt = "- 倾斜头部 - 抬起下巴\n - 直到胸部升起\n - 不超过10秒";
		give30CompressionsB = "按压30次";
		compressionDetailsB = "-  胸骨下半部分\n- 15至18秒间\n- 至少5 cm\n- 完全回弹";
		airwayAndBreathsB = "打开气道并给予2次呼吸";
		headTiltDetailsB = "- 倾斜头部 - 抬起下巴\n - 直到胸部升起\n - 不超过10秒";
		aed_follow_instructions_alt = "AED（按照AED的提示操作）";
		askSecondTraineeCompress = "要求第二位学员进行按压";
		askContinuousCompressions = "- 要求连续按压，同时使用AED";
		aed_power_on = "启动AED";
		attach_pads = "将两个电极片连接至准确位置";
		// Pad positions on one line: below the right collarbone, and on the mid-axillary line
		// below the left nipple.
		attach_pads_detail = "- 右锁骨下方，左乳头下方的腋中线";
		askTraineeAnalyzeRhythm = "指示学员拿开他/她的手以便进行心搏节律分析";
		performWithWordsActions = "- 同时采用语言和行动执行";
		askCompressionsAfterAnalysis = "要求在分析完成后立即进行连续按压";
		askHandsBeforeShock = "在进行心脏电击之前指示学员立即拿开他/她的手";
		performWithWordsActionsAlt = "- 同时采用语言和行动执行";
		resumeCompressionsAfterShocks = "心脏电击之后立即恢复按压";
		performCprAlt = "进行心肺复苏";
		compressionInterval = "按压间隔";
		correctCompressionAlt = "正确按压";
		interruptionDurationB = "按压间断时间";
		goodBreathingAlt = "良好通气";
		markChecklistB = "在学生成功完成的每个步骤前的方框（□）中标上V。";

		// Infant checklist
		infantScenarios = "医院情景：您正在一家医院或诊所工作，有个女人抱着个婴儿狂奔进门。她大喊道：“帮帮我！我的孩子没有呼吸了！”您有手套和一个袖珍面罩。您让同事去激活紧急反应系统并那区急救设备。\n送医前情景：您到达了没有呼吸的婴儿的现场。尚无旁观者进行心肺复苏。您走向现场并确保现场安全。展示您接下来将如何做。";
		evaluationAndActivationAlt = "评估和激活";
		dangerCheckB = "检查有无危险";
		responsivenessCheckB = "检查意识度";
		requestHelpB = "大声呼救/激活紧急反应系统/送往AED处";
		clearAirwayB = "打开气道";
		breathingCheckB = "检查呼吸";
		pulseCheckB = "检查脉搏";
		// The infant version of instructorBarrierLine stops after the barrier device and drops the
		// promise to fetch the AED.
		instructorBarrierLineB = "一旦学生大声呼救，指导员会说：\"这有个屏障装置。\"";
		cycle1TitleB = "心肺复苏循环1（30:2）（*为了准确性，首选心肺复苏反馈装置）";
		highQualityCompressionsB = "进行高质量按压";
		// The infant depth is at least 4 cm, against 5 cm for adults. The rate window is the same
		// 30 compressions in 15 to 18 seconds.
		twoFingerPlacementDetails = "- 将2个手指放置在胸部中央恰好位于乳头线下方处\n - 15至18秒间进行30次按压\n - 至少按压4 cm\n - 每次按压后完全回弹";
		twoBreathsWithBarrierB = "以一台屏障装置给予2次呼吸";
		breathDetailsB = "- 每次呼吸为1秒以上\n- 每次呼吸可见胸部升起\n- 在不到10秒内恢复按压";
		cycle2TitleB = "心肺复苏循环2（重复循环1中的步骤）仅在步骤成功完成的情况下勾选方框";
		compressionsB = "按压";
		breathsB = "呼吸";
		resumeCompressionsWithin10sB = "在不到10秒内恢复按压";
		// One long sentence covering both rescuers: rescuer 2 arrives with a bag-mask and
		// ventilates while rescuer 1 keeps compressing with the two-thumb encircling technique.
		rescuer2BagArrives = "施救者2带着袋式面罩到达，并在施救者1采用双拇指环绕胸部的技术连续按压时开始通气。";
		// Unlike cycle1Title and cycle1TitleB, cycle3Title and cycle4Title carry no ratio in
		// brackets. The compression detail for cycle 3 is the 15-compression
		// twoThumbCompressionDetails.
		cycle3Title = "心肺复苏循环3";
		highQualityCompressionsC = "进行高质量按压";
		// 15 compressions in 7 to 9 seconds works out to about 100 to 129 per minute (15/9×60 =
		// 100, 15/7×60 ≈ 129). Each item starts on a line of its own after a \n.
		twoThumbCompressionDetails = "- 采用双拇指环绕胸部的技术进行15次按压\n - 7至9秒间进行15次按压\n - 至少按压至胸部三分之一深度，约4 cm\n - 每次按压后完全回弹";
		// notEvaluatedRescuer and notEvaluatedRescuerAlt share one sentence saying this rescuer is
		// not assessed. They are kept as two fields so each entry can change alone.
		notEvaluatedRescuer = "未对此施救者进行评估。";
		cycle4Title = "心肺复苏循环4";
		notEvaluatedRescuerAlt = "未对此施救者进行评估。";
		twoBreathsWithBag = "以一个袋式面罩给予2次呼吸";
		breathDetailsC = "- 每次呼吸为1秒以上\n- 每次呼吸可见胸部升起\n- 在不到10秒内恢复按压";
		markChecklistC = "在学生成功完成的每个步骤前的方框（□）中标上V。";
		dangerCheckC = "检查有无危险";
		// Uses 反应度 where responsivenessCheckB and check_responsive use 意识度, so the infant lay
		// sheet words this step differently.
		responsivenessCheckC = "检查反应度";
		requestHelpC = "大声呼救/激活紧急反应系统/送往AED处";
		clearAirwayC = "打开气道";
		breathingCheckC = "检查呼吸";
		give30CompressionsC = "按压30次";
		// Infant short form: two fingers on the sternum below the nipple line, 15 to 18 seconds,
		// at least 4 cm.
		compressionDetailsC = "- 以双指在乳头线下方胸骨处立即实施按压\n - 15至18秒间\n - 至少4 cm\n - 完全回弹";
		airwayAndBreathsC = "打开气道并给予2次呼吸";
		headTiltDetailsC = "- 倾斜头部 - 抬起下巴\n - 直到胸部升起\n - 不超过10秒";
		give30CompressionsD = "按压30次";
		compressionDetailsD = "- 以双指在乳头线下方胸骨处立即实施按压\n - 15至18秒间\n - 至少4 cm\n - 完全回弹";
		airwayAndBreathsD = "打开气道并给予2次呼吸";
		headTiltDetailsD = "- 倾斜头部 - 抬起下巴\n - 直到胸部升起\n - 不超过10秒";
		give30CompressionsE = "按压30次";
		compressionDetailsE = "- 以双指在乳头线下方胸骨处立即实施按压\n - 15至18秒间\n - 至少4 cm\n - 完全回弹";
		airwayAndBreathsE = "打开气道并给予2次呼吸";
		headTiltDetailsE = "- 倾斜头部 - 抬起下巴\n - 直到胸部升起\n - 不超过10秒";

		// After the checklists come general screen labels. From reset on, the values are in
		// English.
		settingsMenu = "设置菜单";
		trainingPage = "培训页面";
		evaluationPage = "评估页面";
		showData = "查看数据";
		browse = "浏览";
		clickToAddStudent = "指派学生";
		education = "教育";
		user = "用户";
		logout = "登出";
		start = "开始";
		importAction = "进口";
		reset = "Reset";
		chooseAvatar = "Select Manikin";
		addOrEditStudent = "Add or edit a student";
		// Both finishEdit and finishEditHint end in a space that belongs to the value, so text
		// joined after them is separated by it.
		finishEdit = "Complete editting ";
		chooseGroupPrompt = "Please select a group to assess";
		addOrEditGroup = "Add or edit a group";
		finishGroupEdit = "Complete group editting";
		// Sample name and matching sample address shown as input examples, not a real student's
		// data.
		sampleName = "John Doe";
		sampleEmail = "John.Doe@example.com";
		newGroup = "New Group";
		evaluationSteps = "The evaluation will proceed as follows:";
		changeTypeHint = "You can change the student and patient type by clickiing.";
		twoRescuers = "Two Rescuers";
		compressionResult = "Compression result";
		breathingResult = "Breath result";
		deleteGroupFromDevice = "Delete a group from the device";
		groupNotSaved = "Unsaved group";
		deleteGroupWarning = "The group will be deleted from the device. You can always import a group of students from LMS later.";
		groupNotSavedWarning = "the information of this group is not saved on LMS. Deleting a group from this device can not be recoverd. Do you want to continue?";
		endEvaluation = "End of evaluation";
		// The \n splits the message into a statement and a question. endEvaluationConfirm,
		// resultNotSaved and savingData below break their lines the same way.
		endEvaluationUnfinished = "You still have students to evaluate.\nDo you still want to end the evaluation?";
		endEvaluationConfirm = "Do you have any more students to evaluate?\nIf no, please end the evaluation";
		shortPause = "Temporary interuption";
		pausedEvaluation = "We paused the evaluation process below";
		finishEvaluation = "End the evaluation";
		continueEvaluation = "Continue the evaluation";
		realtimeGraphTip = "Tip: Press the left tab to see the real-time graph.";
		resultNotSaved = "The result was not saved.\nDo you want to end the evaluation?";
		remediationSteps = "The remediation will proceed as follows:";
		remediationRequired = "Need remediation";
		evaluationRequired = "Need evaluation";
		testResult = "Test Result";
		importFromLms = "Import from LMS";
		studentListHint = "You can see the student list by selecting a group";
		enterGroupNameHint = "Please enter the group name here to add the first group";
		createGroupPrompt = "Create a group/ New group";
		addStudentsToNewGroup = "Add students to a new group";
		noStudentsInGroup = "There is no student in this group";
		addStudentsToGroup = "Add students to this group";
		addStudentsHint = "Please add students to the group.\nYou can add students by entering their name and email in the space below.";
		finishEditHint = "Please complete editing ";
		leaveEditModeHint = "If you want to start the evaluation, exit the group / student list editing mode.";
		disconnectKit = "Disconnect CprKit Kit";
		confirmDisconnectDevice = "Are you sure you want to disconnect this device?";
		// disconnectWarning and disconnectWarningAlt share the first line and differ only after
		// the \n. One asks whether to disconnect anyway; the other says to end the evaluation
		// first.
		disconnectWarning = "You must be connected to one or more CprKit kits to proceed with the evaluation.\nDo you still want to disconnect?";
		disconnectWarningAlt = "You must be connected to one or more CprKit kits to proceed with the evaluation.\nTo disconnect, please end the evaluation.";
		// The trailing space is kept so a name joined after it is separated. disconnection, the
		// Chinese key with a similar meaning, has no such space.
		disconnectionAlt = "Disconnect ";
		newGroupNameHint = "Enter a new group name here";
		average = "Average";
		addManikinHint = "Add a manikin by pressing the left empty slot";
		stopRecording = "Stop recording CPR data";
		dataTransferred = "Data has been transferred";
		recordingStopped = "Stopped recording data";
		savingData = "We are saving your data,\nPlease wait.";
		// These three values are Chinese text among the English entries around them.
		uncheckedItems = "未检查的项目";
		uncheckedItemsMessage = "以下项目未选中。";
		// The quoted button name is the text of quit and quitAlt, so renaming that button means
		// editing this hint too. The quotes are escaped ASCII double quotes.
		wrapUpHint = "如果要包装测试，请按\"退出\"按钮。";
		insufficientOn = "Inssufficient on";
		barrierAttachment = "Attachement of the barrier device";
		airwayManagement = "Airway management";
		// Four start and end labels for compression and breath; only the compression end key
		// carries a _btn suffix.
		compression_start = "Compression Start";
		breath_start = "Breath Start";
		compression_end_btn = "Compression end";
		breath_end = "Breath end";
		viewOverview = "View Overview";
		successRate = "Success Rate";
		// CPM is spelled out here as compressions per minute, the unit behind the 100 to 120 range
		// worked out above.
		cpmNote = "*CPM : Compression Per Minute";
	}
}
