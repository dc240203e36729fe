/*
 * Profile editing screen. When the presenter delivers the profile and the grade list, the form is
 * filled, fields the server already has are locked, and the two spinners are built. Text fields
 * are read at save time, while sex, grade and birthday are kept in string fields that spinner
 * listeners and the date picker update. Saving checks the required fields in order and sends
 * everything to the presenter. Both upload links share one flow: record which image is wanted, ask
 * for permission to read storage, open the gallery, turn the chosen image into a file and pass it
 * to the presenter as a multipart part.
 */
package ir.norlazo.ui.activity.profileSetting.userInformation;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import ir.hamsaa.persiandatepicker.Listener;
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;
import ir.norlazo.AppComponent;
import ir.norlazo.R;
import ir.norlazo.account.update.GetProfileUseCase;
import ir.norlazo.ui.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UserInformationActivity extends BaseActivity<UserInformationPresenter,UserInformationView> implements UserInformationView {

    @BindView(R.id.edtName)
    EditText edtName;
    @BindView(R.id.edtFamily)
    EditText edtFamily;
    @BindView(R.id.edtNationalCode)
    EditText edtNationalCode;
    @BindView(R.id.edtPhoneNumber)
    EditText edtPhoneNumber;
    @BindView(R.id.edtEmail)
    EditText edtEmail;
    @BindView(R.id.edtInstagran)
    EditText edtInstagran;
    @BindView(R.id.txtBirthDate)
    TextView txtBirthDate;
    @BindView(R.id.spinnerSexulity)
    Spinner spinnerSexulity;
    @BindView(R.id.spinnerGrade)
    Spinner spinnerGrade;
    @BindView(R.id.imgProfile)
    ImageView imgProfile;
    @BindView(R.id.imgNationalCard)
    ImageView imgNationalCard;

    /**
     * The value sent on save: "Men", "Women" or empty. It is set from the profile and then by the
     * sex spinner's listener.
     */
    private String sex = "";
    /**
     * Seeded from the profile so populateGrades can preselect the matching grade, then replaced by
     * the grade spinner's selection.
     */
    private String gradeName = "";
    /**
     * Birthday in year/month/day form. An empty value blocks saving.
     */
    private String birthDay = "";
    /**
     * Which image the next picker result is for. onActivityResult reads it when building the
     * upload.
     */
    private String uploadType = "";

    @Override
    protected void inject(AppComponent component) {
        component.inject(this);
    }

    /**
     * Name, family, mobile number and national code become read-only once the server has a
     * non-empty value. Email and Instagram stay editable.
     */
    @Override
    public void showUserInfo(GetProfileUseCase.ProfileData profileData,List<GetProfileUseCase.GradeItem> gradeItems) {
        edtName.setText(profileData.getFirstName());
        if(profileData.getFirstName().length() > 0) edtName.setEnabled(false);
        edtFamily.setText(profileData.getLastName());
        if(profileData.getLastName().length() > 0) edtFamily.setEnabled(false);
        edtEmail.setText(profileData.getEmail());
        edtPhoneNumber.setText(profileData.getMobileNumber());
        if(profileData.getMobileNumber().length() > 0) edtPhoneNumber.setEnabled(false);
        edtNationalCode.setText(profileData.getNationalCode());
        if(profileData.getNationalCode().length() > 0) edtNationalCode.setEnabled(false);
        edtInstagran.setText(profileData.getInstagram());
        // The label keeps its layout text when the server birthday is empty, but the field is
        // overwritten either way, so an empty value still fails the save check.
        if(profileData.getBirthDay().length() > 0) txtBirthDate.setText(profileData.getBirthDay());
        birthDay = profileData.getBirthDay();
        // sex must be set before setupSexSpinner, which reads it to choose the first item shown.
        // In the same way, gradeName must be set before populateGrades.
        sex = profileData.getSex();
        setupSexSpinner();
        gradeName = profileData.getGradeName();
        populateGrades(gradeItems);
        // Image loading is wrapped so that an exception thrown while starting a load is printed
        // rather than passed out of this method.
        try {
            if(profileData.getProfilePicture() != null && profileData.getProfilePicture().length() > 0) Glide.with(this).load(profileData.getProfilePicture()).into(imgProfile);
            if(profileData.getNationalCardPicture() != null && profileData.getNationalCardPicture().length() > 0) Glide.with(this).load(profileData.getNationalCardPicture()).into(imgNationalCard);
        }catch (Exception e){
            e.printStackTrace();
        }
    }



    /**
     * Reached after a successful save, so the screen closes after the toast.
     */
    @Override
    public void showMessage(String message) {
        Toast.makeText(this,message,Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Sends string errors to the base activity's error display.
     */
    @Override
    public void showError(String message) {
        showErrorMessage(message);
    }

    @OnClick(R.id.txtBirthDate)
    public void onClickBirthDate() {
        try {
            // For a current year Y, the picker opens on Y-20/01/01 and allows years from Y-97 to
            // Y-7. initDate is used only to read the current year.
            PersianCalendar initDate = new PersianCalendar();
            PersianCalendar minDate = new PersianCalendar();
            minDate.setPersianDate(minDate.getPersianYear()-20,1,1);
            PersianDatePickerDialog picker = new PersianDatePickerDialog(this)
                    .setPositiveString("ثبت")
                    .setNegativeString("انصراف")
                    .setTodayButtonVisible(false)
                    .setInitDate(minDate)
                    .setMaxYear(initDate.getPersianYear()-7)
                    .setMinYear(initDate.getPersianYear()-97)
                    .setActionTextColor(Color.GRAY)
                    .setListener(new Listener() {
                        @Override
                        public void onDateSelected(PersianCalendar persianCalendar) {
                            // Month and day are padded to two digits. For example, year Y, month 3
                            // and day 9 give "Y/03/09".
                            birthDay = persianCalendar.getPersianYear()+"/";
                            if(persianCalendar.getPersianMonth() < 10) birthDay += "0";
                            birthDay = birthDay + persianCalendar.getPersianMonth()+"/";
                            if(persianCalendar.getPersianDay() < 10) birthDay += "0";
                            birthDay += persianCalendar.getPersianDay();
                            txtBirthDate.setText(birthDay);
                        }

                        @Override
                        public void onDismissed() {

                        }
                    });

            picker.show();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @OnClick(R.id.btnSave)
    public void onClickSave() {
        // Required fields are checked in this order, and only the first missing one is shown.
        // Email and grade may be empty.
        if(edtName.getText().length() == 0) showError(R.string.error_enter_name);
        else if(edtFamily.getText().length() == 0) showError(R.string.error_enter_family);
        else if(edtNationalCode.getText().length() == 0) showError(R.string.error_enter_national_code);
        else if(sex.length() == 0) showError(R.string.error_select_sexulity);
        else if(birthDay.length() == 0) showError(R.string.error_enter_birthday);
        else if(edtPhoneNumber.getText().length() == 0) showError(R.string.error_enter_phone_number);
        else presenter.saveProfile(edtName.getText().toString(),edtFamily.getText().toString(),edtEmail.getText().toString(),sex,gradeName,edtNationalCode.getText().toString(),birthDay,edtInstagran.getText().toString());
    }

    @OnClick(R.id.txtUploadProfilePicture)
    public void onClickUploadProfileImage() {
        // requestStoragePermission asks before the picker opens, so uploadType must be
        // set first.
        uploadType = "Profile";
        requestStoragePermission();
    }

    @OnClick(R.id.txtUploadNationalCard)
    public void onClickUploadNationalCard() {
        uploadType = "NationalCard";
        requestStoragePermission();
    }

    /**
     * The spinner shows localized labels. The listener stores the fixed value "Men" or "Women" by
     * comparing the chosen label with the men string.
     */
    private void setupSexSpinner(){
        final ArrayList<String> sexulity = new ArrayList<>();
        sexulity.add(getString(R.string.men));
        sexulity.add(getString(R.string.women));
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, sexulity);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerSexulity.setAdapter(spinnerArrayAdapter);
        spinnerSexulity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(sexulity.get(position).equalsIgnoreCase(getString(R.string.men)))  sex = "Men";
                else sex = "Women";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                sex = "";
            }
        });

        // Any value other than "men" in any letter case, including an empty one, preselects the
        // second item, the women label.
        if(sex.equalsIgnoreCase("men")) spinnerSexulity.setSelection(0);
        else spinnerSexulity.setSelection(1);

    }


    /**
     * Preselects the grade whose name matches gradeName, ignoring case. With no match it falls
     * back to index 0, and with duplicate names the last match wins because the loop keeps
     * overwriting selectedIndex.
     */
    private void populateGrades(List<GetProfileUseCase.GradeItem> gradeItems)
    {
        final ArrayList<String> grades = new ArrayList<>();
        int selectedIndex = 0;
        for(int index = 0 ; index < gradeItems.size(); index++) {
            grades.add(gradeItems.get(index).getGradeName());
            if (gradeItems.get(index).getGradeName().equalsIgnoreCase(gradeName)) selectedIndex = index;
        }
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, grades);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerGrade.setAdapter(spinnerArrayAdapter);
        spinnerGrade.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Looks up by position in the same list given to the adapter, so the two must stay
                // in the same order.
                gradeName = grades.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                gradeName = "";
            }
        });

        spinnerGrade.setSelection(selectedIndex);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_information);
        initActionBar(getString(R.string.toolbar_title_edit_profile),true);
    }

    /**
     * When permission is granted the gallery opens. When it is denied only an error is shown, and
     * uploadType keeps its value until the next click.
     */
    private void requestStoragePermission() {
        PermissionListener permissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                openImagePicker();
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
                showErrorMessage(getString(R.string.we_need_storeage_permission));
            }

        };
        TedPermission.with(this)
                .setPermissionListener(permissionListener)
                .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                .check();
    }

    private void openImagePicker(){
        try{

            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            intent.putExtra("return-data", true);
            // onActivityResult matches request code 101 to recognize the result of this picker.
            startActivityForResult(intent, 101);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code, and cancelled picks, are ignored without a message.
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                if(data == null) showErrorMessage(getString(R.string.an_error_has_occurred));
                else{
                    try {
                        Uri uri = data.getData();
                        // Resolves the content Uri to a file path through MediaStore's DATA
                        // column. The image is uploaded only if that file exists; a failure shows
                        // an error.
                        String[] projection = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
                        cursor.moveToFirst();
                        String filePath = cursor.getString(cursor.getColumnIndex(projection[0]));
                        cursor.close();
                        File image = new File(filePath);
                        // If the path found does not exist, nothing is uploaded and no message is
                        // shown.
                        if(image.exists()){
                            // The part is declared as image/jpeg and sent under the form field
                            // name "image" with the file's own name.
                            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), image);
                            MultipartBody.Part imageUpload = MultipartBody.Part.createFormData("image",image.getName(),requestFile);
                            // uploadType was set by the click that started this pick, so it tells
                            // the presenter which image this is.
                            presenter.uploadImage(uploadType,imageUpload);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        showErrorMessage(getString(R.string.an_error_has_occurred));
                    }
                }
            }
        }
    }
}
