/*
 * Covers the user information editor in two tests. The first opens it from the settings screen and
 * checks the loaded profile and which fields may be edited. It then picks a birth date in the
 * three-wheel dialog, changes sex, grade, email and Instagram, and saves. It checks the sent form,
 * and that the settings screen shows the new email and ic_girl after it resumes. The second checks
 * that uploading a picture first asks for storage permission, then picks an image through a faked
 * content cursor and sends it to the upload endpoint.
 */
package ir.norlazo.ui.activity.profileSetting.userInformation;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import ir.norlazo.AppTestCase;
import ir.norlazo.R;
import ir.norlazo.ui.activity.profileSetting.ProfileSettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J14 and J15: the user information screen loads, edits and saves the profile, and uploads a
 * picture once storage may be read.
 */
public class UserInformationActivityTest extends AppTestCase {

    @Test
    public void loadsEditsAndSavesProfile() {
        signIn();
        // A controller is kept for the settings screen so it can be paused and resumed after the
        // save.
        ActivityController<ProfileSettingActivity> settings = Robolectric.buildActivity(ProfileSettingActivity.class).setup();
        settings.get().findViewById(R.id.layoutUserInformation).performClick();
        Activity screen = follow(settings.get());

        EditText name = screen.findViewById(R.id.edtName);
        EditText email = screen.findViewById(R.id.edtEmail);
        EditText instagram = screen.findViewById(R.id.edtInstagran);
        Spinner sex = screen.findViewById(R.id.spinnerSexulity);
        Spinner grade = screen.findViewById(R.id.spinnerGrade);
        TextView birthDate = screen.findViewById(R.id.txtBirthDate);
        assertEquals("علی", name.getText().toString());
        // Name and national code are shown but locked, while email stays editable.
        assertFalse(name.isEnabled());
        assertFalse(((EditText) screen.findViewById(R.id.edtNationalCode)).isEnabled());
        assertTrue(email.isEnabled());
        assertEquals("ali.rezaei", instagram.getText().toString());
        assertEquals("1370/05/12", birthDate.getText().toString());
        assertEquals(screen.getString(R.string.men), sex.getSelectedItem());
        assertEquals("کارشناسی", grade.getSelectedItem());

        birthDate.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's view is a row of three NumberPickers: year, month and day, in that order.
        LinearLayout wheels = (LinearLayout) shadowOf(picker).getView();
        ((NumberPicker) wheels.getChildAt(0)).setValue(1375);
        ((NumberPicker) wheels.getChildAt(1)).setValue(3);
        ((NumberPicker) wheels.getChildAt(2)).setValue(9);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // Month and day are padded to two digits: month 3, day 9 of 1375 prints as 1375/03/09.
        assertEquals("1375/03/09", birthDate.getText().toString());
        // Position 1 of the sex spinner is sent as Women, and position 3 of the grade spinner is
        // the grade checked in the sent form.
        sex.setSelection(1);
        grade.setSelection(3);
        email.setText("ali@example.org");
        instagram.setText("ali.new");
        settle();
        screen.findViewById(R.id.btnSave).performClick();
        waitUntil(screen::isFinishing);

        assertEquals("اطلاعات شما با موفقیت ذخیره شد.", ShadowToast.getTextOfLatestToast());
        Map<String, String> sent = server.lastRequest("api/update_profile");
        assertEquals("ali@example.org", sent.get("vEmail"));
        assertEquals("ali.new", sent.get("vInstagram"));
        assertEquals("1375/03/09", sent.get("dtBirthDay"));
        assertEquals("Women", sent.get("eSex"));
        assertEquals("کارشناسی ارشد", sent.get("vGradeName"));
        // Pausing and resuming the settings screen makes it show the saved profile, now with the
        // new email and the female picture.
        settings.pause().resume();
        assertTrue(texts(settings.get().getWindow().getDecorView()).contains("ali@example.org"));
        ImageView picture = settings.get().findViewById(R.id.imgProfile);
        assertEquals(R.drawable.ic_girl, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void uploadsProfilePictureOncePermitted() throws Exception {
        signIn();
        Activity screen = launch(UserInformationActivity.class);
        // Without READ_EXTERNAL_STORAGE the tap shows the permission explanation instead of
        // opening a picker.
        screen.findViewById(R.id.txtUploadProfilePicture).performClick();
        settle();
        assertTrue(texts(screen.getWindow().getDecorView()).contains(screen.getString(R.string.we_need_storeage_permission)));

        // Once the permission is granted to the application, the next tap passes the check and
        // starts ACTION_PICK for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        screen.findViewById(R.id.txtUploadProfilePicture).performClick();
        settle();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A small temporary file gives the upload a real path to read; it is deleted when the JVM
        // exits.
        File image = File.createTempFile("portrait", ".jpg");
        image.deleteOnExit();
        Files.write(image.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        Uri picked = Uri.parse("content://gallery/images/7");
        // The cursor answers the picked Uri with the temporary file's path in column 0, so the
        // content Uri resolves to that file.
        shadowOf(screen.getContentResolver()).setCursor(picked, new BaseCursor() {
            @Override public boolean moveToFirst() { return true; }
            @Override public int getColumnIndex(String column) { return 0; }
            @Override public String getString(int column) { return image.getPath(); }
            @Override public void close() { }
        });
        // Delivering RESULT_OK with the picked Uri as data drives the screen's result handling, as
        // a gallery reply would.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        waitUntil(() -> texts(screen.getWindow().getDecorView()).contains("تصویر با موفقیت بارگذاری شد."));

        Map<String, String> sent = server.lastRequest("api/marketer_upload_image");
        assertEquals("42", sent.get("iMarketerId"));
        assertEquals("Profile", sent.get("eTypeImage"));
        // The file part is sent under image, carrying the file's own name.
        assertEquals(image.getName(), sent.get("image"));
        // A finished upload leaves the screen open.
        assertFalse(screen.isFinishing());
    }
}
