/*
 * Checks the address screen against the test server. It must show the saved address, postal code,
 * state and city, reload cities when the state changes, refuse to save an empty address, and save
 * a new one that a fresh screen then shows. A second test points the app at a local server that
 * answers every request with success and an empty data list. The screen must then stay open with
 * an empty form and no error.
 */
package ir.norlazo.ui.activity.profileSetting.address;

import android.widget.EditText;
import android.widget.Spinner;

import ir.norlazo.AppTestCase;
import ir.norlazo.R;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * J16: the address screen shows the saved address with its state and city, and saves a new one.
 */
public class AddressActivityTest extends AppTestCase {

    @Test
    public void showsSavedAddressAndSavesNewOne() {
        signIn();
        AddressActivity screen = launch(AddressActivity.class);
        assertEquals("تهران، خیابان آزادی، کوچه بهار، پلاک ۷", screen.edtAddress.getText().toString());
        assertEquals("1345678912", screen.edtPostalCode.getText().toString());
        assertEquals("تهران", screen.spinnerState.getSelectedItem());
        assertEquals("تهران", screen.spinnerCity.getSelectedItem());
        // The saved state has two cities in the test data.
        assertEquals(2, screen.spinnerCity.getCount());

        // Choosing state index 2 replaces the city list; its first city must sit at position 0
        // once the list has reloaded.
        screen.spinnerState.setSelection(2);
        settle();
        assertEquals("شیراز", screen.spinnerCity.getItemAtPosition(0));
        screen.spinnerCity.setSelection(1);
        // An empty address is refused before any request, so the error shows and the update
        // endpoint has seen nothing.
        screen.edtAddress.setText("");
        settle();
        screen.findViewById(R.id.btnSave).performClick();
        settle();
        assertTrue(texts(screen.getWindow().getDecorView()).contains(screen.getString(R.string.error_enter_address)));
        assertNull(server.lastRequest("api/update_marketer_address"));

        screen.edtAddress.setText("شیراز، خیابان زند");
        screen.edtPostalCode.setText("7134567890");
        screen.findViewById(R.id.btnSave).performClick();
        waitUntil(screen::isFinishing);
        assertEquals("آدرس شما با موفقیت ذخیره شد.", ShadowToast.getTextOfLatestToast());
        Map<String, String> sent = server.lastRequest("api/update_marketer_address");
        // The city's id is sent rather than its name; the second city of the chosen state has id 6
        // in the test data.
        assertEquals("6", sent.get("iModCityId"));
        assertEquals("7134567890", sent.get("vPostalCode"));

        // A new screen loads the address from the server, which shows the save took effect there
        // and not only in the form.
        AddressActivity again = launch(AddressActivity.class);
        assertEquals("شیراز، خیابان زند", again.edtAddress.getText().toString());
        assertEquals("فارس", again.spinnerState.getSelectedItem());
        assertEquals("مرودشت", again.spinnerCity.getSelectedItem());
    }

    /** A server with no address for the marketer answers with an empty list: no error, an empty form. */
    @Test
    public void emptyAddressReplyLeavesTheFormEmpty() throws Exception {
        // Port 0 lets the system pick a free port, which getAddress reads back for the URL.
        HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        empty.createContext("/", exchange -> {
            // success 1 with an empty data array is a successful reply that holds no address.
            byte[] body = "{\"settings\":{\"success\":\"1\",\"message\":\"\"},\"data\":[]}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        empty.start();
        // The property is set before launch so the screen talks to this server; the trailing slash
        // keeps the relative api paths joining correctly.
        System.setProperty("norlazo.server.url", "http://127.0.0.1:" + empty.getAddress().getPort() + "/");
        try {
            AddressActivity screen = launch(AddressActivity.class);
            settle();
            assertFalse(texts(screen.getWindow().getDecorView()).contains(screen.getString(R.string.an_error_has_occurred)));
            assertEquals("", screen.edtAddress.getText().toString());
            assertFalse(screen.isFinishing());
        } finally {
            // stop(0) shuts the server down at once, in the finally block, even when an assertion
            // has failed.
            empty.stop(0);
        }
    }
}
