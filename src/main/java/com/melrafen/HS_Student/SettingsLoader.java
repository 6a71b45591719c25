/*
 * Opens the app's SQLite settings file and reads and writes its rows as Settings, ScoringFactor,
 * DeviceRecord and BtDeviceInfo objects. On the first open, onCreate builds five tables and seeds
 * one default row in each except kit. From then on the setting, scoring_factor and bluetooth reads
 * find a row, while kit stays empty until insertKit runs. Each get method reads the first matching
 * row by column position and gives null on an empty result, so the column order in onCreate must
 * match what each reader expects. Each update rewrites the row whose idx matches the object's, if
 * there is one.
 */
package com.melrafen.HS_Student;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.util.Log;

import java.util.Locale;

public class SettingsLoader extends SQLiteOpenHelper {
    /**
     * Kept for insertDefaultSetting, which reads the system locale from it while onCreate seeds
     * the setting row.
     */
    Context context;

    public SettingsLoader(Context context) {
        // A full path is passed instead of a bare name, so the file lives under the external
        // storage root rather than the app's private database folder. Context.getDatabasePath
        // makes the HeartiSense folder at the first open; the storage root must be writable or
        // opening fails. onUpgrade or onDowngrade runs only when the stored version differs from
        // this one.
        super(context, Environment.getExternalStorageDirectory().getAbsoluteFile() + "/HeartiSense/Setting_db", null, 65537);
        this.context = context;
    }

    /**
     * Lets SQLite assign idx and returns the new row id narrowed to int, or -1 when the insert
     * fails; the kit's own idx is not written.
     */
    public int insertKit(BtDeviceInfo kit) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("name", kit.getName());
        values.put("address", kit.getAddress());
        values.put("adult_cal", kit.getAdultCal());
        values.put("child_cal", kit.getChildCal());
        values.put("infant_cal", kit.getInfantCal());

