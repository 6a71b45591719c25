/*
 * Holds the process-wide static state that screens and listeners share: session settings and
 * scoring, the Bluetooth adapter and links, timers, sound, the active string table and colour
 * constants. The fields are package-private statics with no locking, so every thread that reaches
 * them reads and writes the same values. Most start as null, zero or false until other code
 * assigns them.
 */
package com.melrafen.HS_Student;

import android.bluetooth.BluetoothAdapter;
import android.media.SoundPool;

import java.util.ArrayList;

import app.cpr.CprLog;
import app.cpr.DisconnectType;
import app.cpr.EnglishStrings;
import app.cpr.FrenchStrings;
import app.cpr.GermanStrings;
import app.cpr.ChineseStrings;
import app.cpr.PeriodicTimer;
import app.cpr.SpanishStrings;
import app.cpr.StringTable;
import app.cpr.KoreanStrings;

// =============================================================================================================================================
// Class for common static variables
// =============================================================================================================================================

public class AppState {
    /**
     * Only feeds the four thresholds below when the class is initialised, so changing scale later
     * leaves them as they were.
     */
    static double scale = 13;

    static int counter1 = 0;
    static int counter2 = 0;

    static KitScores kitScores;

    static int compressionLowLimit = 0;
    static int compressionHighLimit = 0;
    static int forceLow;
    static int forceHigh;
    static int atmosphereLow;
    static int atmosphereHigh;

    /**
     * Each is scaled and then truncated to int: with scale 13, 3.5 gives 45, 5.0 gives 65, 4.5
     * gives 58 (58.5 cut down) and 6.5 gives 84.
     */
    static int threshold1 = (int)(3.5 * scale);
    static int threshold2 = (int)(5.0 * scale);
    static int threshold3 = (int)(4.5 * scale);
    static int threshold4 = (int)(6.5 * scale);

    // Bluetooth Management
    static BluetoothAdapter bluetoothAdapter = null;

    static ACSUtility.ACSDevice connectedDevice = null;

    static boolean pairing;
    static boolean busy;

    static int breathLowLimit = 35;
    static int breathHighLimit = 70;
    static double minBreathInterval = 5.0;
    static double maxBreathInterval = 15.0;

    static double minCompressionInterval = 0.5;
    static double maxCompressionInterval = 0.6;

    static boolean soundReady;

    /**
     * All five timers start as null, so callers must create one before using it.
     */
    static PeriodicTimer resendTimer = null;
    static PeriodicTimer connectTimer = null;
    static PeriodicTimer resultTimer = null;
    static PeriodicTimer playbackTimer = null;
    static PeriodicTimer timer5 = null;

    static boolean paused;

    /** 1 = app-driven (the trainee picks the mode), 2 = kit-driven (the instructor's kit does). */
    static int controlMode;

    // Setting Management
    static ScoringFactor scoringFactor;
    static Settings settings;
    static BtDeviceInfo kit;
    static DeviceRecord deviceRecord;
    static PositionData positionData = new PositionData();
    static DisconnectType disconnectType;
    /** Set when a sensor frame has been fed to the controller, cleared when the screen shows it. */
    static boolean dataReady;
    static int cycleLimit;
    static CprLog cprLog;
    /**
     * Created in UI_Init together with the two links, and emptied on each new connection
     * (ConnectEventListener), so received frames always have a queue to go into.
     */
    static ArrayList<Byte> receivedBytes;

    // Sound Management
    static SoundPool soundPool = null;
    static boolean soundOn;
    static boolean muted;
    static int guideSoundId;
    static int guideStreamId;

    static ACSUtility acsPrimary = null;
    static ACSUtility acsSecondary = null;

    static boolean scanning;

    /**
     * Null until one of the six tables below is assigned. SelectModeListener reads its error,
     * connectionLost and okBtn texts when a link drops, so it must be set before then.
     */
    static StringTable strings;

    /**
     * All six language tables are built eagerly when AppState is first used, whichever one is
     * selected.
     */
    static EnglishStrings english = new EnglishStrings();
    static KoreanStrings korean = new KoreanStrings();
    static GermanStrings german = new GermanStrings();
    static SpanishStrings spanish = new SpanishStrings();
    static FrenchStrings french = new FrenchStrings();
    static ChineseStrings chinese = new ChineseStrings();

    /**
     * Colour values are packed Android colour ints, kept as signed decimal literals.
     */
    static int colorGreen = -13520490;
    static int colorRed = -764642;
    static int colorYellow = -12964;
    static int colorGrey = -10658467;
    static int colorWhite = -1;
    static int color6 = -1118482;
    static int color7 = -3750202;
    static int color8 = -5263441;
    static int color9 = -4269339;
    static int color10 = -13719584;
    static int color11 = -14868344;
    static int color12 = -2493204;
    static int colorTransparent = 16777215;
    static int colorTranslucentWhite = -1426063361;
    static int color15 = -2493203;
}
