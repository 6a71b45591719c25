/*
 * Checks that pointing AppState.strings at each of the six language tables makes that shared field
 * return the language's labels, in the way screens read them. The tables array and the rows of
 * expected are paired by index. One further assertion reads a long German AED instruction straight
 * from its table.
 */
package com.melrafen.HS_Student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.cpr.StringTable;
import org.junit.Test;

public class AppStateStringsTest {

    @Test
    public void switchingTablesChangesTheLabelsScreensRead() {
        StringTable[] tables = {AppState.english, AppState.korean, AppState.german,
                AppState.spanish, AppState.french, AppState.chinese};
        // okBtn and connectionLost as the connection-lost dialogs read them, tooFast as the feedback line,
        // yes, no, error; login, logout and compressionAndBreath: rows some tables held under other names
        String[][] expected = {
            {"Confirm", "Connection lost.", "Too Fast", "Yes", "No", "Error", "Login", "Logout", "Compression & Breath"},
            {"확인", "연결이 끊어졌습니다.", "빨라요", "예", "아니요", "오류", "로그인", "로그아웃", "가슴압박 & 인공호흡"},
            {"Bestätigen", "Verbindung unterbrochen.", "Zu schnell", "Ja", "Nein", "Fehler", "Anmeldung", "Ausloggen",
                "Herzdruckmassage & Atem"},
            {"Confirmar", "Conexión perdida.", "Demasiado rápido", "Sí", "No", "Error", "Iniciar sesión", "Cerrar sesión",
                "Compresión & Respiración"},
            {"Confirmer", "Connexion perdue.", "Trop rapide", "Oui", "Non", "Erreur", "Connexion", "Connexion",
                "Compression & Insufflation"},
            {"确认", "连接中断。", "过快", "是", "否", "错误", "登录", "登出", "按压和呼吸"},
        };
        // Row i of expected belongs to tables[i], so a table that is added or reordered needs its
        // row at the same index. The columns follow the order of the reads below.
        for (int i = 0; i < tables.length; i++) {
            // The assertions read through AppState.strings rather than tables[i], so each pass
            // tests the switch itself. After the loop the field is left on the Chinese table, and
            // TestLink.kitOn sets English again for the screen tests.
            AppState.strings = tables[i];
            assertEquals(expected[i][0], AppState.strings.okBtn);
            assertEquals(expected[i][1], AppState.strings.connectionLost);
            assertEquals(expected[i][2], AppState.strings.tooFast);
            assertEquals(expected[i][3], AppState.strings.yes);
            assertEquals(expected[i][4], AppState.strings.no);
            assertEquals(expected[i][5], AppState.strings.error);
            assertEquals(expected[i][6], AppState.strings.login);
            assertEquals(expected[i][7], AppState.strings.logout);
            assertEquals(expected[i][8], AppState.strings.compressionAndBreath);
        }
        // the German AED step: nobody touches the victim during the shock
        assertTrue(AppState.german.aed_shock.startsWith("Stellen Sie sicher, dass niemand das Opfer berührt"));
    }
}
