/*
 * Supplies German wording for the program's interface by subclassing StringTable and, in its only
 * constructor, assigning a German string to each inherited field it names: labels, buttons, status
 * and error messages, confirmation questions, CPR guidance and the evaluation checklists for adult
 * and infant scenarios. Java runs the StringTable constructor first, so any value it sets for one
 * of these fields is replaced here. A field not named here keeps whatever StringTable leaves in
 * it. Nothing has to be called after construction for the fields below to be filled.
 */
package app.cpr;

/** German UI texts. */
public class GermanStrings extends StringTable {
    /**
     * Makes only plain field assignments, with no parameters, branches or lookups, so there is no
     * input that can make it fail. Each name must match a field the superclass declares and makes
     * reachable from here, or compilation stops. If a field were assigned twice, the later line
     * would win. Blank lines only group related texts and have no effect.
     */
    public GermanStrings() {
        login = "Anmeldung";
        // This progress text and digitizingKitLabel, kitConnecting and kitSearching each end in
        // three ASCII periods rather than a single ellipsis character, which keeps the four
        // matching each other.
        sendingLabel = "Wird gesendet...";
        dateLabel = "Datum";
        digitizingKitLabel = "Kit wird gescannt...";
        selectKit = "Kit auswählen";
        calibration = "Kalibrierung";
        // Carries its own trailing colon, unlike dateLabel or name, so the colon comes from this
        // text and not from whatever is shown beside it.
        kitIdLabel = "Kit-ID:";
        back = "Zurück";
        compressionFraction = "Zeit mit CPR tätigkeit";
        compressionDepth = "Tiefe der Herzdruckmassage";
        breathVolume = "Atemvolumen";
        edit = "Bearbeiten";
        save = "Speichern";
        apply = "Anwenden";
        delete = "Löschen";
        // Field names here mix camelCase and snake_case, as in take_five_breaths, cpr_title and
        // kit_connect_success. Each is spelled exactly as the superclass declares it, so renaming
        // one here alone breaks compilation.
        take_five_breaths = "Atmen Sie fünf Mal gemäßigt tief ein.";
        rescuerRole = "Retter";
        noviceRescuer = "Laienhelfer";
        healthcareProvider = "Gesundheitsdienstleister";
        adult = "Erwachsener";
        infant = "Kleinkind";
        dataManagement = "Datenmanagement";
        addStudent = "Student hinzufügen";
        studentInfo = "Info Student";
        checkAll = "Alle auswählen";
        name = "Name";
        email = "Email";
        sendData = "Daten senden";
        options = "Optionen";
        registerKit = "Kit registrieren";
        assignStudent = "Student zuweisen";
        connectKit = "Kit verbinden";
        change_kit = "Kit ändern";
        kitConnecting = "Kit wird verbunden...";
        kitSearching = "Kit wird gesucht...";
        compressionPad = "Herzdruckmassagekissen";
        breathModule = "Atemmodul";
        // A single lower-case conjunction with no spaces around it; any spacing that appears when
        // it is joined to other words is not part of this string.
        and = "und";
        success = "Bestanden";
        failure = "Nicht bestanden";
        cycle = "Zyklus";
        ready = "Bereit";
        scenarioDescription = "Szenariobeschreibung";
        response = "Antwort";
        emergency = "Notfall";
        checkPulse = "Puls prüfen";
        compression = "Herzdruckmassage";
        breath = "Atem";
        // HLW is the German abbreviation for cardiopulmonary resuscitation, the counterpart of
        // CPR. cprMode, cprStartsOnStart, performCpr and many other texts below contain the same
        // abbreviation, so a change of term touches all of them.
        cpr_title = "HLW";
        aed = "AED";

        // Three newline characters make four lines: Antwort, Notfall, Atem prüfen, Puls prüfen.
        // responseEmergencyBreathing below is the same text minus the last line, and neither ends
        // with a newline.
        responseEmergencyBreathingPulse = "Antwort\nNotfall\nAtem prüfen\nPuls prüfen";
        responseEmergencyBreathing = "Antwort\nNotfall\nAtem prüfen";

        // Both sequences list the same five steps separated by \n. checkDangerSequenceAlt moves
        // Notfall from fifth to third place. Neither string ends with a separator, so adding a
        // step means adding exactly one \n before it.
        checkDangerSequence = "Auf Gefahr prüfen\nAntwort\nLuftweg freimachen\nAtem prüfen\nNotfall";
        checkDangerSequenceAlt = "Auf Gefahr prüfen\nAntwort\nNotfall\nLuftweg freimachen\nAtem prüfen";

        // Shares its words, Verbindung getrennt, with networkError, while connectionLost says
        // Verbindung unterbrochen. Because these are three fields, the status wording can differ
        // between them.
        disconnected = "Verbindung getrennt";
        connected = "Verbunden";

        // Uses the loanword Hands-off-Zeit, whereas interruptionDurationAlt and
        // interruptionDurationB say Zeit ohne Berührung. The three fields share a name stem but
        // not a wording.
        interruptionDuration = "Hands-off-Zeit";
        time = "Zeit";
        // Same text as time, but a separate field. Editing one leaves the other unchanged. The
        // same holds for every field with an Alt, B, C or similar suffix in this table: each copy
        // has to be edited on its own.
        elapsedTime = "Zeit";
        position = "Position";
        depth = "Tiefe";
        rate = "Rate";
        volume = "Volumen";
        count = "Zähler";
        noName = "Kein Name";
        savePdf = "PDF speichern";
        saveRecords = "Datensätze speichern";
        // The leading asterisk belongs to the text. successRatioNote and cpmNote also start with
        // one, and cycle1Title carries one inside its parentheses.
        recordsReplacedWarning = "*Beachten Sie, dass frühere Datensätze mit neuen Datensätzen überschrieben werden.";
        recordsExist = "Datensätze vorhanden";
        step = "Schritt";
        result = "Ergebnis";
        autoConnect = "Automatisch verbinden";
        // Defines the figure as successes divided by attempts: for example, 3 successes in 4
        // attempts gives 3/4, or 75 percent.
        successRatioNote = "* Anzahl der Erfolge/Anzahl der Versuche";
        close = "Schließen";
        unassigned = "nicht zugewiesen";
        repeat = "Wiederholen";
        finished = "Vollständig";
        exists = "Vorhanden";
        data = "Daten";
        studentName = "Name Student";
        select = "Auswählen";
        assignment = "Zuweisung";

        emailInvalid = "Die E-Mail-Adresse hat keine gültige Form.";
        wrongCredentials = "E-Mail-Adresse oder Kennwort ungültig.";
        idNotAssigned = "Die von Ihnen eingegebene ID ist nicht der Organisation zugewiesen.";
        uploadError = "Beim Senden der Daten an den Server ist ein Fehler aufgetreten. Wenn der Fehler weiterhin besteht, wenden Sie sich bitte an uns.";
        noLicense = "Die von Ihnen eingegebene ID hat keine Lizenz.";
        licenseExpired = "Der Lizenzzeitraum der von Ihnen eingegebenen ID ist abgelaufen.";
        dataLimitExceeded = "Die Datennummer der von Ihnen eingegebenen ID überschreitet den Grenzwert.";
        kitConnectFailed = "Verbindung mit dem Kit nicht möglich.";
        kit_connect_success = "Verbindung mit dem Kit hergestellt.";
        connectionLost = "Verbindung unterbrochen.";
        cannotDeleteConfig = "Sie können diesen Konfigurationswert nicht löschen, da er verwendet wird.";
        // This field and notConnectedPlural each hold only a lower-case verb phrase with a final
        // period and no subject, so they read as the end of a sentence. The two forms differ only
        // in ist versus sind.
        notConnectedSingular = "ist nicht angeschlossen.";
        notConnectedPlural = "sind nicht angeschlossen.";
        kitNotConnected = "Der Kit ist nicht angeschlossen.";
        wrongKitProgram = "Sie können dieses Programm nicht mit diesem Reanimo-Kit verwenden. Prüfen Sie die Aufschrift des Kits.";
        enterNameEmail = "Geben Sie Ihren Namen und Ihre E-Mail-Adresse ein.";
        saveBlockedUnevaluated = "Sie können die Daten erst speichern, wenn alle Auszubildenden beurteilt sind.";
        invalidName = "Ungültiger Name.";
        kit_auto_search = "Kit automatisch durchsuchen";
        notOnNetwork = "Sie sind nicht mit einem Netzwerk verbunden";
        bluetoothDisconnectWarning = "Alle Bluetooth-Verbindungen werden getrennt.";
        kitMustConnect = "Das Kit muss angeschlossen sein.";
        startIndividualMode = "Beginnen Sie mit dem individuellen Lernmodus.";
        startControlMode = "Beginnen Sie mit dem Überwachungsmodus.";
        testInUse = "Reanimo-Test wird verwendet. Diese App wird geschlossen.";
        calibrationInUse = "Kalibrierung wird in der App des Ausbilders verwendet. Diese App wird geschlossen.";
        waitInstructor = "Warten Sie auf die Anweisungen des Ausbilders.";
        kitSearchFailed = "Kit-Suche fehlgeschlagen. Stellen Sie sicher, dass das Kit eingeschaltet ist.";
        saveComplete = "Speichern abgeschlossen.";

        connectionFailed = "Verbindung zum Kit fehlgeschlagen.";
        confirmCloseProgram = "Sind Sie sicher, dass Sie das Programm schließen möchten?";
        confirmEndCpr = "Do you want to end the ongoing CPR and move on to the next step?";
        backCalibrationConfirm = "Sind Sie sicher, dass Sie zur vorherigen Phase zurückkehren möchten? Der von Ihnen erstellte Kalibrierungswert wird nicht gespeichert.";
        confirmSendRecords = "Sind Sie sicher, dass Sie die ausgewählten Datensätze an den Server senden möchten?";
        confirmDeleteRecords = "Sind Sie sicher, dass Sie die ausgewählten Datensätze löschen möchten?";
        confirmReturnMenu = "Sind Sie sicher, dass Sie zum Hauptmenü zurückkehren möchten?";
        confirmBackStep = "Sind Sie sicher, dass Sie zur vorherigen Phase zurückkehren möchten?";
        confirmEnableBluetooth = "Möchten Sie Bluetooth aktivieren?";
        // Begins with the same sentence as saveComplete, Speichern abgeschlossen., and then adds
        // the question. The sentence is written out again here rather than taken from
        // saveComplete.
        confirmGoCalibration = "Speichern abgeschlossen. Möchten Sie zur Hauptkalibrierungsseite wechseln?";
        confirmDisconnect = "Möchten Sie die Verbindung trennen?";
        confirmResumeTraining = "Möchten Sie die Schulung fortsetzen?";
        confirmResumeControl = "Möchten Sie den Test fortsetzen?";
        confirmStepPractice = "Möchten Sie mit der schrittweisen Übung beginnen?";
        confirmFullPractice = "Möchten Sie mit dem Einüben des gesamten Prozesses beginnen?";
        confirmDeleteKit = "Möchten Sie das registrierte Kit entfernen und zum manuellen Modus wechseln?";
        // Holds two sentences: a question about whether the assignment is finished, then a
        // statement that data of unassigned students are not kept. The field unassigned holds the
        // related lower-case words nicht zugewiesen.
        confirmAssignment = "Ist die Zuweisung vollständig? Daten der nicht zugewiesenen Studenten werden nicht gespeichert.";
        confirmRestartCpr = "Möchten Sie die LSM-Phase erneut starten?";

        quit = "Beenden";
        reconnect = "Erneut verbinden";
        send = "Senden";
        okBtn = "Bestätigen";
        cancel = "Abbrechen";
        yes = "Ja";
        no = "Nein";
        doNotSave = "Nicht speichern";
        nameExists = "Bestehender Name";
        error = "Fehler";
        toMain = "Zu Hauptseite";
        bluetoothDisabled = "Bluetooth aus";
        disconnection = "Verbindung trennen";
        restart = "Erneut starten";
        search = "Suchen";
        // Holds the same words as disconnected, so on screen the two situations read alike.
        networkError = "Verbindung getrennt";
        skip = "Überspringen";
        forgotCredentials = "Haben Sie Ihre ID oder Ihr Kennwort vergessen?";
        quitAlt = "Beenden";
        correctionNeeded = "Benötigt weitere Schulung";
        // Names the two choices in German typographic quotes „…“, which need no escaping in a Java
        // string literal. The quoted words repeat success and correctionNeeded, so changing either
        // of those labels means changing this sentence too.
        verify_results = "Bitte überprüfen Sie die obigen Ergebnisse und wählen Sie „Bestanden“ oder „Benötigt weitere Schulung“ aus.";

        confirmAwareness = "Bewusstsein bestätigen";
        confirmResponsiveness = "Reaktionsfähigkeit des Patienten durch leichtes Rütteln an der Schulter überprüfen.";
        emergencyServiceRequest = "Notdienstanforderung";
        chooseCaller = "Bitten Sie eine Person, den Notruf zu wählen.";
        // Joins the two checks with an ampersand and no spaces, while compressionAndBreath puts
        // spaces around it. The order here is pulse first, the reverse of
        // responseEmergencyBreathingPulse.
        checkBreathingAndPulse = "Puls&Atem prüfen";
        // Sets a window of at least 5 and at most 10 seconds. breathing_check_detail and
        // headTiltDetails use the same 10-second upper limit.
        pulseGuidance = "Nehmen Sie sich mindestens 5, aber nicht mehr als 10 Sekunden Zeit, den Puls zu fühlen. Wenn Sie keinen Puls fühlen, beginnen Sie mit der HLW.";
        compressionAlt = "Herzdruckmassage";
        performCompressions = "Führen Sie Herzdruckmassagen durch.";
        breathAlt = "Atem";
        giveBreaths = "Beatmen Sie.";
        aed_alt = "AED";
        aed_power_on_early = "Schalten Sie den Defibrillator vorab ein, wenn er betriebsbereit ist.";
        place_pads_detail = "Öffnen Sie das Hemd des Patienten oder durchschneiden Sie es und bringen Sie die Defibrillatorelektroden auf seiner Brust an.";
        aed_shock = "Stellen Sie sicher, dass niemand das Opfer berührt, und verabreichen Sie dem Opfer einen Schock, indem Sie die Taste auf dem Defibrillator drücken.";
        continue_cpr_after_shock = "Nachdem Sie dem Opfer einen Schock verabreicht haben, müssen Sie die HLW sofort fortsetzen.";
        // trainerUrl, monitorUrl and testUrl point at one host and folder over plain http and
        // differ only in file name, so moving those pages means editing all three strings.
        trainerUrl = "http://www.reanimo.example/pdf/Trainer_E.html";

        monitorUrl = "http://www.reanimo.example/pdf/Monitor_E.html";
        checkDanger = "Auf Gefahr prüfen";
        checkDangerDetail = "Prüfen Sie zunächst, ob das Opfer nicht an einem gefährlichen oder riskanten Ort liegt.";
        openAirway = "Luftweg freimachen";
        openAirwayDetail = "Legen Sie Ihre Hand auf die Stirn des Opfers und neigen Sie dessen Kopf vorsichtig zurück; mit Ihren Fingerspitzen unter der Spitze des Kinns des Opfers, heben Sie das Kinn an, um den Luftweg zu öffnen.";
        checkBreathing = "Atem prüfen";
        breathing_check_detail = "Nicht mehr als 10 Sekunden schauen, hören und fühlen, um zu ermitteln, ob das Opfer normal atmet.";
        // Repeats checkDanger word for word. Both sequence texts also start with the same step, so
        // this step name appears in four places.
        check_danger = "Auf Gefahr prüfen";
        openAirwayAlt = "Luftweg freimachen";
        checkBreathingAlt = "Atem prüfen";

        testUrl = "http://www.reanimo.example/pdf/Test_E.html";
        dangers = "Gefahren";
        dangersDetail = "Achten Sie auf Gefahren, bewerten Sie Risiken und stellen Sie die Sicherheit von Patient und Retter sicher.";
        responsiveness = "Ansprechbarkeit";
        responsivenessDetail = "Fassen und drücken Sie die Schultern, um eine Reaktion hervorzurufen.";
        sendAlt = "Senden";
        callAmbulance = "Rufen Sie einen Krankenwagen.";
        airway = "Atemwege";
        airwayDetail = "Machen Sie die Atemwege durch Überstrecken des Kopfes frei. Legen Sie eine Hand auf die Stirn und heben Sie das Kinn mit der anderen leicht an.";
        breathing = "Atmung";
        // Several sentences in one string with no line breaks, ending with the rule to start
        // compressions when breathing is absent or abnormal.
        breathingDetail = "Achten Sie auf Bewegung des oberen Abdomens oder unteren Brustbereichs. Horchen Sie ob Luft aus Nase und Mund entweicht. Versuchen Sie Luftbewegungen vor Mund oder Nase wahrzunehmen. Wenn keine Atmung oder abnormale Atmung vorhanden ist, beginnen Sie mit der Herzdruckmassage.";
        defibrillation = "Defibrillation";
        defibrillationDetail = "Bringen Sie, sobald vorhanden, einen automatisierten externen Defibrillator an und befolgen Sie die Anweisungen.";

        noDataForTransmission = "Keine Daten zur Übertragung zur Verfügung.";
        // Refers to the + and - controls by their symbols; the two halves are joined by a
        // semicolon inside one string.
        bars_hint = "Klicken Sie auf + für mehr Balken; Klicken Sie auf - für weniger Balken.";
        batteryLow = "Batterie des Kits ist schwach. Bitte ersetzen Sie die Batterie.";
        pause = "Pause";

        oldTestData = "Es sind alte Testdaten vorhanden, die nicht an den Server gesendet wurden. Sie müssen sie an den Server übertragen, um sie anzuzeigen. Möchten Sie sie übertragen?";

        pediatric = "Pädiatrisch";
        instructor = "Ausbilder";
        scoreSettings = "Einstellung der Punktzahl";
        assignStudents = "Kursteilnehmer zuweisen";
        stop = "Stopp";
        calibrationRequired = "Kalibrierung erforderlich";
        waitingStart = "Startbereitschaft";
        trainingSettings = "Schulungseinstellungen";
        trainingMode = "Schulungsmodus";
        cprMode = "HLW-Modus";
        patient = "Patient";
        settingDone = "Einstellung abgeschlossen";


        specificSkills = "Spezifische Fähigkeiten";
        fullCprScenario = "Vollständiges HLW-Szenario";
        evaluation = "Beurteilung";
        compressionAndBreath = "Herzdruckmassage & Atem";
        unlimited = "Unbegrenzt";
        generalSettings = "Allgemeine Einstellungen";
        compressionMetronome = "Kompressionsmetronom";
        cpr_guidelines = "HLW RichtlinieP";
        language = "Sprache";
        manikin = "Puppe";
        dateFormat = "Datumsformat";
        // Each unit abbreviation already includes its period.
        unitSeconds = "Sek.";
        unitMinutes = "Min.";
        // tooStrong, tooWeak, badPosition, relaxationNeeded, tooFast, tooSlow and good form one
        // set of short verdicts. tooStrongAlt, relaxationNeededAlt and positionIncorrect repeat
        // three of them further down.
        tooStrong = "Zu stark";
        tooWeak = "Zu schwach";
        badPosition = "Falsche Position";
        relaxationNeeded = "Entlastung erforderlich";
        tooFast = "Zu schnell";
        tooSlow = "Zu langsam";
        good = "Gut";
        trainingNotDone = "Für diesen Slot wird keine Schulung durchgeführt.";
        showDetails = "Detail anzeigen";
        graph = "Diagramm";
        group = "Gruppe";
        detail = "Detail";
        totalScore = "Gesamtpunktzahl";
        compressionScore = "Punktzahl für Herzdruckmassage";
        breathingScore = "Punktzahl für Atmung";
        compressionRatioScore = "Punktzahl für Kompressionsverhältnis";
        compressionPositionAccuracy = "Genauigkeit der Kompressionsposition";
        duration = "Dauer";
        compressionTime = "Kompressionszeit";
        averageCompressionDepth = "Durchschnittliche Kompressionstiefe";
        averageBreathVolume = "Durchschnittliches Beatmungsvolumen";
        averageCompressionRate = "Durchschnittliche Kompressionsfrequenz";
        centralCompressionRatio = "Mittleres Druckverhältnis";
        compressionIntervalRatio = "Kompressionsintervallverhältnis";
        averageBreathRate = "Durchschnittliche Beatmungsfrequenz";
        compression_breath_force = "Kompressions-/Beatmungsstärke";
        compressionBreathRate = "Kompressions-/Beatmungsfrequenz";

        adequateReliefDepth = "Ausreichende Entlastungstiefe";
        adequateCompressionDepth = "Ausreichende Kompressionstiefe";
        adequateBreathVolume = "Ausreichendes Beatmungsvolumen";
        adequateCompressionRate = "Ausreichende Kompressionsfrequenz";
        adequateBreathRate = "Ausreichende Beatmungsfrequenz";
        relaxation = "Entlastung";
        // goodDepth, goodRate and goodVolume each hold Gut, the same text as good, but as separate
        // fields each can be reworded without the others.
        goodDepth = "Gut";
        strong = "Stark";
        fast = "Schnell";
        goodRate = "Gut";
        slow = "Langsam";
        tooStrongAlt = "Zu stark";
        goodVolume = "Gut";
        weak = "Schwach";
        relaxationNeededAlt = "Entlastung erforderlich";
        positionIncorrect = "Falsche Position";
        cprStartsOnStart = "Der HLW-Schritt startet, wenn Sie mit der HLW beginnen.";
        next = "Weiter";

        // No space follows the equals sign here, unlike the other lines. Java ignores that, and
        // the value is just Diagramm anzeigen.
        showGraph ="Diagramm anzeigen";
        showChecklist = "Checkliste anzeigen";
        evaluationDone = "Die Beurteilung ist abgeschlossen.";
        // Contains the box character □ as well as umlauts, so the source must be compiled with the
        // encoding it is saved in; otherwise these characters come out as wrong glyphs.
        // markChecklistAlt, markChecklistB and markChecklistC hold the same sentence.
        markChecklist = "Geben Sie ein V in das Feld (□) neben jedem Schritt ein, den der Kursteilnehmer erfolgreich abgeschlossen hat.";

        // One \n splits two paragraphs, a hospital scenario and an out-of-hospital one.
        // infantScenarios keeps the same two-part shape with infant versions.
        scenarioDescriptions = "Krankenhausszenario: Sie arbeiten in einem Krankenhaus oder in einer Klinik und Sie sehen eine Person, die plötzlich im Gang zusammengebrochen ist. Sie überprüfen, ob die Situation sicher ist, und nähern sich dem Patienten. Demonstrieren Sie, was Sie als Nächstes tun würden.\nSzenario außerhalb eines Krankenhauses: Sie treffen auf eine Person mit einem vermuteten Herzstillstand. Es wurde keine HLW durch Anwesende durchgeführt. Sie nähern sich der Situation, und überprüfen, ob sie sicher ist. Demonstrieren Sie, was Sie als Nächstes tun würden.";

        evaluationAndActivation = "Beurteilung und Aktivierung";
        dangerCheck = "Prüft den Ort auf Gefahren";
        check_responsive = "Prüft Ansprechbarkeit";
        requestHelp = "Ruft nach Hilfe/Aktiviert das Notrufsystem/Lässt AED holen";
        clearAirway = "Macht Atemwege frei";
        breathing_check = "Prüft Atmung";
        pulseCheck = "Prüft Puls";
        // The spoken line sits inside escaped ASCII double quotes, \", which Java requires inside
        // a string literal, unlike the „“ quotes used in verify_results.
        instructorBarrierLine = "Sobald der Kursteilnehmer nach Hilfe ruft, sagt der Ausbilder \"Hier ist die Beatmungsmaske. Ich gehe den AED holen.\"";
        // 30:2 stands for 30 compressions to 2 breaths per cycle, matching give30Compressions and
        // twoBreathsWithBarrier.
        cycle1Title = "Zyklus 1 der HLW (30:2) (*HLW-Feedback-Geräte bevorzugt wegen Genauigkeit)";
        performCpr = "HLW durchführen";
        compressionTimeAlt = "Kompressionszeit";
        correctCompression = "Korrekte Kompression";
        interruptionDurationAlt = "Zeit ohne Berührung";
        good_breathing = "Gute Beatmung";
        highQualityCompressions = "Führt sehr gute Kompressionen durch";
        // Four dash-led lines joined by \n. The timing bounds a rate: 30 compressions in 18
        // seconds is 30 / 18 × 60 = 100 per minute, and in 15 seconds 30 / 15 × 60 = 120 per
        // minute. The text therefore asks for 100 to 120 per minute.
        handPlacementDetails = "- Handplatzierung auf der unteren Hälfte des Brustbeins\n- 30 Kompressionen in nicht weniger als 15 und nicht mehr als 18 Sekunden\n- Drückt mindestens 5 cm ein\n- Vollständige Entlastung nach jeder Kompression";
        twoBreathsWithBarrier = "Gibt 2 Atemstöße mit einer Beatmungsmaske.";
        // Matches breathDetailsB and breathDetailsC except for a trailing \n that only this field
        // has, so text placed right after this one starts on a new line.
        breaths_detail = "- Jeder Atemstoß über 1 Sekunde\n- Sichtbares Heben der Brust bei jedem Atemstoß\n- Nimmt Herzdruckmassage in weniger als 10 Sekunden wieder auf\n";

        cycle2Title = "Zyklus 2 der HLW (wiederholt die Schritte von Zyklus 1) Kontrollkästchen nur aktivieren, wenn der Schritt erfolgreich durchgeführt wurde.";
        compressions = "Kompressionen";
        breaths = "Beatmung";
        resumeCompressionsWithin10s = "Nimmt Herzdruckmassage in weniger als 10 Sekunden wieder auf.";
        // Uses escaped quotes like instructorBarrierLine. The quoted speech gives compressions to
        // rescuer 2 and the AED to the trainee.
        rescuer2AedLine = "Retter 2 sagt \"Hier ist der AED. Ich übernehme die Herzdruckmassage und Sie bedienen den AED.\"";
        aed_follow_instructions = "AED (befolgt Anweisungen des AED)";
        aed_turn_on = "Schaltet den AED ein";
        aedPadsPlacement = "Bringt die Klebeelektroden korrekt an";
        stand_clear_analysis = "Zieht sich für die Analyse zurück";
        stand_clear_shock = "Zieht sich für die Abgabe eines Elektroschocks zurück";
        deliver_shock = "Gibt sicher einen Elektroschock ab";
        continue_compressions = "Nimmt Herzdruckmassage wieder auf";
        resumeAfterShock = "Stellt sicher, dass die Herzdruckmassage sofort nach Abgabe des Elektroschocks wieder aufgenommen wird.";
        // Two dash lines joined by \n, naming two alternatives. The second contains the words of
        // continue_compressions, starting with a lower-case verb.
        studentLeadsResume = "- Kursteilnehmer weist Ausbilder an, die Herzdruckmassage wieder aufzunehmen oder\n- Kursteilnehmer nimmt Herzdruckmassage wieder auf";
        markChecklistAlt = "Geben Sie ein V in das Feld (□) neben jedem Schritt ein, den der Kursteilnehmer erfolgreich abgeschlossen hat.";
        dangerCheckAlt = "Prüft den Ort auf Gefahren";
        responsivenessCheckAlt = "Prüft Ansprechbarkeit";
        requestHelpAlt = "Ruft nach Hilfe/Aktiviert das Notrufsystem/Lässt AED holen";
        clearAirwayAlt = "Macht Atemwege frei";
        breathingCheckAlt = "Prüft Atmung";
        give30Compressions = "30 Kompressionen durchführen";
        // Short form of the adult compression rules: 15 to 18 seconds, at least 5 cm. It is
        // repeated verbatim in compressionDetailsAlt and compressionDetailsB, which are separate
        // fields.
        give_30_compressions_detail = "- Untere Hälfte des Brustbeins\n- in nicht weniger als 15 und nicht mehr als 18 Sekunden\n- mindestens 5 cm\n- vollständige Entlastung";
        airwayAndBreaths = "Macht die Atemwege frei und gibt 2 Atemstöße";
        // This three-line text has five identical copies: headTiltDetailsAlt, headTiltDetailsB,
        // headTiltDetailsC, headTiltDetailsD and headTiltDetailsE.
        headTiltDetails = "- Überstrecken des Kopfes\n- Bis sich die Brust hebt\n- nicht mehr als 10 Sekunden";
        give30CompressionsAlt = "30 Kompressionen durchführen";
        compressionDetailsAlt = "- Untere Hälfte des Brustbeins\n- in nicht weniger als 15 und nicht mehr als 18 Sekunden\n- mindestens 5 cm\n- vollständige Entlastung";
        airwayAndBreathsAlt = "Macht die Atemwege frei und gibt 2 Atemstöße";
        headTiltDetailsAlt = "- Überstrecken des Kopfes\n- Bis sich die Brust hebt\n- nicht mehr als 10 Sekunden";
        give30CompressionsB = "30 Kompressionen durchführen";
        compressionDetailsB = "- Untere Hälfte des Brustbeins\n- in nicht weniger als 15 und nicht mehr als 18 Sekunden\n- mindestens 5 cm\n- vollständige Entlastung";
        airwayAndBreathsB = "Macht die Atemwege frei und gibt 2 Atemstöße";
        headTiltDetailsB = "- Überstrecken des Kopfes\n- Bis sich die Brust hebt\n- nicht mehr als 10 Sekunden";
        aed_follow_instructions_alt = "AED (befolgt Anweisungen des AED)";
        askSecondTraineeCompress = "Bitten Sie den zweiten Kursteilnehmer, die Herzdruckmassage durchzuführen.";
        askContinuousCompressions = "- Bitten Sie um kontinuierliche Herzdruckmassage während der AED-Anwendung.";
        aed_power_on = "Schalten Sie den AED ein";
        attach_pads = "Bringen Sie die beiden Klebeelektroden an den richtigen Positionen an.";
        attach_pads_detail = "- Unter dem rechten Schlüsselbein, Medioaxillarlinie unterhalb der linken Brustwarze";
        askTraineeAnalyzeRhythm = "Weisen Sie den Kursteilnehmer an, für die Analyse des Herzrhythmus seine Hände wegzunehmen.";
        performWithWordsActions = "- Mit Worten und Aktionen ausführen";
        askCompressionsAfterAnalysis = "Bitten Sie um kontinuierliche Herzdruckmassage sofort, nachdem die Analyse abgeschlossen ist.";
        askHandsBeforeShock = "Weisen Sie den Kursteilnehmer kurz vor der Abgabe des Elektroschocks an, seine Hände wegzunehmen.";
        performWithWordsActionsAlt = "- Mit Worten und Aktionen ausführen";
        resumeCompressionsAfterShocks = "Nehmen Sie die Herzdruckmassage sofort nach Abgabe des Elektroschocks wieder auf.";

        performCprAlt = "HLW durchführen";
        compressionInterval = "Kompressionsintervall";
        correctCompressionAlt = "Korrekte Kompression";
        interruptionDurationB = "Zeit ohne Berührung";
        goodBreathingAlt = "Gute Beatmung";
        markChecklistB = "Geben Sie ein V in das Feld (□) neben jedem Schritt ein, den der Kursteilnehmer erfolgreich abgeschlossen hat.";


        infantScenarios = "Krankenhausszenario: Sie arbeiten in einem Krankenhaus oder einer Klinik, als eine Frau mit einem Kleinkind auf dem Arm durch die Tür kommt. Sie ruft: „Hilfe! Mein Baby atmet nicht mehr.“ Sie haben Handschuhe und eine Taschenmaske. Sie lassen Ihren Kollegen das Notrufsystem aktivieren und die Notfallausrüstung holen.\nSzenario außerhalb eines Krankenhauses: Sie kommen zu einem Kleinkind, das nicht atmet. Es wurde keine HLW durch Anwesende durchgeführt. Sie nähern sich der Situation, und überprüfen, ob sie sicher ist. Demonstrieren Sie, was Sie als Nächstes tun würden.";
        evaluationAndActivationAlt = "Beurteilung und Aktivierung";
        dangerCheckB = "Prüft den Ort auf Gefahren";
        responsivenessCheckB = "Prüft Ansprechbarkeit";
        requestHelpB = "Ruft nach Hilfe/Aktiviert das Notrufsystem/Lässt AED holen";
        clearAirwayB = "Macht Atemwege frei";
        breathingCheckB = "Prüft Atmung";
        pulseCheckB = "Prüft Puls";
        // Differs from instructorBarrierLine only in the missing sentence about fetching the AED. This is
        // the infant scenario's version of the instructor's line.
        instructorBarrierLineB = "Sobald der Kursteilnehmer nach Hilfe ruft, sagt der Ausbilder \"Hier ist die Beatmungsmaske.\"";
        cycle1TitleB = "Zyklus 1 der HLW (30:2) (*HLW-Feedback-Geräte bevorzugt wegen Genauigkeit)";
        highQualityCompressionsB = "Führt sehr gute Kompressionen durch";
        // Four dash lines like handPlacementDetails, but for two fingers. The depth is given both
        // as one third of chest depth and as about 4 cm. The 15-to-18-second window again works
        // out to 100 to 120 per minute for 30 compressions.
        twoFingerPlacementDetails = "- Platzierung von 2 Fingern in der Mitte der Brust, direkt unter der Brustwarzenlinie\n- 30 Kompressionen in nicht weniger als 15 und nicht mehr als 18 Sekunden\n- Drückt mindestens ein Drittel der Tiefe der Brust ein, ca. 4 cm\n- Vollständige Entlastung nach jeder Kompression";
        twoBreathsWithBarrierB = "Gibt 2 Atemstöße mit einer Beatmungsmaske.";
        breathDetailsB = "- Jeder Atemstoß über 1 Sekunde\n- Sichtbares Heben der Brust bei jedem Atemstoß\n- Nimmt Herzdruckmassage in weniger als 10 Sekunden wieder auf";
        cycle2TitleB = "Zyklus 2 der HLW (wiederholt die Schritte von Zyklus 1) Kontrollkästchen nur aktivieren, wenn der Schritt erfolgreich durchgeführt wurde.";
        compressionsB = "Kompressionen";
        breathsB = "Beatmung";
        resumeCompressionsWithin10sB = "Nimmt Herzdruckmassage in weniger als 10 Sekunden wieder auf.";
        rescuer2BagArrives = "Retter 2 kommt mit einem Beatmungsbeutel und beginnt mit der Beatmung während Retter 1 die Herzdruckmassage mit der 2-Daumen-Technik fortführt.";
        cycle3Title = "Zyklus 3 der HLW";
        highQualityCompressionsC = "Führt sehr gute Kompressionen durch";
        // Halves both the count and the time window. 15 compressions in 9 seconds is 15 / 9 × 60 =
        // 100 per minute, and in 7 seconds 15 / 7 × 60 ≈ 128.6 per minute. The upper bound here is
        // therefore higher than the 120 that follows from 30 compressions in 15 seconds.
        twoThumbCompressionDetails = "- 15 Kompressionen mit der 2-Daumen-Technik\n- 15 Kompressionen in nicht weniger als 7 und nicht mehr als 9 Sekunden\n- Drückt mindestens ein Drittel der Tiefe der Brust ein, ca. 4 cm\n- Vollständige Entlastung nach jeder Kompression";
        notEvaluatedRescuer = "Dieser Retter wird nicht beurteilt.";


        // cycle3Title and cycle4Title hold only a cycle number, while cycle1Title and cycle2Title
        // add explanations. notEvaluatedRescuer and notEvaluatedRescuerAlt hold the same sentence.
        cycle4Title = "Zyklus 4 der HLW";
        notEvaluatedRescuerAlt = "Dieser Retter wird nicht beurteilt.";
        // Differs from twoBreathsWithBarrier only in the device, a bag instead of a mask, which
        // fits rescuer2BagArrives.
        twoBreathsWithBag = "Gibt 2 Atemstöße mit einem Beatmungsbeutel.";
        breathDetailsC = "- Jeder Atemstoß über 1 Sekunde\n- Sichtbares Heben der Brust bei jedem Atemstoß\n- Nimmt Herzdruckmassage in weniger als 10 Sekunden wieder auf";
        markChecklistC = "Geben Sie ein V in das Feld (□) neben jedem Schritt ein, den der Kursteilnehmer erfolgreich abgeschlossen hat.";
        dangerCheckC = "Prüft den Ort auf Gefahren";
        responsivenessCheckC = "Prüft Ansprechbarkeit";
        requestHelpC = "Ruft nach Hilfe/Aktiviert das Notrufsystem/Lässt AED holen";
        clearAirwayC = "Macht Atemwege frei";
        breathingCheckC = "Prüft Atmung";
        give30CompressionsC = "30 Kompressionen durchführen";
        // Infant short form: 4 cm and 15 to 18 seconds. It is repeated verbatim in
        // compressionDetailsD and compressionDetailsE, so all three must change together.
        compressionDetailsC = "- Kompressionen auf das Brustbein direkt unter der Brustwarzenlinie mit zwei Fingern ausüben\n- nicht weniger als 15 und nicht mehr als 18 Sekunden\n- bei mindestens 4 cm\n- vollständige Entlastung";
        airwayAndBreathsC = "Macht die Atemwege frei und gibt 2 Atemstöße";
        headTiltDetailsC = "- Überstrecken des Kopfes\n- Bis sich die Brust hebt\n- nicht mehr als 10 Sekunden";
        give30CompressionsD = "30 Kompressionen durchführen";
        compressionDetailsD = "- Kompressionen auf das Brustbein direkt unter der Brustwarzenlinie mit zwei Fingern ausüben\n- nicht weniger als 15 und nicht mehr als 18 Sekunden\n- bei mindestens 4 cm\n- vollständige Entlastung";
        airwayAndBreathsD = "Macht die Atemwege frei und gibt 2 Atemstöße";
        headTiltDetailsD = "- Überstrecken des Kopfes\n- Bis sich die Brust hebt\n- nicht mehr als 10 Sekunden";
        give30CompressionsE = "30 Kompressionen durchführen";
        compressionDetailsE = "- Kompressionen auf das Brustbein direkt unter der Brustwarzenlinie mit zwei Fingern ausüben\n- nicht weniger als 15 und nicht mehr als 18 Sekunden\n- bei mindestens 4 cm\n- vollständige Entlastung";
        airwayAndBreathsE = "Macht die Atemwege frei und gibt 2 Atemstöße";
        headTiltDetailsE = "- Überstrecken des Kopfes\n- Bis sich die Brust hebt\n- nicht mehr als 10 Sekunden";

        settingsMenu = "Menü Einstellungen";
        trainingPage = "Schulungsseite";
        evaluationPage = "Beurteilungsseite";
        showData = "Daten anzeigen";
        browse = "Durchsuchen";
        clickToAddStudent = "Klicken, um Kursteilnehmer hinzuzufügen";
        education = "Bildung";
        user = "Benutzer";
        logout = "Ausloggen";
        start = "Starten";
        importAction = "Importieren";
        reset = "Zurücksetzen";
        chooseAvatar = "Puppe wählen";
        addOrEditStudent = "Kursteilnehmer hinzufügen oder bearbeiten";
        finishEdit = "Bearbeitung abgeschlossen";
        chooseGroupPrompt = "Bitte wählen Sie eine Gruppe zur Beurteilung aus";
        addOrEditGroup = "Gruppe hinzufügen oder bearbeiten";
        finishGroupEdit = "Bearbeitung der Gruppe abgeschlossen";
        // Both sample values are generic German placeholder entries, one in name form and one in
        // e-mail form.
        sampleName = "Max Mustermann";
        sampleEmail = "Max.Mustermann@beispiel.com";
        newGroup = "Neue Gruppe";
        evaluationSteps = "Zur Bewertung gehen Sie wie folgt vor:";
        changeTypeHint = "Sie können den Kursteilnehmer und Patiententyp durch Klicken ändern.";
        twoRescuers = "Zwei Retter";
        compressionResult = "Kompressionsergebnis";
        breathingResult = "Beatmungsergebnis";
        deleteGroupFromDevice = "Eine Gruppe vom Gerät löschen";
        groupNotSaved = "Nicht gespeicherte Gruppe";
        // LMS appears untranslated here, in groupNotSavedWarning and in importFromLms, each time
        // as the place groups come from or are stored.
        deleteGroupWarning = "Die Gruppe wird vom Gerät gelöscht. Sie können immer eine Gruppe von Kursteilnehmern später aus dem LMS importieren.";
        groupNotSavedWarning = "Die Informationen zu dieser Gruppe sind nicht im LMS gespeichert. Das Löschen einer Gruppe von diesem Gerät kann nicht rückgängig gemacht werden. Möchten Sie fortfahren?";
        endEvaluation = "Ende der Bewertung";
        // Both end-of-evaluation prompts hold two lines joined by \n: a statement or question
        // first, then the request to finish or go on.
        endEvaluationUnfinished = "Sie haben noch Kursteilnehmer zu bewerten.\nMöchten Sie die Bewertung trotzdem beenden?";
        endEvaluationConfirm = "Haben Sie noch mehr Kursteilnehmer zu bewerten?\nWenn nicht, beenden Sie bitte die Bewertung.";
        shortPause = "Vorübergehende Unterbrechung";
        pausedEvaluation = "Wir haben den nachfolgenden Bewertungsprozess angehalten.";
        finishEvaluation = "Beenden Sie die Bewertung.";
        continueEvaluation = "Fahren Sie mit der Bewertung fort";
        realtimeGraphTip = "Tipp: Drücken Sie das linke Tab, um die Grafik in Echtzeit anzuzeigen.";
        resultNotSaved = "Das Ergebnis wurde nicht gespeichert.\nMöchten Sie die Bewertung beenden?";
        remediationSteps = "Zur Wiederholung gehen Sie wie folgt vor:";
        remediationRequired = "Benötigt Wiederholung";
        evaluationRequired = "Muss bewertet werden";
        testResult = "Testergebnisse";
        importFromLms = "Vom LMS importieren";
        studentListHint = "Sie können die Liste der Kursteilnehmer durch Auswahl einer Gruppe anzeigen.";
        enterGroupNameHint = "Bitte geben Sie hier den Namen der Gruppe ein, um die erste Gruppe hinzufügen.";
        createGroupPrompt = "Eine neue Gruppe erstellen/ Neue Gruppe???";
        addStudentsToNewGroup = "Kursteilnehmer einer neuen Gruppe hinzufügen";
        noStudentsInGroup = "Diese Gruppe enthält keinen Kursteilnehmer.";
        addStudentsToGroup = "Dieser Gruppe neue Kursteilnehmer hinzufügen";
        addStudentsHint = "Bitte fügen Sie dieser Gruppe Kursteilnehmer zu.\nSie können Kursteilnehmer hinzufügen, indem Sie ihre Namen und E-Mail-Adressen in das Feld unten eingeben.";
        finishEditHint = "Bitte schließen Sie die Bearbeitung ab.";
        leaveEditModeHint = "Wenn Sie die Bewertung starten möchten, beenden Sie den Gruppen-/Kursteilnehmerlisten-Bearbeitungsmodus.";
        disconnectKit = "Das Reanimo-Kit trennen";
        confirmDisconnectDevice = "Sind Sie sicher, dass Sie dieses Gerät wirklich trennen möchten?";
        // disconnectWarning and disconnectWarningAlt share the first sentence and differ in the
        // second. One asks whether to disconnect anyway; the other says to end the evaluation
        // first.
        disconnectWarning = "Sie müssen mit einem oder mehreren Reanimo-Kits verbunden sein, um mit der Bewertung fortzufahren.\nMöchten Sie trotzdem trennen?";
        disconnectWarningAlt = "Sie müssen mit einem oder mehreren Reanimo-Kits verbunden sein, um mit der Bewertung fortzufahren.\nZum Trennen beenden Sie bitte die Bewertung.";
        // Holds the shorter verb Trennen, while disconnection holds Verbindung trennen.
        disconnectionAlt = "Trennen";
        newGroupNameHint = "Geben Sie hier einen neuen Gruppennamen ein.";
        average = "Durchschnitt";
        addManikinHint = "Fügen Sie eine Puppe durch Drücken des linken leeren Steckplatzes hinzu.";
        stopRecording = "Die Aufzeichnung von CPR-Daten stoppen";
        dataTransferred = "Die Daten wurden übertragen.";
        recordingStopped = "Datenaufzeichnung gestoppt";
        savingData = "Wir speichern Ihre Daten.\nBitte warten Sie.";
        uncheckedItems = "Ungeprüfte Gegenstände";
        uncheckedItemsMessage = "Folgende Artikel bleiben unkontrolliert.";
        // Quotes the button word Beenden inside escaped ASCII quotes. That word matches quit and
        // quitAlt, so rewording that button would leave this hint naming the old text.
        wrapUpHint = "Wenn Sie den Test nachfüllen möchten, drücken Sie die Taste \"Beenden\"";
        insufficientOn = "Inssufficient on";
        barrierAttachment = "Attachement of the barrier device";
        airwayManagement = "Airway management";
        compression_start = "Compression Start";
        breath_start = "Breath Start";
        compression_end_btn = "Compression end";
        breath_end = "Breath end";
        viewOverview = "View Overview";
        successRate = "Success Rate";
        // Explains CPM as compressions per minute. For example, 30 compressions in 15 seconds
        // gives 30 / 15 × 60 = 120 CPM.
        cpmNote = "*CPM : Compression Per Minute";
    }
}
