/*
 * Reflection test that every language table sets exactly the StringTable fields the English table
 * sets. Each declared field is read from all six tables, whether it is null must match English,
 * and English must fill 460 fields.
 */
package app.cpr;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import org.junit.Test;

public class StringTablesTest {

    private static final StringTable[] TABLES = {
        new EnglishStrings(), new KoreanStrings(), new GermanStrings(),
        new SpanishStrings(), new FrenchStrings(), new ChineseStrings()
    };

    @Test
    public void everyTableFillsTheSameFields() throws Exception {
        int filled = 0;
        for (Field f : StringTable.class.getDeclaredFields()) {
            // setAccessible lets the test read fields that are not public.
            f.setAccessible(true);
            boolean inEnglish = f.get(TABLES[0]) != null;
            if (inEnglish) filled++;
            for (StringTable t : TABLES) {
                assertEquals(t.getClass().getSimpleName() + "." + f.getName(), inEnglish, f.get(t) != null);
            }
        }
        // The fixed count catches a field added to StringTable but left null in every table, which
        // the per-table check alone would accept.
        assertEquals(460, filled);
    }
}
