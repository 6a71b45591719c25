package app.cpr;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import org.junit.Test;

public class StringTablesTest {

    private static final StringTable[] TABLES = {
        new EnglishStrings(), new TrainingStrings(), new GermanStrings(),
        new SpanishStrings(), new FrenchStrings(), new LocalizedStrings()
    };

    @Test
    public void eachTableGivesItsOwnLanguage() {
        String[][] expected = {
            // yes, no, error, login, logout, compressionAndBreath
            {"Yes", "No", "Error", "Login", "Logout", "Compression & Breath"},
            {"예", "아니요", "오류", "로그인", "로그아웃", "가슴압박 & 인공호흡"},
            {"Ja", "Nein", "Fehler", "Anmeldung", "Ausloggen", "Herzdruckmassage & Atem"},
            {"Sí", "No", "Error", "Iniciar sesión", "Cerrar sesión", "Compresión & Respiración"},
            {"Oui", "Non", "Erreur", "Connexion", "Connexion", "Compression & Insufflation"},
            {"是", "否", "错误", "登录", "登出", "按压和呼吸"},
        };
        for (int i = 0; i < TABLES.length; i++) {
            StringTable t = TABLES[i];
            String[] e = expected[i];
            assertEquals(e[0], t.yes);
            assertEquals(e[1], t.no);
            assertEquals(e[2], t.error);
            assertEquals(e[3], t.login);
            assertEquals(e[4], t.logout);
            assertEquals(e[5], t.compressionAndBreath);
        }
    }

    @Test
    public void everyTableFillsTheSameFields() throws Exception {
        int filled = 0;
        for (Field f : StringTable.class.getDeclaredFields()) {
            f.setAccessible(true);
            boolean inEnglish = f.get(TABLES[0]) != null;
            if (inEnglish) filled++;
            for (StringTable t : TABLES) {
                assertEquals(t.getClass().getSimpleName() + "." + f.getName(), inEnglish, f.get(t) != null);
            }
        }
        assertEquals(460, filled);
    }
}
