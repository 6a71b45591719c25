package com.melrafen.HS_Student;

import static org.junit.Assert.assertEquals;

import app.cpr.StringTable;
import org.junit.Test;

public class AppStateStringsTest {

    @Test
    public void switchingTablesChangesTheLabelsScreensRead() {
        StringTable[] tables = {AppState.english, AppState.training, AppState.german,
                AppState.spanish, AppState.french, AppState.localized};
        // okBtn and connectionLost as the connection-lost dialogs read them, tooFast as the feedback line
        String[][] expected = {
            {"Confirm", "Connection lost.", "Too Fast"},
            {"확인", "연결이 끊어졌습니다.", "빨라요"},
            {"Bestätigen", "Verbindung unterbrochen.", "Zu schnell"},
            {"Confirmar", "Conexión perdida.", "Demasiado rápido"},
            {"Confirmer", "Connexion perdue.", "Trop rapide"},
            {"确认", "连接中断。", "过快"},
        };
        for (int i = 0; i < tables.length; i++) {
            AppState.strings = tables[i];
            assertEquals(expected[i][0], AppState.strings.okBtn);
            assertEquals(expected[i][1], AppState.strings.connectionLost);
            assertEquals(expected[i][2], AppState.strings.tooFast);
        }
    }
}
