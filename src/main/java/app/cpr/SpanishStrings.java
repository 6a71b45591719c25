/*
 * Supplies the Spanish text for the user interface by filling inherited string fields with fixed
 * literals inside one constructor. Nothing is computed or looked up: each statement stores one
 * literal, and the object is ready as soon as construction returns. Java runs the superclass
 * constructor before this body, so each value written here replaces whatever that constructor left
 * in the same field. Some values contain newline escapes, escaped double quotes or leading dash
 * bullets, so readers of these fields get multi-line or list-shaped text. Many separate fields
 * receive identical text, yet each is its own assignment and can be edited alone.
 */
package app.cpr;

/**
 * Declares no fields of its own. Every name assigned below resolves to a field inherited from
 * StringTable or one of its ancestors. Adding a new text key therefore means declaring the field
 * up there first, or the assignment here will not compile.
 */
public class SpanishStrings extends StringTable {

    /**
     * Runs one straight sequence of assignments with no conditions, parameters or reads of other
     * fields. Their order does not matter, and two instances built this way hold equal text in
     * every field set here.
     */
    public SpanishStrings() {
        this.login = "Iniciar sesión";
        // The trailing ellipsis in this and the other progress labels is the single character
        // U+2026, not three dots, so String.length() counts it as one char.
        this.sendingLabel = "Enviando…";
        this.dateLabel = "Fecha";
        this.digitizingKitLabel = "Escaneando kit…";
        this.selectKit = "Seleccione kit";
        this.calibration = "Configuración";
        this.kitIdLabel = "Identificación del kit:";
        this.back = "Anterior";
        this.compressionFraction = "Fracción de compresiones";
        this.compressionDepth = "Intensidad de la compresión";
        this.breathVolume = "Volumen de la respiración";
        this.edit = "Editar";
        this.save = "Guardar";
        this.apply = "Aplicar";
        this.delete = "Borrar";
        // Field names mix camelCase and underscore styles throughout. Each assignment must use the
        // inherited field's exact spelling, so copy names as they stand when adding or moving
        // entries.
        this.take_five_breaths = "Tomar cinco respiraciones profundas";
        this.rescuerRole = "Reanimador";
        // This field and the previous one receive the same word. They stay separate assignments,
        // so changing one leaves the other as it is.
        this.noviceRescuer = "Reanimador";
        this.healthcareProvider = "Asistencia médica";
        this.adult = "Adulto";
        this.infant = "Niño";
        this.dataManagement = "Gestión de datos";
        this.addStudent = "Añadir estudiante";
        this.studentInfo = "Información del estudiante";
        this.checkAll = "Verificar todo";
        this.name = "Nombre";
        this.email = "Email";
        this.sendData = "Enviar datos";
        this.options = "Opciones";
        this.registerKit = "Registrar Kit";
        this.assignStudent = "Asignar estudiante";
        this.connectKit = "Conectar kit";
        this.change_kit = "Cambiar kit";
        this.kitConnecting = "Conectando kit…";
        this.kitSearching = "Buscando kit…";
        this.compressionPad = "Parche para desfibrilador";
        this.breathModule = "Sistema de vías respiratorias";
        this.and = "y";
        this.success = "Aprobado";
        this.failure = "Suspenso";
        this.cycle = "Ciclo";
        this.ready = "Preparado";
        this.scenarioDescription = "Descripción del entorno";
        this.response = "Reacción";
        this.emergency = "Emergencia";
        this.checkPulse = "Comprobar pulso";
        this.compression = "Compresión";
        this.breath = "Respiración";
        this.cpr_title = "RCP";
        this.aed = "DEA";
        // Holds four lines separated by newline escapes, so splitting on a newline gives four
        // items. The next field is the same text without its last line, which gives three items.
        this.responseEmergencyBreathingPulse = "Reacción\nEmergencia\nComprobar respiración\nComprobar pulso";
        this.responseEmergencyBreathing = "Reacción\nEmergencia\nComprobar respiración";
        // Five newline-separated steps. The alternate sequence below uses the same five lines but
        // moves the emergency line from fifth to third place, so the two differ only in order.
        this.checkDangerSequence = "Comprobar peligro\nReacción\nAbrir vía respiratoria\nComprobar respiración\nEmergencia";
        this.checkDangerSequenceAlt = "Comprobar peligro\nReacción\nEmergencia\nAbrir vía respiratoria\nComprobar respiración";
        this.disconnected = "Desconectado";
        this.connected = "Conectado";
        this.interruptionDuration = "Retirar las manos";
        this.time = "Tiempo";
        // Gets the same word as the plain time label above it. Each field can still be
        // retranslated independently.
        this.elapsedTime = "Tiempo";
        this.position = "Posición";
        this.depth = "Intensidad";
        this.rate = "Ritmo";
        this.volume = "Volumen";
        this.count = "Total";
        this.noName = "Sin nombre";
        this.savePdf = "Guardar PDF";
        this.saveRecords = "Guardar registros";
        // The leading asterisk is part of the literal itself, as in the success-ratio note and the
        // compressions-per-minute note further down. Any footnote mark on screen comes from these
        // strings.
        this.recordsReplacedWarning = "*Tenga en cuenta que los registros anteriores se borrarán al guardar los nuevos.";
        this.recordsExist = "Registros existentes";
        this.step = "Paso";
        this.result = "Resultado";
        this.autoConnect = "Conectar automáticamente";
        // Describes a ratio of successes to attempts. For example, 3 successful attempts out of 4
        // would be read against this note as 3/4.
        this.successRatioNote = "* Número de éxitos/Número de intentos";
        this.close = "Cerrar";
        this.unassigned = "Sin asignar";
        this.repeat = "Repetir";
        this.finished = "Completar";
        this.exists = "Existir";
        this.data = "Datos";
        this.studentName = "Nombre del estudiante";
        this.select = "Seleccionar";
        this.assignment = "Encargo";
        // Error and status messages from here on are full sentences with their own closing
        // punctuation. Callers receive them ready to show without any added text.
        this.emailInvalid = "La dirección de email no es válida.";
        this.wrongCredentials = "Email o contraseña incorrectos.";
        this.idNotAssigned = "La identificación que ha introducido no está asignada a la organización";
        this.uploadError = "Se ha producido un error durante el envío de datos al servidor. Contacte con nosotros si el error persiste, por favor.";
        this.noLicense = "La identificación que ha introducido no tiene licencia.";
        this.licenseExpired = "Ha expirado la licencia de la identificación que ha introducido.";
        this.dataLimitExceeded = "El número de datos de la identificación que ha introducido ha excedido el límite.";
        this.kitConnectFailed = "No se ha podido conectar con el kit.";
        this.kit_connect_success = "Se ha conectado el kit de manera correcta.";
        this.connectionLost = "Conexión perdida.";
        this.cannotDeleteConfig = "No puede borrar esta configuración ya que se encuentra en uso.";
        // These two values begin in lower case and have no subject of their own, so they read as
        // the end of a sentence. The singular form uses "está" and the plural "están".
        this.notConnectedSingular = "no está conectado";
        this.notConnectedPlural = "no están conectados.";
        this.kitNotConnected = "El kit no está conectado.";
        // The backslash-escaped double quotes put literal quote marks around the second sentence,
        // inside one Java string. Removing the backslashes would end the literal early and break
        // compilation.
        this.wrongKitProgram = "No puede utilizar el programa con este kit de PulseKit. \"Compruebe la marca del kit, por favor.\"";
        this.enterNameEmail = "Introduzca su nombre y su dirección de email.";
        this.saveBlockedUnevaluated = "No puede guardar los datos hasta que los estudiantes hayan sido evaluados.";
        this.invalidName = "Nombre no válido.";
        this.kit_auto_search = "Búsqueda automática del kit.";
        this.notOnNetwork = "No está conectado a ninguna red.";
        this.bluetoothDisconnectWarning = "Se desconectarán todas las conexiones de Bluetooth.";
        this.kitMustConnect = "El kit debe estar conectado.";
        this.startIndividualMode = "Utilizar el modo de aprendizaje individual.";
        this.startControlMode = "Utilizar el modo Monitor.";
        // This message and the next one tell the user the application will close. The text only
        // announces this; the assignment itself closes nothing.
        this.testInUse = "Test PulseKit en uso. Esta aplicación se cerrará";
        this.calibrationInUse = "La calibración se está utilizando en la aplicación del instructor. Esta aplicación se cerrará";
        this.waitInstructor = "Por favor, espere a las directrices del docente.";
        this.kitSearchFailed = "Error en la búsqueda del kit. Asegúrese de que el kit esté encendido";
        this.saveComplete = "Guardado.";
        this.connectionFailed = "Conexión con el kit errónea.";
        // Confirmation prompts are yes-or-no questions that open with the inverted question mark.
        // The button labels that answer them (yes, no, okBtn, cancel) are assigned further down.
        this.confirmCloseProgram = "¿Está seguro de que desea cerrar el programa?";
        this.confirmEndCpr = "¿Desea finalizar la RCP en curso y pasar al siguiente paso?";
        this.backCalibrationConfirm = "¿Está seguro de que desea volver a la fase anterior? La configuración que ha creado no se guardará.";
        this.confirmSendRecords = "¿Está seguro de que desea enviar los registros seleccionados al servidor?";
        this.confirmDeleteRecords = "¿Está seguro de que desea borrar los registros seleccionados?";
        this.confirmReturnMenu = "¿Está seguro de que desea volver al menú principal?";
        this.confirmBackStep = "¿Está seguro de que desea volver a la fase anterior?";
        this.confirmEnableBluetooth = "¿Desea conectar el Bluetooth?";
        // Combines a completion notice and a question in one value. Its first word matches the
        // separate save-complete message assigned above.
        this.confirmGoCalibration = "Guardado. ¿Desea ir a la página principal de la configuración?";
        this.confirmDisconnect = "¿Desea desconectarse?";
        this.confirmResumeTraining = "¿Desea reanudar el entrenamiento?";
        this.confirmResumeControl = "¿Desea reanudar el main?";
        this.confirmStepPractice = "¿Desea comenzar con la práctica paso a paso?";
        this.confirmFullPractice = "¿Desea comenzar con la práctica de todo el proceso?";
        this.confirmDeleteKit = "¿Desea extraer el kit registrado y cambiar al modo manual?";
        this.confirmAssignment = "¿Se ha completado el encargo? No se guardarán los datos de los estudiantes que no estén asignados.";
        this.confirmRestartCpr = "¿Desea reiniciar la fase RCP?";
        this.quit = "Abandonar";
        this.reconnect = "Volver a conectar";
        this.send = "Enviar";
        // Button captions for dialog answers. The field name okBtn stands as it is, while its
        // Spanish value is the word for confirm.
        this.okBtn = "Confirmar";
        this.cancel = "Cancelar";
        this.yes = "Sí";
        this.no = "No";
        this.doNotSave = "No guardar";
        this.nameExists = "Ese nombre ya existe";
        this.error = "Error";
        this.toMain = "Ir al menú principal";
        this.bluetoothDisabled = "Desconectar Bluetooth";
        this.disconnection = "Desconectar";
        this.restart = "Reiniciar";
        this.search = "Buscar";
        // Receives the same text as the disconnected status label near the top of the list,
        // although the field names differ.
        this.networkError = "Desconectado";
        this.skip = "Omitir";
        this.forgotCredentials = "¿Ha olvidado su usuario/contraseña?";
        this.quitAlt = "Salir";
        this.correctionNeeded = "Necesita clase de refuerzo";
        // This sentence repeats two other labels word for word: the success value and the
        // correctionNeeded value. If either label is retranslated, update this sentence to match,
        // or the instruction will name a choice the user cannot see.
        this.verify_results = "Por favor, compruebe los resultados anteriores y seleccione Aprobado o Necesita clase de refuerzo.";
        this.confirmAwareness = "Confirmar Conocimiento";
        this.confirmResponsiveness = "Confirme el grado de reacción del paciente sacudiendo suavemente sus hombros.";
        this.emergencyServiceRequest = "Solicitud de Servicio de Emergencia";
        // The phone number the user is told to have someone call is part of this literal and is
        // not read from any setting. Changing it means editing this string.
        this.chooseCaller = "Pida a una persona de su alrededor que llame al 112.";
        this.checkBreathingAndPulse = "Comprobar pulso";
        this.pulseGuidance = "Compruebe el pulso durante 5 a 10 segundos. Si no percibe el pulso, comience con la RCP.";
        this.compressionAlt = "Compresión";
        this.performCompressions = "Proceda con las compresiones.";
        this.breathAlt = "Respiración";
        this.giveBreaths = "Aplique la respiración boca a boca.";
        this.aed_alt = "DEA";
        this.aed_power_on_early = "Encienda el desfibrilador con antelación si está preparado para su uso.";
        this.place_pads_detail = "Abra o corte la camisa del paciente para aplicar en su tórax los parches para el desfibrilador.";
        this.aed_shock = "Asegúrese de que el paciente está despejado y aplique la descarga sobre él presionando el botón del desfibrilador.";
        this.continue_cpr_after_shock = "En cuanto haya aplicado la descarga, tiene que continuar inmediatamente después con la RCP.";
        // Three page addresses are stored next to the display text. They differ only in the first
        // word of the file name. They are plain strings, and nothing here checks that they
        // resolve.
        this.trainerUrl = "http://www.pulsekit.example/pdf/Trainer_E.html";
        this.monitorUrl = "http://www.pulsekit.example/pdf/Monitor_E.html";
        this.testUrl = "http://www.pulsekit.example/pdf/Test_E.html";
        this.checkDanger = "Comprobar peligro";
        this.checkDangerDetail = "Antes de nada, compruebe si la víctima no se encuentra presenta en ningún lugar peligroso o que presente riesgos.";
        this.openAirway = "Abrir vía respiratoria";
        this.openAirwayDetail = "Coloque su mano en la frente e incline la cabeza con cuidado; con la punta de sus dedos debajo de la barbilla de la víctima, levante la barbilla para abrir la vía respiratoria.";
        this.checkBreathing = "Comprobar respiración";
        this.breathing_check_detail = "Mire, escuche y sienta durante no más de 10 segundos para determinar si la víctima está respirando con normalidad.";
        // Receives the same text as checkDanger above. The next two alternates likewise repeat
        // openAirway and checkBreathing, so the same words may live under several field names.
        this.check_danger = "Comprobar peligro";
        this.openAirwayAlt = "Abrir vía respiratoria";
        this.checkBreathingAlt = "Comprobar respiración";
        this.dangers = "Peligros";
        this.dangersDetail = "Busque peligros, evalúe los riesgos y asegure la seguridad del paciente y del reanimador.";
        this.responsiveness = "Reacción";
        // The detail texts in this block are single sentences or short paragraphs with no line
        // breaks. Any wrapping on screen depends on the code that shows them.
        this.responsivenessDetail = "Agarre y apriete los hombros para obtener una respuesta.";
        this.sendAlt = "Enviar";
        this.callAmbulance = "Llama una ambulancia.";
        this.airway = "Vías respiratorias";
        this.airwayDetail = "Abra las vías respiratorias usando la inclinación de la cabeza-elevación de la barbilla. Una mano se coloca en la frente y la otra mano se utiliza para proporcionar elevación de la barbilla.";
        this.breathing = "Respiración";
        this.breathingDetail = "Busque el movimiento del abdomen superior o del pecho inferior. Escuche el escape de aire de la nariz y la boca. Trate de sentir el movimiento del aire en la boca o la nariz. Comience las compresiones si no respira o la respiración es anormal.";
        this.defibrillation = "Desfibrilación";
        this.defibrillationDetail = "Conecte un Desfibrilador Externo Automático tan pronto como esté disponible y siga las indicaciones.";
        this.noDataForTransmission = "No hay datos disponibles para la transmisión.";
        // Refers to plus and minus controls by their symbols, inside the text itself.
        this.bars_hint = "Haga clic en + para más barras, haga clic en - para menos barras.";
        this.batteryLow = "Batería del kit baja. Sustituya la batería.";
        this.pause = "Pausa";
        this.oldTestData = "Hay datos de tests antiguos que no se enviaron al servidor. Debe transferirlos al servidor para poder verlos. ¿Desea transferirlos?";
        this.pediatric = "Pediátrico";
        this.instructor = "Instructor";
        this.scoreSettings = "Ajuste de puntuación";
        this.assignStudents = "Asignar estudiantes";
        this.stop = "Detener";
        this.calibrationRequired = "Calibración necesaria";
        this.waitingStart = "Esperando para empezar";
        this.trainingSettings = "Ajustes del entrenamiento";
        this.trainingMode = "Modo de entrenamiento";
        this.cprMode = "Modo RCP";
        this.patient = "Paciente";
        this.settingDone = "Ajuste completado";
        this.specificSkills = "Habilidades especificas";
        this.fullCprScenario = "Situación completa de RCP";
        this.evaluation = "Evaluación";
        this.compressionAndBreath = "Compresión & Respiración";
        this.unlimited = "Ilimitado";
        this.generalSettings = "Configuración general";
        this.compressionMetronome = "Metrónomo de compresión";
        this.cpr_guidelines = "Directriz RCP";
        this.language = "Idioma";
        this.manikin = "Maniquí";
        this.dateFormat = "Formato de fecha";
        // Unit abbreviations keep their trailing period inside the value. Any text appended after
        // them follows that period directly.
        this.unitSeconds = "seg.";
        this.unitMinutes = "min.";
        // Short feedback words for depth, position, recoil and rate. The later goodDepth, goodRate
        // and goodVolume fields all receive the same word as good here.
        this.tooStrong = "Demasiado fuerte";
        this.tooWeak = "Demasiado débil";
        this.badPosition = "Posición incorrecta";
        this.relaxationNeeded = "Retroceso necesario";
        this.tooFast = "Demasiado rápido";
        this.tooSlow = "Demasiado lento";
        this.good = "Bien";
        this.trainingNotDone = "El entrenamiento no se lleva a cabo para este espacio.";
        this.showDetails = "Ver detalles";
        this.graph = "Gráfico";
        this.group = "Grupo";
        this.detail = "Detalles";
        this.totalScore = "Puntaje Total";
        this.compressionScore = "Puntuación de compresión";
        this.breathingScore = "Puntuación de respiración";
        this.compressionRatioScore = "Puntuación de ratio de compresión";
        this.compressionPositionAccuracy = "Precisión de la posición de compresión";
        this.duration = "Duración";
        this.compressionTime = "Tiempo de compresión";
        this.averageCompressionDepth = "Profundidad media de compresión";
        this.averageBreathVolume = "Volumen medio de ventilación";
        this.averageCompressionRate = "Tasa media de compresión";
        this.centralCompressionRatio = "Ratio de compresión central";
        this.compressionIntervalRatio = "Ratio del intervalo de compresión";
        this.averageBreathRate = "Tasa media de ventilación";
        this.compression_breath_force = "Fuerza de compresión/ventilación";
        this.compressionBreathRate = "Tasa de compresión/ventilación";
        this.adequateReliefDepth = "Profundidad de retroceso adecuada";
        this.adequateCompressionDepth = "Profundidad de compresión adecuada";
        this.adequateBreathVolume = "Volumen de ventilación adecuado";
        this.adequateCompressionRate = "Tasa de compresión adecuada";
        this.adequateBreathRate = "Tasa de ventilación adecuada";
        this.relaxation = "Retroceder";
        this.goodDepth = "Bien";
        this.strong = "Fuerte";
        this.fast = "Rápido";
        this.goodRate = "Bien";
        this.slow = "Lento";
        // Uses a different wording for the same idea as tooStrong above. The two fields are
        // separate, so which wording appears depends on which field a caller reads.
        this.tooStrongAlt = "Muy fuerte";
        this.goodVolume = "Bien";
        this.weak = "Débil";
        this.relaxationNeededAlt = "Retroceder necesariamente";
        this.positionIncorrect = "Posición errónea";
        this.cprStartsOnStart = "El paso de RCP comenzará cuando usted comience la RCP";
        this.next = "Siguiente";
        this.showGraph = "Ver gráfico";
        this.showChecklist = "Ver lista de verificación";
        this.evaluationDone = "La evaluación está completa.";
        // Contains a literal ballot-box character inside parentheses, telling the instructor where
        // to mark. The same sentence is assigned again to markChecklistAlt, markChecklistB and
        // markChecklistC.
        this.markChecklist = "Coloque una V en la casilla(□) al lado de cada paso que el estudiante complete con éxito.";
        // Two scenario paragraphs joined by one newline escape, so splitting on a newline gives
        // two items: the in-hospital case first, then the pre-hospital case. The infant scenarios
        // below follow the same two-part layout.
        this.scenarioDescriptions = "Situación en hospital: Usted está trabajando en un hospital o clínica, y ve a una persona que de repente se ha desplomado en el pasillo. Usted verifica que la escena es segura y luego se acerca al paciente. Demuestre lo que haría a continuación.\nSituación previa al hospital: Usted llega a la escena por una sospecha de paro cardiaco. Ningún transeúnte ha proporcionado una RCP. Usted se aproxima a la escena y se cerciora de que es segura. Demuestre lo que haría a continuación.";
        this.evaluationAndActivation = "Evaluación y activación";
        this.dangerCheck = "Comprueba el peligro";
        this.check_responsive = "Comprueba la reacción";
        this.requestHelp = "Grita para obtener ayuda/Activa el sistema de respuesta de emergencia/Envía para DEA";
        this.clearAirway = "Abre las vías respiratorias";
        this.breathing_check = "Comprueba la respiración";
        this.pulseCheck = "Comprueba el pulso";
        // Escaped quotes mark the instructor's spoken line. The later B variant ends the quotation
        // after its first sentence, so the two values are not interchangeable.
        this.instructorBarrierLine = "Una vez que el estudiante grita para obtener ayuda, el instructor dice \"Aquí está el dispositivo de barrera. Voy a conseguir el DEA.\"";
        // The ratio in the title is 30 compressions to 2 breaths. It matches the 30 compressions
        // in the hand-placement details and the 2 breaths in the barrier-device line that follow.
        this.cycle1Title = "Ciclo 1 de la RCP(30:2) (*Los dispositivos con retroalimentación de RCP se prefieren por motivos de precisión)";
        this.performCpr = "Realice la RCP";
        this.compressionTimeAlt = "Tiempo de compresión";
        this.correctCompression = "Compresión correcta";
        this.interruptionDurationAlt = "Tiempo sin manos";
        this.good_breathing = "Ventilación adecuada";
        this.highQualityCompressions = "Realiza compresiones de alta calidad";
        // Four dash-prefixed lines separated by newline escapes. The timing rule gives a rate: 30
        // compressions in 18 seconds is 30 / 18 × 60 = 100 per minute, and in 15 seconds is 30 /
        // 15 × 60 = 120 per minute. So the allowed window corresponds to 100 to 120 compressions
        // per minute at a depth of at least 5 cm.
        this.handPlacementDetails = "- Colocación de la mano en la mitad inferior del esternón\n- 30 compresiones en no menos de 15 y no más de 18 segundos\n- Comprime al menos 5 cm\n- Retroceso completo después de cada compresión";
        this.twoBreathsWithBarrier = "Proporciona 2 respiraciones con un dispositivo de barrera";
        // Unlike breathDetailsB and breathDetailsC, this value ends with a newline. Java's
        // String.split on a newline drops the trailing empty piece, so it still yields three
        // items, while printing the raw text leaves an empty last line.
        this.breaths_detail = "- Cada respiración se da durante 1 segundo\n- Elevación visible del pecho con cada respiración\n- Reanuda las compresiones en menos de 10 segundos\n";
        this.cycle2Title = "Ciclo 2 de la RCP (repite los pasos del Ciclo 1) Solo casilla de verificación si el paso se realiza con éxito";
        this.compressions = "Compresiones";
        this.breaths = "Respiraciones";
        this.resumeCompressionsWithin10s = "Reanuda las compresiones en menos de 10 segundos";
        // Holds a spoken line between escaped double quotes. It is one Java string even though it
        // reads as quoted dialogue.
        this.rescuer2AedLine = "Reanimador 2 dice \"Aquí está el DEA. Yo me encargo de las compresiones, y tú utilizas el DEA.\"";
        this.aed_follow_instructions = "DEA (sigue las indicaciones del DEA)";
        this.aed_turn_on = "Enciende el DEA";
        this.aedPadsPlacement = "Conecta correctamente los parches";
        this.stand_clear_analysis = "Limpia para hacer análisis";
        this.stand_clear_shock = "Limpia para proporcionar una descarga con seguridad";
        this.deliver_shock = "Proporciona una descarga con seguridad";
        this.continue_compressions = "Reanuda las compresiones";
        this.resumeAfterShock = "Asegura que las compresiones se reanuden inmediatamente después de proporcionar la descarga";
        this.studentLeadsResume = "- El estudiante indica al instructor que reanude las compresiones o\n- El estudiante reanuda las compresiones";
        this.markChecklistAlt = "Coloque una V en la casilla(□) al lado de cada paso que el estudiante complete con éxito.";
        this.dangerCheckAlt = "Comprueba el peligro";
        this.responsivenessCheckAlt = "Comprueba la reacción";
        this.requestHelpAlt = "Grita para obtener ayuda/Activa el sistema de respuesta de emergencia/Envía para DEA";
        this.clearAirwayAlt = "Abre las vías respiratorias";
        this.breathingCheckAlt = "Comprueba la respiración";
        // The next twelve fields are three identical sets of four: a compressions heading,
        // four-line compression details, an airway-and-breaths heading and three-line head-tilt
        // details. Editing one set leaves the other two unchanged.
        this.give30Compressions = "Dé 30 compresiones";
        // Four newline-separated bullets. The same 15 to 18 second window for 30 compressions
        // gives 100 to 120 per minute, as in the hand-placement details above.
        this.give_30_compressions_detail = "- Mitad baja del esternón\n- en no menos de 15 y no más de 18 segundos\n- por lo menos 5 cm\n- retroceso completo";
        this.airwayAndBreaths = "Abra la vía respiratoria y dé 2 respiraciones";
        // Three newline-separated bullets, so splitting on a newline gives three items. The same
        // text is assigned to the Alt, B, C, D and E head-tilt fields.
        this.headTiltDetails = "- Inclinar la cabeza-Levantar la barbilla\n- Hasta que el pecho se eleve\n- no más de 10 segundos";
        this.give30CompressionsAlt = "Dé 30 compresiones";
        this.compressionDetailsAlt = "- Mitad baja del esternón\n- en no menos de 15 y no más de 18 segundos\n- por lo menos 5 cm\n- retroceso completo";
        this.airwayAndBreathsAlt = "Abra la vía respiratoria y dé 2 respiraciones";
        this.headTiltDetailsAlt = "- Inclinar la cabeza-Levantar la barbilla\n- Hasta que el pecho se eleve\n- no más de 10 segundos";
        this.give30CompressionsB = "Dé 30 compresiones";
        this.compressionDetailsB = "- Mitad baja del esternón\n- en no menos de 15 y no más de 18 segundos\n- por lo menos 5 cm\n- retroceso completo";
        this.airwayAndBreathsB = "Abra la vía respiratoria y dé 2 respiraciones";
        this.headTiltDetailsB = "- Inclinar la cabeza-Levantar la barbilla\n- Hasta que el pecho se eleve\n- no más de 10 segundos";
        this.aed_follow_instructions_alt = "DEA (sigue las indicaciones del DEA)";
        this.askSecondTraineeCompress = "Pida al segundo aprendiz que dé compresiones";
        // Values that begin with a dash and a space but contain no newline are single bullet
        // lines. This one and the pad-placement and words-and-actions details follow that form.
        this.askContinuousCompressions = "- Pida compresiones continuas mientras se aplica el DEA";
        this.aed_power_on = "Encienda el DEA";
        this.attach_pads = "Coloque dos parches en la posición exacta";
        this.attach_pads_detail = "- Debajo de la clavícula derecha, la línea axilar debajo del pezón izquierdo";
        this.askTraineeAnalyzeRhythm = "Indique al aprendiz que retire sus manos para analizar el ritmo cardiaco";
        this.performWithWordsActions = "- Ejecute utilizando palabras y acciones";
        this.askCompressionsAfterAnalysis = "Pida compresiones continuas inmediatamente después de completar el análisis";
        this.askHandsBeforeShock = "Indique al aprendiz que retire sus manos inmediatamente antes de proporcionar descargas al corazón";
        this.performWithWordsActionsAlt = "- Ejecute utilizando palabras y acciones";
        this.resumeCompressionsAfterShocks = "Reanudar las compresiones inmediatamente después de proporcionar descargas al corazón";
        this.performCprAlt = "Realice la RCP";
        this.compressionInterval = "Intervalo de compresión";
        this.correctCompressionAlt = "Compresión correcta";
        this.interruptionDurationB = "Tiempo sin manos";
        this.goodBreathingAlt = "Ventilación adecuada";
        this.markChecklistB = "Coloque una V en la casilla(□) al lado de cada paso que el estudiante complete con éxito.";
        this.infantScenarios = "Situación en hospital: Usted está trabajando en un hospital o clínica cuando una mujer corre a través de la puerta, llevando a un niño. Ella grita, \"¡Ayúdenme! Mi niño no respira.\" Usted tiene guantes y una máscara de bolsillo. Envía a su compañero de trabajo para activar el sistema de respuesta de emergencia y obtener el equipo de emergencia.\nSituación previa al hospital: Usted llega a la escena en la que un niño no respira. Ningún transeúnte ha proporcionado una RCP. Usted se aproxima a la escena y se cerciora de que es segura. Demuestre lo que haría a continuación.";
        this.evaluationAndActivationAlt = "Evaluación y activación";
        this.dangerCheckB = "Comprueba el peligro";
        this.responsivenessCheckB = "Comprueba la reacción";
        this.requestHelpB = "Grita para obtener ayuda/Activa el sistema de respuesta de emergencia/Envía para DEA";
        this.clearAirwayB = "Abre las vías respiratorias";
        this.breathingCheckB = "Comprueba la respiración";
        this.pulseCheckB = "Comprueba el pulso";
        this.instructorBarrierLineB = "Una vez que el estudiante grita para obtener ayuda, el instructor dice, \"Aquí está el dispositivo de barrera.\"";
        this.cycle1TitleB = "Ciclo 1 de la RCP(30:2) (*Los dispositivos con retroalimentación de RCP se prefieren por motivos de precisión)";
        this.highQualityCompressionsB = "Realiza compresiones de alta calidad";
        // Keeps the four-line bullet layout of the adult details, but with a two-finger placement
        // and a depth of about 4 cm instead of at least 5 cm. The 15 to 18 second window for 30
        // compressions still gives 100 to 120 per minute.
        this.twoFingerPlacementDetails = "- Colocación de 2 dedos en el centro del tórax, justo debajo de la línea del pezón\n- 30 compresiones en no menos de 15 y no más de 18 segundos\n- Comprime al menos un tercio de la profundidad del pecho, aproximadamente 4 cm\n- Retroceso completo después de cada compresión";
        this.twoBreathsWithBarrierB = "Proporciona 2 respiraciones con un dispositivo de barrera";
        this.breathDetailsB = "- Cada respiración se da durante 1 segundo\n- Elevación visible del pecho con cada respiración\n- Reanuda las compresiones en menos de 10 segundos";
        this.cycle2TitleB = "Ciclo 2 de la RCP (repite los pasos del Ciclo 1) Solo casilla de verificación si el paso se realiza con éxito";
        this.compressionsB = "Compresiones";
        this.breathsB = "Respiraciones";
        this.resumeCompressionsWithin10sB = "Reanuda las compresiones en menos de 10 segundos";
        // One long sentence with no line breaks that names both rescuers. The cycle 3 and cycle 4
        // titles that follow continue from this point.
        this.rescuer2BagArrives = "El reanimador 2 llega con el dispositivo de bolsa autoinflable y comienza la ventilación mientras que el reanimador 1 continúa las compresiones con la técnica de manos envolventes con 2 pulgares.";
        this.cycle3Title = "Ciclo 3 de la RCP";
        this.highQualityCompressionsC = "Realiza compresiones de alta calidad";
        // Counts 15 compressions instead of 30. Over 9 seconds that is 15 / 9 × 60 = 100 per
        // minute, and over 7 seconds 15 / 7 × 60 ≈ 128.6 per minute. So this window spans about
        // 100 to 129 per minute.
        this.twoThumbCompressionDetails = "- 15 compresiones con la técnica de manos envolventes con 2 pulgares\n- 15 compresiones en no menos de 7 y no más de 9 segundos\n- Comprime al menos un tercio de la profundidad del pecho, unos 4 cm\n- Retroceso completo después de cada compresión";
        // This note and notEvaluatedRescuerAlt below receive identical text, one placed before the
        // cycle 4 title and one after it.
        this.notEvaluatedRescuer = "Este reanimador no se evalúa.";
        this.cycle4Title = "Ciclo 4 de la RCP";
        this.notEvaluatedRescuerAlt = "Este reanimador no se evalúa.";
        this.twoBreathsWithBag = "Da 2 respiraciones con un dispositivo de bolsa autoinflable.";
        this.breathDetailsC = "- Cada respiración se da durante 1 segundo\n- Elevación visible del pecho con cada respiración\n- Reanuda las compresiones en menos de 10 segundos";
        this.markChecklistC = "Coloque una V en la casilla(□) al lado de cada paso que el estudiante complete con éxito.";
        this.dangerCheckC = "Comprueba el peligro";
        this.responsivenessCheckC = "Comprueba la reacción";
        this.requestHelpC = "Grita para obtener ayuda/Activa el sistema de respuesta de emergencia/Envía para DEA";
        this.clearAirwayC = "Abre las vías respiratorias";
        this.breathingCheckC = "Comprueba la respiración";
        this.give30CompressionsC = "Dé 30 compresiones";
        // Two-finger compression details as four newline-separated bullets, with a depth of at
        // least 4 cm. The D and E variants below receive the same text.
        this.compressionDetailsC = "- Aplique compresiones al esternón inmediatamente debajo de la línea del pezón con dos dedos\n- no menos de 15 y no más de 18 segundos\n- por lo menos 4 cm\n- retroceso completo";
        this.airwayAndBreathsC = "Abra la vía respiratoria y dé 2 respiraciones";
        this.headTiltDetailsC = "- Inclinar la cabeza-Levantar la barbilla\n- Hasta que el pecho se eleve\n- no más de 10 segundos";
        this.give30CompressionsD = "Dé 30 compresiones";
        this.compressionDetailsD = "- Aplique compresiones al esternón inmediatamente debajo de la línea del pezón con dos dedos\n- no menos de 15 y no más de 18 segundos\n- por lo menos 4 cm\n- retroceso completo";
        this.airwayAndBreathsD = "Abra la vía respiratoria y dé 2 respiraciones";
        this.headTiltDetailsD = "- Inclinar la cabeza-Levantar la barbilla\n- Hasta que el pecho se eleve\n- no más de 10 segundos";
        this.give30CompressionsE = "Dé 30 compresiones";
        this.compressionDetailsE = "- Aplique compresiones al esternón inmediatamente debajo de la línea del pezón con dos dedos\n- no menos de 15 y no más de 18 segundos\n- por lo menos 4 cm\n- retroceso completo";
        this.airwayAndBreathsE = "Abra la vía respiratoria y dé 2 respiraciones";
        this.headTiltDetailsE = "- Inclinar la cabeza-Levantar la barbilla\n- Hasta que el pecho se eleve\n- no más de 10 segundos";
        this.settingsMenu = "Menú de configuración";
        this.trainingPage = "Página de entrenamiento";
        this.evaluationPage = "Página de evaluación";
        this.showData = "Ver datos";
        // Receives the same word as the search label assigned earlier. The reset label below
        // likewise matches restart.
        this.browse = "Buscar";
        this.clickToAddStudent = "Haga clic para añadir al estudiante";
        this.education = "Formación";
        this.user = "Usuario";
        this.logout = "Cerrar sesión";
        this.start = "Inicio";
        this.importAction = "Importar";
        this.reset = "Reiniciar";
        this.chooseAvatar = "Seleccionar avatar";
        this.addOrEditStudent = "Añadir o editar un estudiante";
        this.finishEdit = "Completar edición";
        this.chooseGroupPrompt = "Seleccione un grupo para evaluar";
        this.addOrEditGroup = "Agregar o editar un grupo";
        this.finishGroupEdit = "Completar edición de grupo";
        // Differs from the noName value near the top of the list only by the capital letter on its
        // second word. Comparing the two strings with equals() returns false.
        this.sampleName = "Sin Nombre";
        // This sample address appears as literal text. It matches the sampleName wording just
        // above.
        this.sampleEmail = "Sin.Nombre@ejemplo.com";
        this.newGroup = "Nuevo grupo";
        this.evaluationSteps = "La evaluación se realizará de la siguiente manera:";
        this.changeTypeHint = "Puede cambiar el tipo de estudiante y paciente haciendo clic.";
        this.twoRescuers = "Dos rescatadores";
        this.compressionResult = "Resultado de compresión";
        this.breathingResult = "Resultado de respiración";
        this.deleteGroupFromDevice = "Eliminar un grupo del dispositivo";
        this.groupNotSaved = "Grupo no guardado";
        this.deleteGroupWarning = "El grupo se eliminará del dispositivo. Siempre puede importar un grupo de estudiantes del LMS más tarde.";
        this.groupNotSavedWarning = "la información de este grupo no se guarda en el LMS. La eliminación de un grupo de este dispositivo no se puede recuperar. ¿Desea continuar?";
        this.endEvaluation = "Fin de la evaluación";
        // Two lines: a statement, then after the newline escape a question. The next value also
        // spans two lines but reverses the pattern, asking first and instructing second.
        this.endEvaluationUnfinished = "Aún tiene estudiantes que evaluar.\n¿Aun desea finalizar la evaluación?";
        this.endEvaluationConfirm = "¿Tiene más estudiantes que evaluar?\nSi no es así, por favor, finalice la evaluación";
        this.shortPause = "Interrupción temporal";
        this.pausedEvaluation = "Hemos pausado el proceso de evaluación que sigue a continuación";
        this.finishEvaluation = "Finalizar la evaluación";
        this.continueEvaluation = "Continuar la evaluación";
        this.realtimeGraphTip = "Consejo: Presione la pestaña izquierda para ver el gráfico en tiempo real.";
        this.resultNotSaved = "El resultado no se guardó.\n¿Desea finalizar la evaluación?";
        this.remediationSteps = "La clase de refuerzo se llevará a cabo de la siguiente manera:";
        this.remediationRequired = "Necesita clase de refuerzo";
        this.evaluationRequired = "Necesita evaluación";
        this.testResult = "Resultados de la prueba";
        this.importFromLms = "Importar desde el LMS";
        this.studentListHint = "Puede ver la lista de estudiantes seleccionando un grupo";
        this.enterGroupNameHint = "Por favor, introduzca el nombre del grupo aquí para añadir el primer grupo";
        this.createGroupPrompt = "Crear un grupo/Nuevo grupo???";
        this.addStudentsToNewGroup = "Añadir estudiantes a un grupo nuevo";
        this.noStudentsInGroup = "No hay ningún estudiante en este grupo";
        this.addStudentsToGroup = "Añadir estudiantes a este grupo";
        // Two lines: the first asks for students to be added, the second explains how. Splitting
        // on a newline gives two items.
        this.addStudentsHint = "Por favor, añada estudiantes al grupo.\nPuede añadir estudiantes escribiendo su nombre y correo electrónico en el espacio de abajo.";
        this.finishEditHint = "Por favor, finalice la edición";
        this.leaveEditModeHint = "Si desea iniciar la evaluación, salga del modo de edición de lista de grupos/alumnos.";
        this.disconnectKit = "Desconecte el kit PulseKit";
        this.confirmDisconnectDevice = "¿Seguro que desea desconectar este dispositivo?";
        // Shares its first line with disconnectWarningAlt below. This one ends with a question,
        // while the alternate ends with an instruction to finish the evaluation first.
        this.disconnectWarning = "Debe estar conectado a uno o más kits de PulseKit para continuar con la evaluación.\n¿Aun desea desconectarse?";
        this.disconnectWarningAlt = "Debe estar conectado a uno o más kits de PulseKit para continuar con la evaluación.\nPara desconectarse, por favor, finalice la evaluación.";
        this.disconnectionAlt = "Desconectar";
        this.newGroupNameHint = "Introduzca un nuevo nombre de grupo aquí";
        this.average = "Promedio";
        this.addManikinHint = "Añada un maniquí pulsando la ranura izquierda vacía";
        this.stopRecording = "Detener la grabación de datos de RCP";
        this.dataTransferred = "Los datos han sido transferidos";
        this.recordingStopped = "Datos de grabación detenidos";
        // Breaks a single sentence across two lines with a newline escape after the comma.
        this.savingData = "Estamos guardando sus datos,\npor favor, espere.";
        this.uncheckedItems = "Elementos no marcados";
        this.uncheckedItemsMessage = "Los siguientes elementos siguen sin marcar.";
        // Quotes the exact text of the quit label assigned earlier. If that label is retranslated,
        // this hint should change with it so the named button matches.
        this.wrapUpHint = "Si desea terminar la prueba, pulse el botón \"Abandonar\".";
        this.insufficientOn = "Insuficiente en";
        this.barrierAttachment = "Colocación del dispositivo de barrera";
        this.airwayManagement = "Manejo de la vía aérea";
        // Start and end markers for the compression and breath phases. Each is its own field, and
        // only compression_end_btn carries a suffix in its name.
        this.compression_start = "Inicio de compresiones";
        this.breath_start = "Inicio de respiraciones";
        this.compression_end_btn = "Fin de compresiones";
        this.breath_end = "Fin de respiraciones";
        this.viewOverview = "Ver resumen";
        this.successRate = "Tasa de éxito";
        // Spells out the CPM abbreviation in a note with a leading asterisk. For example, 30
        // compressions in 15 seconds is 120 CPM.
        this.cpmNote = "*CPM : Compresiones Por Minuto";
    }
}
