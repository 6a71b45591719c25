/*
 * Fills a table of user-interface text with French wording by assigning one string to each of many
 * fields inherited from StringTable. The constructor is the only member and holds no logic, so
 * building an instance is the whole job, and callers then read the fields directly. Rough groups
 * of fields, in order: short labels, error and confirmation messages, step-by-step rescue
 * instructions, adult and infant evaluation checklists, score and feedback labels, and group and
 * evaluation screens. Some values hold several lines separated by embedded newline characters.
 * Other values are fragments meant to sit next to other text rather than stand alone.
 */
package app.cpr;

/**
 * None of the assigned names is declared in this class, so each one must already exist in
 * StringTable or one of its supertypes. A misspelled name here fails to compile rather than
 * quietly creating a new field.
 */
public class FrenchStrings extends StringTable {
    /**
     * Every assignment happens in the constructor, so a new instance is fully filled before any
     * caller can read it. Many fields hold identical text under different names, such as time
     * and elapsedTime or the Alt, B, C, D and E variants. Each is a separate field, so a wording
     * change must be made in every copy.
     */
    public FrenchStrings() {
        login = "Connexion";
        // Accented letters and symbols such as this single-character ellipsis are written directly
        // in the source. The compiler must read the file with the encoding it was saved in, or
        // these strings will hold garbled characters at run time. This value uses the
        // one-character ellipsis, while kitConnecting and kitSearching further down use three
        // ASCII periods, so the two kinds differ in length and in how they render.
        sendingLabel = "Envoi…";
        dateLabel = "Date";
        digitizingKitLabel = "Numérisation du kit…";
        selectKit = "Sélectionner un kit";
        calibration = "Étalonnage";
        // The colon is part of the value. A screen that places a kit identifier after this label
        // should not add its own colon.
        kitIdLabel = "Identifiant du kit:";
        back = "Précédent";
        compressionFraction = "Fraction des compressions";
        compressionDepth = "Profondeur de compression";
        breathVolume = "Volume d'insufflation";
        edit = "Modifier";
        save = "Enregistrer";
        apply = "Appliquer";
        delete = "Supprimer";
        // Field names here mix underscore and camel-case styles. Each must match its inherited
        // declaration exactly, so renaming one means changing the declaration and every reader
        // too, not just this line.
        take_five_breaths = "Prendre modérément cinq respirations profondes.";
        rescuerRole = "Sauveteur";
        noviceRescuer = "Sauveteur novice";
        healthcareProvider = "Fournisseur de soins de santé";
        adult = "Adulte";
        infant = "Nourrisson";
        dataManagement = "Gestion de données";
        addStudent = "Ajouter un étudiant";
        studentInfo = "Informations étudiant";
        checkAll = "Cocher tout";
        name = "Nom";
        email = "Email";
        sendData = "Envoyer les données";
        options = "Options";
        registerKit = "Enregistrer un kit";
        assignStudent = "Assigner un étudiant";
        connectKit = "Connecter un kit";
        change_kit = "Changer de kit";
        kitConnecting = "Connexion du kit...";
        kitSearching = "Recherche du kit...";
        compressionPad = "Coussinet de compression";
        breathModule = "Module d'insufflation";
        // This bare conjunction is only useful when it is joined with other labels. For example,
        // compressionPad, this word and breathModule, separated by spaces, read as a list of two
        // kit parts.
        and = "et";
        success = "Réussite";
        failure = "Échec";
        cycle = "Cycle";
        ready = "Prêt";
        scenarioDescription = "Description scénario";
        response = "Réponse";
        emergency = "Urgence";
        checkPulse = "Contrôler le pouls";
        compression = "Compression";
        breath = "Insufflation";
        // Both RCR and RCP appear as the French abbreviation for the same procedure in different
        // fields, for example here and in cprMode. A text search for one form will not find every
        // field that mentions it.
        cpr_title = "RCR";
        aed = "DEA";
        // Each line break is an embedded newline character, so this value holds four lines in one
        // string: three separators give four steps. The next field is the same list without its
        // last line, Contrôler le pouls.
        responseEmergencyBreathingPulse = "Réponse\nUrgence\nContrôlez le souffle\nContrôler le pouls";
        responseEmergencyBreathing = "Réponse\nUrgence\nContrôlez le souffle";
        // Both sequence strings hold the same five steps, separated by four newlines, but in a
        // different order. In this one Urgence comes last. In the Alt form it moves to third
        // place, ahead of the airway and breathing checks. Editing a step's wording means editing
        // both.
        checkDangerSequence = "Vérifier un danger\nRéponse\nOuvrez les voies respiratoires\nContrôlez le souffle\nUrgence";
        checkDangerSequenceAlt = "Vérifier un danger\nRéponse\nUrgence\nOuvrez les voies respiratoires\nContrôlez le souffle";
        disconnected = "Déconnecté";
        connected = "Connecté";
        interruptionDuration = "Durée d'interruption";
        time = "Durée";
        elapsedTime = "Durée";
        position = "Position";
        depth = "Profondeur";
        rate = "Taux";
        volume = "Volume";
        count = "Calcul";
        noName = "Pas de nom";
        savePdf = "Sauvegarder les PDF";
        saveRecords = "Sauvegarder les enregistrements";
        // The leading asterisk marks this as a footnote. successRatioNote and cpmNote start the
        // same way, so any screen that styles these notes should expect that first character.
        recordsReplacedWarning = "*Veuillez noter que tous les enregistrements précédents seront remplacés par les nouveaux enregistrements.";
        recordsExist = "Des enregistrements existent";
        step = "Étape";
        result = "Résultat";
        autoConnect = "Connexion automatique";
        // The note describes a plain ratio of successes to attempts. For example, 3 successful
        // compressions out of 4 attempts gives 3 / 4 = 0.75, or 75 percent.
        successRatioNote = "* Nombre de réussites / Nombre de tentatives";
        close = "Fermer";
        unassigned = "non affecté";
        repeat = "Répéter";
        finished = "Terminé";
        exists = "Existe";
        data = "Données";
        studentName = "Nom de l'étudiant";
        select = "Sélectionner";
        assignment = "Affectation";
        emailInvalid = "L'adresse e-mail n'est pas d'une forme valide.";
        wrongCredentials = "Adresse e-mail ou mot de passe incorrect.";
        idNotAssigned = "L'identifiant que vous avez saisi n'est pas attribué à l'organisation";
        // These error messages are full sentences ending in a period. They contain no
        // placeholders, so any detail such as a kit identifier has to be shown outside the string.
        uploadError = "Une erreur est survenue lors de l'envoi des données au serveur. Si cette erreur persiste, veuillez nous contacter.";
        noLicense = "L'identifiant que vous avez saisi n'a pas de licence.";
        licenseExpired = "La durée de la licence de l'identifiant que vous avez saisi a expiré.";
        dataLimitExceeded = "Le numéro des données de l'identifiant que vous avez saisi a dépassé la limite.";
        kitConnectFailed = "Impossible de se connecter avec le kit.";
        kit_connect_success = "La connexion avec le kit est réussie.";
        connectionLost = "Connexion perdue.";
        cannotDeleteConfig = "Vous ne pouvez pas supprimer cette valeur de configuration car elle est en cours d'utilisation.";
        // These two values have no subject and begin in lower case, so they only read correctly
        // after a name. The singular form fits one item and the plural fits two or more. For
        // example, compressionPad followed by a space and this value reads as one complete
        // sentence about one part.
        notConnectedSingular = "n'est pas connecté.";
        notConnectedPlural = "ne sont pas connectés.";
        kitNotConnected = "Le kit n'est pas connecté.";
        wrongKitProgram = "Vous ne pouvez pas utiliser ce programme avec ce kit CardioKit. Veuillez vérifier l'étiquette du kit.";
        enterNameEmail = "Saisissez vos nom et adresse e-mail.";
        saveBlockedUnevaluated = "Vous ne pouvez pas enregistrer les données jusqu'à ce que tous les stagiaires soient évalués.";
        invalidName = "Nom invalide.";
        kit_auto_search = "Recherche automatique du kit";
        notOnNetwork = "Vous n'êtes pas connecté à un réseau";
        bluetoothDisconnectWarning = "Toutes les connexions Bluetooth vont être déconnectées.";
        kitMustConnect = "Le kit doit être connecté.";
        startIndividualMode = "Commencer par le mode d'apprentissage individuel.";
        startControlMode = "Commencer par le mode de contrôle.";
        // This message and calibrationInUse both say the application is about to close and both
        // end without a period, unlike most messages around them. Keep them aligned if one
        // changes.
        testInUse = "CardioKit Test est en cours d'utilisation. Cette application va être fermée";
        calibrationInUse = "L'étalonnage est utilisé dans l'application de l'instructeur. Cette application va être fermée";
        waitInstructor = "Veuillez attendre les instructions de l'instructeur.";
        kitSearchFailed = "Échec de recherche du kit. Assurez-vous que le kit est activé";
        // confirmGoCalibration repeats this sentence as its opening words. Changing the wording
        // here and not there leaves two different texts for the same event.
        saveComplete = "Sauvegarde terminée.";
        connectionFailed = "La connexion au kit a échoué.";
        // Each confirmation question uses French spacing, with a space before the question mark,
        // and asks for a yes-or-no answer. The answer buttons' text comes from separate fields
        // such as yes, no, okBtn and cancel further down.
        confirmCloseProgram = "Êtes-vous sûr de vouloir fermer le programme ?";
        confirmEndCpr = "Voulez-vous mettre fin à la RCP en cours et passer à l'étape suivante ?";
        backCalibrationConfirm = "Êtes-vous sûr de vouloir revenir à l'étape précédente ? La valeur d'étalonnage que vous avez créée ne sera pas enregistrée.";
        confirmSendRecords = "Êtes-vous sûr de vouloir envoyer les enregistrements sélectionnés au serveur ?";
        confirmDeleteRecords = "Êtes-vous sûr de vouloir supprimer les enregistrements sélectionnés ?";
        confirmReturnMenu = "Êtes-vous sûr de vouloir retourner au menu principal ?";
        confirmBackStep = "Êtes-vous sûr de vouloir revenir à l'étape précédente ?";
        confirmEnableBluetooth = "Voulez-vous activer le Bluetooth ?";
        confirmGoCalibration = "Sauvegarde terminée. Voulez-vous passer à la page principale d'étalonnage ?";
        confirmDisconnect = "Voulez-vous vous déconnecter ?";
        confirmResumeTraining = "Voulez-vous reprendre la formation ?";
        confirmResumeControl = "Voulez-vous reprendre le main ?";
        confirmStepPractice = "Voulez-vous commencer la pratique étape par étape ?";
        confirmFullPractice = "Voulez-vous commencer la pratique de l'ensemble du processus ?";
        confirmDeleteKit = "Voulez-vous supprimer le kit enregistré et passer en mode manuel ?";
        confirmAssignment = "L'attribution est-elle complète ? Les données des élèves non affectés ne seront pas sauvegardées.";
        confirmRestartCpr = "Voulez-vous redémarrer la phase de RCR ?";
        quit = "Quitter";
        reconnect = "Reconnexion";
        send = "Envoyer";
        okBtn = "Confirmer";
        cancel = "Annuler";
        yes = "Oui";
        no = "Non";
        doNotSave = "Ne pas sauvegarder";
        nameExists = "Nom existant";
        error = "Erreur";
        toMain = "Vers principal";
        bluetoothDisabled = "Bluetooth désactivé";
        disconnection = "Déconnexion";
        restart = "Redémarrer";
        search = "Chercher";
        networkError = "Déconnecté";
        skip = "Passer";
        forgotCredentials = "Vous avez oublié votre identifiant / mot de passe ?";
        quitAlt = "Quitter";
        correctionNeeded = "Correction nécessaire";
        // The sentence names the choice Réussite, the same text as the success field. If the label
        // on that choice changes, this instruction must change with it or it will point to a
        // button that no longer exists.
        verify_results = "Vérifiez les résultats ci-dessus et sélectionnez Réussite ou Doit être corrigé.";
        confirmAwareness = "Confirmer la sensibilisation";
        confirmResponsiveness = "Confirmez la réactivité du patient en secouant doucement son épaule.";
        emergencyServiceRequest = "Demande de service d'urgence";
        // The emergency telephone number is written into the sentence itself, not passed in.
        // Showing a different number means editing this string.
        chooseCaller = "Choisissez une personne autour de vous et demandez-lui d'appeler le 112.";
        checkBreathingAndPulse = "Contrôler le pouls";
        // Sets the pulse-check window at no less than 5 and no more than 10 seconds. The same
        // 10-second limit appears in breathing_check_detail.
        pulseGuidance = "Prenez au moins 5 mais pas plus de 10 secondes pour sentir le pouls. Si vous ne vous sentez pas le pouls, commencez la réanimation.";
        compressionAlt = "Compression";
        performCompressions = "Effectuez des compressions.";
        breathAlt = "Insufflation";
        giveBreaths = "Donnez des insufflations.";
        aed_alt = "DEA";
        // This value uses a typographic apostrophe (’) in qu’il, while most other fields use the
        // straight ASCII apostrophe ('). Exact-text searches or comparisons must allow for both
        // characters, and several later checklist strings mix them as well.
        aed_power_on_early = "Mettez le défibrillateur en marche à l'avance pour qu’il soit prêt à l'emploi.";
        place_pads_detail = "Ouvrez ou coupez la chemise du patient et appliquez les électrodes du défibrillateur sur sa poitrine.";
        aed_shock = "Assurez-vous que la victime soit dégagée et donnez un choc à la victime en appuyant sur le bouton du défibrillateur.";
        continue_cpr_after_shock = "Une fois que vous avez donné un choc à la victime, vous devez continuer immédiatement la RCR.";
        // These three fields hold absolute web addresses rather than display text. They share the
        // same scheme, host and folder and differ only in the final page name, so a change of host
        // must be made in all three.
        trainerUrl = "http://www.cardiokit.example/pdf/Trainer_E.html";
        monitorUrl = "http://www.cardiokit.example/pdf/Monitor_E.html";
        testUrl = "http://www.cardiokit.example/pdf/Test_E.html";
        // From here the fields come in pairs: a short step title followed by a Detail sentence
        // that explains it. The first set covers danger, airway and breathing. The set starting at
        // dangers covers danger, responsiveness, calling for help, airway, breathing and
        // defibrillation.
        checkDanger = "Vérifier un danger";
        checkDangerDetail = "Tout d'abord, vérifiez si la victime n'est pas présente dans un endroit dangereux ou risqué.";
        openAirway = "Ouvrez les voies respiratoires";
        openAirwayDetail = "Placez votre main sur son front et inclinez doucement sa tête en arrière ; avec vos doigts sous la pointe du menton de la victime, levez le menton pour ouvrir les voies respiratoires.";
        checkBreathing = "Contrôlez le souffle";
        breathing_check_detail = "Regardez, écoutez et sentez pas plus de 10 secondes pour déterminer si la victime respire normalement.";
        check_danger = "Vérifier un danger";
        openAirwayAlt = "Ouvrez les voies respiratoires";
        checkBreathingAlt = "Contrôlez le souffle";
        dangers = "Dangers";
        dangersDetail = "Faire attention aux dangers, évaluer les risques et assurer la sécurité du patient et du secouriste.";
        responsiveness = "Réactivité";
        responsivenessDetail = "Saisir et serrer les épaules du patient pour obtenir une réponse.";
        sendAlt = "Envoyer";
        callAmbulance = "Appeler une ambulance.";
        airway = "Voies respiratoires";
        airwayDetail = "Dégager les voies respiratoires du patient en inclinant sa tête. Placer une main sur le front du patient et l'autre main pour soulever son menton.";
        breathing = "Respiration";
        breathingDetail = "Rechercher le mouvement du haut de l'abdomen ou du bas de la poitrine. Écouter l’air expiré du nez et de la bouche. Sentir le mouvement de l'air à la bouche ou au nez. Administrer les compressions si le patient ne respire pas ou ne respire pas normalement.";
        defibrillation = "Défibrillation";
        defibrillationDetail = "Relier un défibrillateur externe automatisé au patient dès que possible et suivre les instructions.";
        noDataForTransmission = "Aucune donnée disponible pour la transmission.";
        // The plus and minus signs in the sentence refer to on-screen controls. If those controls
        // are relabelled, this hint must follow.
        bars_hint = "Cliquez sur + pour plus de barres, cliquez sur - pour moins de barres.";
        batteryLow = "La batterie du kit est faible. Veuillez remplacer la batterie.";
        pause = "Pause";
        oldTestData = "D'anciennes données de test n'ont pas été envoyées au serveur. Vous devez les transférer au serveur pour les voir. Voulez-vous les transférer ?";
        pediatric = "Pédiatrique";
        instructor = "Instructeur";
        scoreSettings = "Paramétrage du score";
        assignStudents = "Assigner des étudiants";
        stop = "Arrêt";
        calibrationRequired = "Étalonnage nécessaire";
        waitingStart = "Attente du démarrage";
        trainingSettings = "Paramètres de formation";
        trainingMode = "Mode formation";
        cprMode = "Mode RCP";
        patient = "Patient";
        settingDone = "Réglage terminé";
        specificSkills = "Compétences spécifiques";
        fullCprScenario = "Scénario complet de RCP";
        evaluation = "Évaluation";
        compressionAndBreath = "Compression & Insufflation";
        unlimited = "Illimité";
        generalSettings = "Réglages généraux";
        compressionMetronome = "Métronome de compression";
        cpr_guidelines = "RCR Directives";
        language = "Langue";
        manikin = "Mannequin";
        dateFormat = "Format de date";
        // The unit fields hold only the symbol, with no number and no leading space. Any spacing
        // between a value and its unit comes from the caller, for example 18 followed by a space
        // and this symbol.
        unitSeconds = "s";
        unitMinutes = "min";
        // These feedback words cover force, position, release and speed. goodDepth, goodRate and
        // goodVolume further down, and the Alt variants, repeat some of them word for word as
        // separate fields.
        tooStrong = "Trop fort";
        tooWeak = "Trop faible";
        badPosition = "Mauvaise position";
        relaxationNeeded = "Relaxation nécessaire";
        tooFast = "Trop rapide";
        tooSlow = "Trop lent";
        good = "Bon";
        trainingNotDone = "La formation n'est pas effectuée pour cet emplacement.";
        showDetails = "Afficher les détails";
        graph = "Graphique";
        group = "Groupe";
        detail = "Détail";
        // Score and measurement titles start here. Many are average or adequacy measures for
        // compressions and breaths, and each is paired by name with a compression or a breathing
        // counterpart.
        totalScore = "Score Total";
        compressionScore = "Score de compression";
        breathingScore = "Score de respiration";
        compressionRatioScore = "Score du ratio de compression";
        compressionPositionAccuracy = "Précision de la position de compression";
        duration = "Durée";
        compressionTime = "Temps de compression";
        averageCompressionDepth = "Profondeur de compression moyenne";
        averageBreathVolume = "Volume moyen de ventilation";
        averageCompressionRate = "Taux de compression moyen";
        centralCompressionRatio = "Rapport de compression centrale";
        compressionIntervalRatio = "Rapport d'intervalle de compression";
        averageBreathRate = "Taux de ventilation moyen";
        compression_breath_force = "Force de compression/ventilation";
        compressionBreathRate = "Taux de compression/ventilation";
        adequateReliefDepth = "Profondeur de relaxation adéquate";
        adequateCompressionDepth = "Profondeur de compression adéquate";
        adequateBreathVolume = "Volume de ventilation adéquat";
        adequateCompressionRate = "Taux de compression adéquat";
        adequateBreathRate = "Taux de ventilation adéquat";
        relaxation = "Relaxation";
        goodDepth = "Bon";
        strong = "Fort";
        fast = "Rapide";
        goodRate = "Bon";
        slow = "Lent";
        tooStrongAlt = "Trop fort";
        goodVolume = "Bon";
        weak = "Faible";
        relaxationNeededAlt = "Relaxation nécessaire";
        positionIncorrect = "Mauvaise position";
        cprStartsOnStart = "L'étape de la RCP commencera lorsque vous démarrerez la RCP";
        next = "Suivant";
        showGraph = "Afficher le graphique";
        showChecklist = "Afficher la liste de contrôle";
        evaluationDone = "L'évaluation est terminée.";
        // The box character (□) in the sentence is the mark the student's steps are checked
        // against. The same sentence is repeated in markChecklistAlt, markChecklistB and
        // markChecklistC.
        markChecklist = "Placez un V dans la case (□) à côté de chaque étape que l'étudiant se termine avec succès.";
        // One string holds two scenarios separated by a single newline. Each starts with its own
        // label and colon, hospital first, then pre-hospital. infantScenarios uses the same
        // two-part layout.
        scenarioDescriptions = "Scénario hospitalier : Vous travaillez dans un hôpital ou une clinique, et vous voyez une personne qui s'effondre soudainement dans le couloir. Vous vous assurez de la sécurité du lieu, puis approchez le patient. Démontrez ce que vous feriez ensuite.\nScénario pré-hospitalier : Vous arrivez sur les lieux d’un arrêt cardiaque présumé. Aucune RCP n’a été pratiquée par un témoin. Vous vous approchez du lieu et vous vous assurez qu’il est sûr. Démontrez ce que vous feriez ensuite.";
        evaluationAndActivation = "Évaluation et activation";
        dangerCheck = "Vérification des dangers";
        check_responsive = "Contrôle la réactivité";
        // The slashes separate three actions that count as one checklist step. The same text is
        // copied into requestHelpAlt, requestHelpB and requestHelpC.
        requestHelp = "Demande de l'aide/Active le système d'intervention d'urgence/Demande un DAE";
        clearAirway = "Dégage les voies respiratoires";
        breathing_check = "Contrôle la respiration";
        pulseCheck = "Contrôle le pouls";
        // The backslash-quote pairs are Java escapes, so the displayed text contains ordinary
        // double quotes around the instructor's words. The infant form, instructorBarrierLineB,
        // keeps only the first spoken sentence and leaves out the one about fetching the
        // defibrillator.
        instructorBarrierLine = "Une fois que l’étudiant demande de l'aide, l'instructeur dit, \"Voici la barrière protectrice. Je vais chercher le DAE.\"";
        // The 30:2 in the title is the cycle's ratio of 30 compressions to 2 breaths. It matches
        // give30Compressions and the two-breath steps that follow.
        cycle1Title = "Cycle 1 de RCP(30:2) (*Dispositifs de rétroaction RCP recommandés pour garantir la précision)";
        performCpr = "Effectuer une RCP";
        compressionTimeAlt = "Temps de compression";
        correctCompression = "Compression correcte";
        interruptionDurationAlt = "Durée d'interruption";
        good_breathing = "Bonne ventilation";
        highQualityCompressions = "Effectue des compressions de haute qualité";
        // The timing implies a rate. 30 compressions in 18 seconds is 30 / 18 × 60 = 100 per
        // minute, and in 15 seconds it is 30 / 15 × 60 = 120 per minute. The same 15 and 18
        // seconds and the 5 cm depth are repeated in give_30_compressions_detail, compressionDetailsAlt
        // and compressionDetailsB, so keep them matching.
        handPlacementDetails = "- Placement de la main sur la partie inférieure du sternum\n- 30 compressions en moins de 15 secondes et pas plus de 18 secondes\n- Profondeur de compression d’au moins 5 cm\n- Relaxation complète après chaque compression";
        twoBreathsWithBarrier = "Administre 2 insufflations avec une barrière protectrice";
        // Three bullet lines, each starting with a hyphen, followed by a final newline.
        // breathDetailsB and breathDetailsC carry the same three lines without that final newline,
        // so the strings are not equal even though they show the same bullets.
        breaths_detail = "- Chaque insufflation est administrée plus de 1 seconde\n- La poitrine se soulève visiblement à chaque insufflation\n- Reprend les compressions en moins de 10 secondes\n";
        cycle2Title = "Cycle 2 de la RCP (répète les étapes du Cycle 1) Cochez la case si l'étape est effectuée avec succès";
        compressions = "Compressions";
        breaths = "Insufflations";
        resumeCompressionsWithin10s = "Reprend les compressions en moins de 10 secondes";
        // Like instructorBarrierLine, this value puts spoken words inside escaped double quotes.
        // The quoted speech contains two sentences.
        rescuer2AedLine = "Le secouriste 2 dit : \"Voici le DAE. Je vais reprendre les compressions, et vous utilisez le DAE.\"";
        aed_follow_instructions = "DAE (suit les instructions du DAE)";
        aed_turn_on = "Allume le DAE";
        aedPadsPlacement = "Colle correctement les électrodes";
        stand_clear_analysis = "Reste à l’écart pendant l’analyse";
        stand_clear_shock = "Reste à l’écart pour délivrer un choc en toute sécurité";
        deliver_shock = "Délivre un choc en toute sécurité";
        continue_compressions = "Reprend les compressions";
        resumeAfterShock = "S’assure que les compressions sont reprises immédiatement après l’administration du choc";
        // The two hyphen bullets are alternatives, separated by ou at the end of the first line.
        // Either the student directs the instructor to resume compressions, or the student resumes
        // them.
        studentLeadsResume = "- L'étudiant dirige l'instructeur pour reprendre les compressions ou\n- L'étudiant reprend les compressions";
        markChecklistAlt = "Placez un V dans la case (□) à côté de chaque étape que l'étudiant se termine avec succès.";
        dangerCheckAlt = "Vérification des dangers";
        responsivenessCheckAlt = "Contrôle la réactivité";
        requestHelpAlt = "Demande de l'aide/Active le système d'intervention d'urgence/Demande un DAE";
        clearAirwayAlt = "Dégage les voies respiratoires";
        breathingCheckAlt = "Contrôle la respiration";
        // The adult step checklist repeats the same compression and airway pair three times: with
        // no suffix, with Alt, and with B. The three detail blocks are identical, so a change to
        // one must be copied to the others.
        give30Compressions = "Donner 30 compressions";
        give_30_compressions_detail = "- Partie inférieure du sternum\n- en moins de 15 secondes et pas plus de 18 secondes\n- au moins 5 cm\n- relaxation complète";
        airwayAndBreaths = "Dégager les voies respiratoires et administrer 2 insufflations";
        // Each airway block has three hyphen lines: head tilt with chin lift, breathing until the
        // chest rises, and a limit of 10 seconds. The limit matches the 10 seconds given in
        // breaths_detail for resuming compressions.
        headTiltDetails = "- Incliner la tête-Soulever le menton\n- Jusqu'à ce que la poitrine se soulève\n- pas plus de 10 secondes";
        give30CompressionsAlt = "Donner 30 compressions";
        compressionDetailsAlt = "- Partie inférieure du sternum\n- en moins de 15 secondes et pas plus de 18 secondes\n- au moins 5 cm\n- relaxation complète";
        airwayAndBreathsAlt = "Dégager les voies respiratoires et administrer 2 insufflations";
        headTiltDetailsAlt = "- Incliner la tête-Soulever le menton\n- Jusqu'à ce que la poitrine se soulève\n- pas plus de 10 secondes";
        give30CompressionsB = "Donner 30 compressions";
        compressionDetailsB = "- Partie inférieure du sternum\n- en moins de 15 secondes et pas plus de 18 secondes\n- au moins 5 cm\n- relaxation complète";
        airwayAndBreathsB = "Dégager les voies respiratoires et administrer 2 insufflations";
        headTiltDetailsB = "- Incliner la tête-Soulever le menton\n- Jusqu'à ce que la poitrine se soulève\n- pas plus de 10 secondes";
        aed_follow_instructions_alt = "DAE (suit les instructions du DAE)";
        // The defibrillator checklist steps run in order from here: hand compressions to a second
        // trainee, switch the device on, place the pads, clear hands for the rhythm analysis,
        // resume compressions, clear hands before the shock, and resume again. The detail lines
        // beginning with a hyphen belong to the step just above them.
        askSecondTraineeCompress = "Demander au deuxième stagiaire d’administrer les compressions";
        askContinuousCompressions = "- Demander des compressions continues lors de l'application du DAE";
        aed_power_on = "Mise sous tension du DAE";
        attach_pads = "Coller les deux électrodes dans la position exacte";
        // This one line gives both pad positions. The first is below the right collarbone, the
        // second is on the mid-axillary line below the left nipple.
        attach_pads_detail = "- En dessous de la clavicule droite, ligne médio-axillaire sous le mamelon gauche";
        askTraineeAnalyzeRhythm = "Demander au stagiaire d’utiliser ses mains pour analyser le rythme cardiaque";
        performWithWordsActions = "- Exécuter les opérations à l’aide de mots et d’actions";
        askCompressionsAfterAnalysis = "Demander des compressions continues immédiatement après la fin de l'analyse";
        askHandsBeforeShock = "Demander au stagiaire d’utiliser ses mains immédiatement avant de délivrer un choc au cœur";
        performWithWordsActionsAlt = "- Exécuter les opérations à l’aide de mots et d’actions";
        resumeCompressionsAfterShocks = "Reprendre les compressions immédiatement après avoir délivré des chocs au cœur";
        performCprAlt = "Effectuer une RCP";
        compressionInterval = "Intervalle de compression";
        correctCompressionAlt = "Compression correcte";
        interruptionDurationB = "Durée d'interruption";
        goodBreathingAlt = "Bonne ventilation";
        markChecklistB = "Placez un V dans la case (□) à côté de chaque étape que l'étudiant se termine avec succès.";
        // The infant hospital scenario already has the rescuer send a colleague for help and
        // equipment. The infant checklist after it follows the adult structure, with B, C, D and E
        // suffixes on repeated items.
        infantScenarios = "Scénario hospitalier : Vous travaillez dans un hôpital ou une clinique lorsqu'une femme fait irruption avec dans ses bras un nourrisson. Elle crie : « Aidez-moi ! Mon bébé ne respire pas. » Vous avez des gants et un masque de poche. Vous envoyez votre collègue activer le système d'intervention d'urgence et chercher l'équipement d'urgence.\nScénario pré-hospitalier : Vous arrivez sur les lieux et voyez un nourrisson qui ne respire pas. Aucune RCP n’a été pratiquée par un témoin. Vous vous approchez du lieu et vous vous assurez qu’il est sûr. Démontrez ce que vous feriez ensuite.";
        evaluationAndActivationAlt = "Évaluation et activation";
        dangerCheckB = "Vérification des dangers";
        responsivenessCheckB = "Contrôle la réactivité";
        requestHelpB = "Demande de l'aide/Active le système d'intervention d'urgence/Demande un DAE";
        clearAirwayB = "Dégage les voies respiratoires";
        breathingCheckB = "Contrôle la respiration";
        pulseCheckB = "Contrôle le pouls";
        instructorBarrierLineB = "Une fois que l’étudiant demande de l'aide, l'instructeur dit, \"Voici la barrière protectrice.\"";
        cycle1TitleB = "Cycle 1 de RCP(30:2) (*Dispositifs de rétroaction RCP recommandés pour garantir la précision)";
        highQualityCompressionsB = "Effectue des compressions de haute qualité";
        // Infant depth is given as one third of chest depth, about 4 cm, which means a chest about
        // 3 × 4 = 12 cm deep. The timing is the same as the adult one: 30 compressions in 15 to 18
        // seconds, that is 100 to 120 per minute.
        twoFingerPlacementDetails = "- Placement de 2 doigts au centre de la poitrine, juste en dessous de la ligne des mamelons\n- 30 compressions en moins de 15 et pas plus de 18 secondes\n- Profondeur de compression à au moins un tiers de la profondeur de la poitrine, environ 4 cm\n- Relaxation complète après chaque compression";
        twoBreathsWithBarrierB = "Administre 2 insufflations avec une barrière protectrice";
        breathDetailsB = "- Chaque insufflation est administrée plus de 1 seconde\n- La poitrine se soulève visiblement à chaque insufflation\n- Reprend les compressions en moins de 10 secondes";
        cycle2TitleB = "Cycle 2 de la RCP (répète les étapes du Cycle 1) Cochez la case si l'étape est effectuée avec succès";
        compressionsB = "Compressions";
        breathsB = "Insufflations";
        resumeCompressionsWithin10sB = "Reprend les compressions en moins de 10 secondes";
        // This narrative line marks the change to two rescuers. The second one ventilates with a
        // bag device while the first keeps up compressions with two thumbs, and cycles 3 and 4
        // after it use that technique.
        rescuer2BagArrives = "Le secouriste 2 arrive avec un dispositif de sac respiratoire et commence la ventilation tandis que le secouriste 1 continue les compressions avec la technique des 2 pouces.";
        cycle3Title = "Cycle 3 de la RCP";
        highQualityCompressionsC = "Effectue des compressions de haute qualité";
        // With two thumbs the count drops to 15 per cycle. Done in 7 to 9 seconds, that is 15 / 9
        // × 60 = 100 per minute at the slow end and 15 / 7 × 60 ≈ 129 per minute at the fast end.
        twoThumbCompressionDetails = "- 15 compressions avec la technique des 2 pouces\n- 15 compressions en moins de 7 secondes et pas plus de 9 secondes\n- Compresse au moins un tiers de la profondeur de la poitrine, environ 4 cm\n- Relaxation complète après chaque compression";
        // This note and notEvaluatedRescuerAlt hold the same sentence. Cycles 3 and 4 each have
        // their own field, so the two can be worded differently if needed.
        notEvaluatedRescuer = "Ce secouriste n'est pas évalué.";
        cycle4Title = "Cycle 4 de la RCP";
        notEvaluatedRescuerAlt = "Ce secouriste n'est pas évalué.";
        twoBreathsWithBag = "Administre 2 insufflations avec un dispositif de sac respiratoire";
        breathDetailsC = "- Chaque insufflation est administrée plus de 1 seconde\n- La poitrine se soulève visiblement à chaque insufflation\n- Reprend les compressions en moins de 10 secondes";
        markChecklistC = "Placez un V dans la case (□) à côté de chaque étape que l'étudiant se termine avec succès.";
        dangerCheckC = "Vérification des dangers";
        responsivenessCheckC = "Contrôle la réactivité";
        requestHelpC = "Demande de l'aide/Active le système d'intervention d'urgence/Demande un DAE";
        clearAirwayC = "Dégage les voies respiratoires";
        breathingCheckC = "Contrôle la respiration";
        give30CompressionsC = "Donner 30 compressions";
        // The C, D and E compression blocks share one infant text: two fingers just below the
        // nipple line, 15 to 18 seconds, at least 4 cm. It differs from the adult blocks in hand
        // placement and depth, so edits must keep the two sets apart.
        compressionDetailsC = "- Administrer des compressions sur le sternum immédiatement en dessous de la ligne des mamelons avec deux doigts\n- pas moins de 15 secondes et pas plus de 18 secondes\n- au moins 4 cm\n- relaxation complète";
        airwayAndBreathsC = "Dégager les voies respiratoires et administrer 2 insufflations";
        headTiltDetailsC = "- Incliner la tête-Soulever le menton\n- Jusqu'à ce que la poitrine se soulève\n- pas plus de 10 secondes";
        give30CompressionsD = "Donner 30 compressions";
        compressionDetailsD = "- Administrer des compressions sur le sternum immédiatement en dessous de la ligne des mamelons avec deux doigts\n- pas moins de 15 secondes et pas plus de 18 secondes\n- au moins 4 cm\n- relaxation complète";
        airwayAndBreathsD = "Dégager les voies respiratoires et administrer 2 insufflations";
        headTiltDetailsD = "- Incliner la tête-Soulever le menton\n- Jusqu'à ce que la poitrine se soulève\n- pas plus de 10 secondes";
        give30CompressionsE = "Donner 30 compressions";
        compressionDetailsE = "- Administrer des compressions sur le sternum immédiatement en dessous de la ligne des mamelons avec deux doigts\n- pas moins de 15 secondes et pas plus de 18 secondes\n- au moins 4 cm\n- relaxation complète";
        airwayAndBreathsE = "Dégager les voies respiratoires et administrer 2 insufflations";
        headTiltDetailsE = "- Incliner la tête-Soulever le menton\n- Jusqu'à ce que la poitrine se soulève\n- pas plus de 10 secondes";
        settingsMenu = "Menu paramètres";
        trainingPage = "Page de formation";
        evaluationPage = "Page d'évaluation";
        showData = "Afficher les données";
        browse = "Parcourir";
        clickToAddStudent = "Cliquer pour ajouter un étudiant";
        education = "Éducation";
        user = "Utilisateur";
        logout = "Connexion";
        start = "Démarrer";
        importAction = "Importer";
        reset = "Restaurer";
        chooseAvatar = "Choisir un avatar";
        addOrEditStudent = "Ajouter ou modifier un étudiant";
        finishEdit = "Terminer la modification";
        chooseGroupPrompt = "Veuillez choisir un groupe à évaluer";
        addOrEditGroup = "Ajouter ou modifier un groupe";
        finishGroupEdit = "Terminer la modification du groupe";
        // sampleName and sampleEmail are example values. The address uses the reserved example
        // top-level domain, so it cannot reach a real mailbox if a user sends to it by mistake.
        sampleName = "Jean Dupont";
        sampleEmail = "Jean.Dupont@mail.example";
        newGroup = "Nouveau Groupe";
        evaluationSteps = "L'évaluation va se dérouler comme suit :";
        changeTypeHint = "Vous pouvez changer le type d'étudiant et de patient en cliquant.";
        twoRescuers = "Deux sauveteurs";
        compressionResult = "Résultat de compression";
        breathingResult = "Résultat de respiration";
        deleteGroupFromDevice = "Supprimer un groupe de l'appareil";
        groupNotSaved = "Groupe non sauvegardé";
        // The group warnings come in two forms. One says a removed group can be imported again
        // later. The other says a group that was never saved elsewhere cannot be recovered after
        // deletion and ends by asking whether to go on.
        deleteGroupWarning = "Le groupe sera supprimé de l'appareil. Vous pourrez toujours importer un groupe d'étudiants depuis LMS ultérieurement.";
        groupNotSavedWarning = "les informations de ce groupe ne sont pas sauvegardées sur LMS. La suppression d'un groupe de cet appareil ne peut pas être récupérée. Voulez-vous poursuivre ?";
        endEvaluation = "Fin de l'évaluation";
        // Both end-of-evaluation messages hold two lines: a statement or question, a newline, then
        // the request to end the evaluation.
        endEvaluationUnfinished = "Vous avez encore des étudiants à évaluer.\nSouhaitez-vous quand même mettre fin à l'évaluation ?";
        endEvaluationConfirm = "Avez-vous d'autres étudiants à évaluer?\nSi non, veuillez mettre fin à l'évaluation";
        shortPause = "Interruption temporaire";
        pausedEvaluation = "Nous avons mis le processus d'évaluation en pause ci-dessous";
        finishEvaluation = "Terminer l'évaluation";
        continueEvaluation = "Continuer l'évaluation";
        realtimeGraphTip = "Conseil : Appuyez sur l'onglet de gauche pour voir le graphique en temps réel.";
        resultNotSaved = "Le résultat n'a pas été sauvegardé.\nSouhaitez-vous mettre fin à l'évaluation ?";
        remediationSteps = "La réparation va se dérouler comme suit :";
        remediationRequired = "Réparation requise";
        evaluationRequired = "Évaluation requise";
        testResult = "Résultat du test";
        importFromLms = "Importer depuis LMS";
        studentListHint = "Vous pouvez voir la liste des étudiants en choisissant un groupe";
        enterGroupNameHint = "Veuillez saisir le nom du groupe ici pour ajouter le premier groupe";
        createGroupPrompt = "Créer un groupe / Nouveau groupe ???";
        addStudentsToNewGroup = "Ajouter des étudiants à un nouveau groupe";
        noStudentsInGroup = "Il n'y a pas d'étudiant dans ce groupe";
        addStudentsToGroup = "Ajouter des étudiants à ce groupe";
        addStudentsHint = "Veuillez ajouter des étudiants au groupe.\nVous pouvez ajouter des étudiants en saisissant leur nom et leur e-mail dans l'espace ci-dessous.";
        finishEditHint = "Veuillez terminer la modification";
        leaveEditModeHint = "Si vous voulez commencer l'évaluation, quittez le mode de modification de groupe / liste d'étudiants.";
        disconnectKit = "Déconnecter le kit CardioKit";
        confirmDisconnectDevice = "Êtes-vous sûr de vouloir déconnecter cet appareil ?";
        // Both disconnect warnings open with the same sentence on their first line. The second
        // line either asks whether to disconnect anyway or tells the user to end the evaluation
        // first.
        disconnectWarning = "Vous devez être connecté à un ou plusieurs kits CardioKit pour procéder à l'évaluation.\nSouhaitez-vous quand même procéder à la déconnexion ?";
        disconnectWarningAlt = "Vous devez être connecté à un ou plusieurs kits CardioKit pour procéder à l'évaluation.\nPour effectuer la déconnexion, veuillez mettre fin à l'évaluation.";
        disconnectionAlt = "Déconnexion";
        newGroupNameHint = "Entrez un nouveau nom de groupe ici";
        average = "Moyenne";
        addManikinHint = "Ajoutez un mannequin un appuyant sur la fente libre de gauche";
        stopRecording = "Arrêter l'enregistrement de données de RCR";
        dataTransferred = "Les données ont été transférées";
        recordingStopped = "Enregistrement des données arrêté";
        // The saving message has two lines, a statement and a request to wait, split by one
        // embedded newline.
        savingData = "Nous sauvegardons vos données.\nVeuillez patienter.";
        uncheckedItems = "Éléments non cochés";
        uncheckedItemsMessage = "Les éléments suivants restent non cochés.";
        // The quoted button name matches the text of quit and quitAlt. If the exit button's label
        // changes, this hint must be updated to match.
        wrapUpHint = "Si vous voulez terminer le test, appuyez sur le bouton \"Quitter\".";
        insufficientOn = "Insuffisant sur";
        barrierAttachment = "Mise en place du dispositif barrière";
        airwayManagement = "Gestion des voies aériennes";
        // The start and end labels form two pairs, one for compressions and one for breaths. Only
        // compression_end_btn carries a suffix in its name, so look it up by that exact name.
        compression_start = "Début des compressions";
        breath_start = "Début des insufflations";
        compression_end_btn = "Fin des compressions";
        breath_end = "Fin des insufflations";
        viewOverview = "Voir l'aperçu";
        successRate = "Taux de réussite";
        // The note spells out CPM as compressions per minute. For example, 30 compressions in 15
        // seconds is 30 / 15 × 60 = 120 CPM.
        cpmNote = "*CPM : Compressions Par Minute";
    }
}