        return (int)db.insert("kit", null, values);
    }

    /**
     * Reads only the first row: column 1 becomes s_idx and columns 2 to 7 fill ids a to f in
     * order, matching the bluetooth table's layout.
     */
    public DeviceRecord getBluetooth() {
        SQLiteDatabase db = getReadableDatabase();
        String sql = "SELECT * FROM bluetooth;";

        Cursor cursor = db.rawQuery(sql, null);

        // The count check matters: on an empty table moveToFirst returns false, and getInt would
        // then throw CursorIndexOutOfBoundsException.
        if ((cursor != null) && (cursor.getCount() > 0)) {
            cursor.moveToFirst();

            int idx = cursor.getInt(0);
            int s_idx = cursor.getInt(1);
            int[] ids = new int[6];

            ids[0] = cursor.getInt(2);
            ids[1] = cursor.getInt(3);
            ids[2] = cursor.getInt(4);
            ids[3] = cursor.getInt(5);
            ids[4] = cursor.getInt(6);
            ids[5] = cursor.getInt(7);

            // DeviceRecord takes idx, then the six ids, then s_idx, which is a different order
            // from the table's columns.
            DeviceRecord ret = new DeviceRecord(idx, ids, s_idx);

            cursor.close();

            return ret;
        } else {
            if (cursor != null) {
                cursor.close();
            }

            return null;
        }
    }

    /**
     * The int idx is bound as its decimal text, for example 3 as "3", and is matched against the
     * integer key; an unknown idx gives null.
     */
    public BtDeviceInfo getKit(int idx) {
        SQLiteDatabase db = getReadableDatabase();
        String sql = "SELECT * FROM kit WHERE idx = ?;";

        Cursor cursor = db.rawQuery(sql, new String[] {"" + idx});

        if ((cursor != null) && (cursor.getCount() > 0)) {
            cursor.moveToFirst();

            int foundIdx = cursor.getInt(0);
            String name = cursor.getString(1);
            String address = cursor.getString(2);
            int adult_cal = cursor.getInt(3);
            int child_cal = cursor.getInt(4);
            int infant_cal = cursor.getInt(5);

            // BtDeviceInfo keeps the row's own idx, so a later updateKit writes back to this same
            // row.
            BtDeviceInfo ret = new BtDeviceInfo(foundIdx, name, address, adult_cal, child_cal, infant_cal);

            cursor.close();

            return ret;
        } else {
            if (cursor != null) {
                cursor.close();
            }

            return null;
        }
    }

    /**
     * Returns the first kit whose stored address equals the given string exactly, or null when
     * none does.
     */
    public BtDeviceInfo getKitByAddress(String address) {
        SQLiteDatabase db = getReadableDatabase();
        String sql = "SELECT * FROM kit WHERE address = ?;";

        Cursor cursor = db.rawQuery(sql, new String[] {address});

        if ((cursor != null) && (cursor.getCount() > 0)) {
            cursor.moveToFirst();

            int idx = cursor.getInt(0);
            String name = cursor.getString(1);
            String foundAddress = cursor.getString(2);
            int adult_cal = cursor.getInt(3);
            int child_cal = cursor.getInt(4);
            int infant_cal = cursor.getInt(5);

            BtDeviceInfo ret = new BtDeviceInfo(idx, name, foundAddress, adult_cal, child_cal, infant_cal);

            cursor.close();

            return ret;
        } else {
            if (cursor != null) {
                cursor.close();
            }

            return null;
        }
    }

    /**
     * Needs getIds to hold at least six entries, or an ArrayIndexOutOfBoundsException is thrown
     * before anything is written; idx itself is never changed.
     */
    public void updateBluetooth(DeviceRecord record) {
        SQLiteDatabase db = getWritableDatabase();

        int idx = record.getIdx();
        int s_idx = record.getSIdx();
        int a_idx = record.getIds()[0];
        int b_idx = record.getIds()[1];
        int c_idx = record.getIds()[2];
        int d_idx = record.getIds()[3];
        int e_idx = record.getIds()[4];
        int f_idx = record.getIds()[5];

        ContentValues values = new ContentValues();
        values.put("s_idx", s_idx);
        values.put("a_idx", a_idx);
        values.put("b_idx", b_idx);
        values.put("c_idx", c_idx);
        values.put("d_idx", d_idx);
        values.put("e_idx", e_idx);
        values.put("f_idx", f_idx);

        // idx is an int, so the concatenated clause is always a plain number such as idx=1. If no
        // row has that idx, update changes nothing and reports no error.
        String selection = "idx=" + idx;
        db.update("bluetooth", values, selection, null);
    }

    /**
     * Writes all seven scoring columns back to the row with the factor's idx; ratio is stored as
     * REAL and the rest as integers.
     */
    public void updateScoring(ScoringFactor factor) {
        SQLiteDatabase db = getWritableDatabase();

        int idx = factor.getIdx();
        int c_pos = factor.getCPos();
        int c_rate = factor.getCRate();
        int c_depth = factor.getCDepth();
        int c_recoil = factor.getCRecoil();
        int b_vol = factor.getBVolume();
        int b_rate = factor.getBRate();
        double ratio = factor.getRatio();

        ContentValues values = new ContentValues();
        values.put("c_pos", c_pos);
        values.put("c_rate", c_rate);
        values.put("c_depth", c_depth);
        values.put("c_recoil", c_recoil);
        values.put("b_volume", b_vol);
        values.put("b_rate", b_rate);
        values.put("ratio", ratio);

        String selection = "idx=" + idx;
        db.update("scoring_factor", values, selection, null);
    }

    /**
     * Reads guideline straight from the field because Settings has no getter for it; guidelineSet
     * is not a column and is not saved.
     */
    public void updateSettings(Settings settings) {
        SQLiteDatabase db = getWritableDatabase();

        int idx = settings.getIdx();
        int mode = settings.getMode();
        int cpr = settings.getCpr();
        int patient = settings.getPatient();
        int rescuer = settings.getRescuer();
        int cycle_num = settings.getCycleNum();
        int manikin_dir = settings.getManikinDir();
        int compress_guide = settings.getCompressionGuide();
        int manikin_adult = settings.getManikinAdult();
        int manikin_child = settings.getManikinChild();
        int manikin_infant = settings.getManikinInfant();
        String language = settings.getLanguage();
        int guideline = settings.guideline;
        int date = settings.getDate();

        ContentValues values = new ContentValues();
        values.put("mode", mode);
        values.put("cpr", cpr);
        values.put("patient", patient);
        values.put("rescuer", rescuer);
        values.put("cycle_num", cycle_num);
        values.put("manikin_dir", manikin_dir);
        values.put("compression_guide", compress_guide);
        values.put("manikin_adult", manikin_adult);
        values.put("manikin_child", manikin_child);
        values.put("manikin_infant", manikin_infant);
        values.put("language", language);
        values.put("guideline", guideline);
        values.put("date", date);

        String selection = "idx=" + idx;
        db.update("setting", values, selection, null);
    }

    /**
     * Columns 1 to 6 are read as ints and column 7 as a double, in the scoring_factor order that
     * onCreate sets up.
     */
    public ScoringFactor getScoring() {
        SQLiteDatabase db = getReadableDatabase();
        String sql = "SELECT * FROM scoring_factor;";

        Cursor cursor = db.rawQuery(sql, null);

        if ((cursor != null) && (cursor.getCount() > 0)) {
            cursor.moveToFirst();

            int idx = cursor.getInt(0);
            int c_pos = cursor.getInt(1);
            int c_rate = cursor.getInt(2);
            int c_depth = cursor.getInt(3);
            int c_recoil = cursor.getInt(4);
            int b_vol = cursor.getInt(5);
            int b_rate = cursor.getInt(6);
            double ratio = cursor.getDouble(7);

            ScoringFactor ret;

            ret = new ScoringFactor(idx, c_pos, c_rate, c_depth, c_recoil, b_vol, b_rate, ratio);

            cursor.close();

            return ret;
        } else {
            if (cursor != null) {
                cursor.close();
            }

            return null;
        }
    }

    /**
     * Overwrites the name, the address and all three calibration values of the kit row with the
     * same idx.
     */
    public void updateKit(BtDeviceInfo kit) {
        SQLiteDatabase db = getWritableDatabase();

        int idx = kit.getIdx();
        String name = kit.getName();
        String address = kit.getAddress();
        int adult_cal = kit.getAdultCal();
        int child_cal = kit.getChildCal();
        int infant_cal = kit.getInfantCal();

        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("address", address);
        values.put("adult_cal", adult_cal);
        values.put("child_cal", child_cal);
        values.put("infant_cal", infant_cal);

        String selection = "idx=" + idx;
        db.update("kit", values, selection, null);
    }

    /**
     * Reads columns 0 to 13 by position into the Settings constructor, language as text and the
     * rest as ints, from the first row only.
     */
    public Settings getSettings() {
        SQLiteDatabase db = getReadableDatabase();
        String sql = "SELECT * FROM setting;";

        Cursor cursor = db.rawQuery(sql, null);

        if ((cursor != null) && (cursor.getCount() > 0)) {
            cursor.moveToFirst();

            int idx = cursor.getInt(0);
            int mode = cursor.getInt(1);
            int cpr = cursor.getInt(2);
            int patient = cursor.getInt(3);
            int rescuer = cursor.getInt(4);
            int cycle_num = cursor.getInt(5);
            int manikin_dir = cursor.getInt(6);
            int compress_guide = cursor.getInt(7);
            int manikin_adult = cursor.getInt(8);
            int manikin_child = cursor.getInt(9);
            int manikin_infant = cursor.getInt(10);
            String language = cursor.getString(11);
            int guideline = cursor.getInt(12);
            int date = cursor.getInt(13);

            Settings ret = new Settings(idx, mode, cpr, patient, rescuer, cycle_num, manikin_dir,
                    compress_guide, manikin_adult, manikin_child, manikin_infant, language, guideline, date);

            cursor.close();

            return ret;
        } else {
            if (cursor != null) {
                cursor.close();
            }

            return null;
        }
    }

    /**
     * Stores the four-letter text null in email, not an SQL NULL, and sets server_id to -1.
     */
    private int insertDefaultInstructor(SQLiteDatabase db) {
        ContentValues values = new ContentValues();

        values.put("email", "null");
        values.put("server_id", -1);

        return (int)db.insert("instructor", null, values);
    }

    /**
     * Every id starts at -1. AUTOINCREMENT keys start at 1, so -1 never equals a stored kit idx.
     */
    private int insertDefaultBluetooth(SQLiteDatabase db) {
        ContentValues values = new ContentValues();

        values.put("s_idx", -1);
        values.put("a_idx", -1);
        values.put("b_idx", -1);
        values.put("c_idx", -1);
        values.put("d_idx", -1);
        values.put("e_idx", -1);
        values.put("f_idx", -1);

        return (int)db.insert("bluetooth", null, values);
    }

    /**
     * Seeds cpr 3 with cycle_num 6, which Settings turns into ALL_INFINITE and a cycle limit of 1.
     * It also seeds guideline 8 and date 1.
     */
    private int insertDefaultSetting(SQLiteDatabase db) {
        ContentValues values = new ContentValues();

        values.put("mode", 1);
        values.put("cpr", 3);
        values.put("patient", 1);
        values.put("rescuer", 2);
        values.put("cycle_num", 6);
        values.put("manikin_dir", 1);
        values.put("compression_guide", 1);
        values.put("manikin_adult", 1);
        values.put("manikin_child", 1);
        values.put("manikin_infant", 1);

        // Only the system language decides the stored language code. This runs only during
        // onCreate, so a later locale change does not alter it.
        Locale systemLocale = context.getResources().getConfiguration().locale;
        String systemLanguage = systemLocale.getLanguage();

        final String lang;

        // contains is tested on the ISO language code, and the first match in this order wins.
        // Korean is stored as kr, not ko, and any other language, for example zh, falls back to
        // en.
        if (systemLanguage.contains("ko"))
            lang = "kr";
        else if (systemLanguage.contains("de"))
            lang = "de";
        else if (systemLanguage.contains("es"))
            lang = "es";
        else if (systemLanguage.contains("fr"))
            lang = "fr";
        else
            lang = "en";

        values.put("language", lang);
        values.put("guideline", 8);
        values.put("date", 1);

        return (int)db.insert("setting", null, values);
    }

    /**
     * b_rate alone starts at 0; getScoring reads ratio back as a double, so 0.75 survives as REAL.
     */
    private int insertDefaultScoring(SQLiteDatabase db) {
        ContentValues values = new ContentValues();

        values.put("c_pos", 1);
        values.put("c_rate", 1);
        values.put("c_depth", 1);
        values.put("c_recoil", 1);
        values.put("b_volume", 1);
        values.put("b_rate", 0);
        values.put("ratio", 0.75);

        return (int)db.insert("scoring_factor", null, values);
    }

    /**
     * Runs only when the file has no schema yet, inside the helper's transaction. If any statement
     * throws, the transaction rolls back and no version is recorded, so onCreate runs again at the
     * next open. Each table is created before its default row is inserted, so every seeded row
     * gets idx 1.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column order here is the order getSettings reads by index; adding a column anywhere
        // but at the end shifts every later index.
        db.execSQL("CREATE TABLE setting" +
                "(idx INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "mode INTEGER, " +
                "cpr INTEGER, " +
                "patient INTEGER, " +
                "rescuer INTEGER, " +
                "cycle_num INTEGER, " +
                "manikin_dir INTEGER, " +
                "compression_guide INTEGER, " +
                "manikin_adult INTEGER, " +
                "manikin_child INTEGER, " +
                "manikin_infant INTEGER, " +
                "language TEXT, " +
                "guideline INTEGER, " +
                "date INTEGER);");

        insertDefaultSetting(db);

        db.execSQL("CREATE TABLE scoring_factor" +
                "(idx INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "c_pos INTEGER, " +
                "c_rate INTEGER, " +
                "c_depth INTEGER, " +
                "c_recoil INTEGER, " +
                "b_volume INTEGER, " +
                "b_rate INTEGER, " +
                "ratio REAL);");

        insertDefaultScoring(db);

        db.execSQL("CREATE TABLE bluetooth " +
                "(idx INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "s_idx INTEGER, " +
                "a_idx INTEGER, " +
                "b_idx INTEGER, " +
                "c_idx INTEGER, " +
                "d_idx INTEGER, " +
                "e_idx INTEGER, " +
                "f_idx INTEGER);");

        insertDefaultBluetooth(db);

        db.execSQL("CREATE TABLE instructor " +
                "(idx INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "email TEXT, " +
                "server_id INTEGER);");

        insertDefaultInstructor(db);

        db.execSQL("CREATE TABLE kit " +
                "(idx INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "name TEXT, " +
                "address INTEGER, " +
                "adult_cal INTEGER, " +
                "child_cal INTEGER, " +
                "infant_cal INTEGER);");
    }

    /**
     * Only logs. The inherited onDowngrade throws, so this override lets a file with a higher
     * stored version open, with its tables and rows unchanged.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.e("DB_onDowngrade", "DB will be downgraded from " + oldVersion + " to " + newVersion);
    }

    /**
     * Only logs. No table is altered, so a file created under another version keeps its old
     * columns while the helper still records the new version.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int currentVersion) {
        Log.e("DB_onUpgrade", "DB will be upgraded from " + oldVersion + " to " + currentVersion);
    }
}
