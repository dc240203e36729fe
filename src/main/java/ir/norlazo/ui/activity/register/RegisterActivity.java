/*
 * Drives the registration form. It fills the sex, grade, state and city spinners from the form
 * data the presenter delivers through showFormData, keeps the user's choices in fields, and on the
 * register button checks the required inputs before handing every value to the presenter. The
 * state spinner owns the city spinner: each state pick rebuilds the city list for that state, and
 * each city pick is turned back into a numeric id. Birth date comes from a Persian calendar dialog
 * and is stored as text. After the presenter reports success, a dialog leads on to phone
 * validation and this screen closes.
 */
package ir.norlazo.ui.activity.register;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import ir.norlazo.AppComponent;
import ir.norlazo.R;
import ir.norlazo.register.RegisterDataUseCase.RegisterDataCity;
import ir.norlazo.register.RegisterDataUseCase.RegisterDataGrade;
import ir.norlazo.register.RegisterDataUseCase.RegisterDataResponse;
import ir.norlazo.register.RegisterDataUseCase.RegisterDataState;
import ir.norlazo.support.MessageDialog;
import ir.norlazo.ui.activity.validatePhoneNumber.ValidatePhoneNumberActivity;
import ir.norlazo.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class RegisterActivity extends BaseActivity<RegisterPresenter, RegisterView> implements RegisterView {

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
    @BindView(R.id.edtPostalCode)
    EditText edtPostalCode;
    @BindView(R.id.edtAddress)
    EditText edtAddress;
    @BindView(R.id.edtReagentCode)
    EditText edtReagentCode;
    @BindView(R.id.txtBirthDate)
    TextView txtBirthDate;
    @BindView(R.id.spinnerSexulity)
    Spinner spinnerSexulity;
    @BindView(R.id.spinnerGrade)
    Spinner spinnerGrade;
    @BindView(R.id.spinnerState)
    Spinner spinnerState;
    @BindView(R.id.spinnerCity)
    Spinner spinnerCity;
    /**
     * Id of the chosen city, or -1 while no city is chosen. onClickRegister refuses to submit
     * while it is -1, and every state change resets it.
     */
    private int cityId=-1;
    /**
     * Empty strings mean nothing has been chosen yet. onClickRegister blocks on an empty sex or
     * birthDate, while an empty gradeName is sent as it is.
     */
    private String sex="",gradeName="",birthDate="";

    /**
     * Maps a city name shown in the spinner back to its id by matching both state and city name,
     * ignoring case. The first match wins, so two cities with the same name in one state both
     * yield the first one's id. No match gives -1, which keeps registration blocked.
     */
    private int findCityId(List<RegisterDataCity> cities, String stateName, String cityName) {
        for(RegisterDataCity city:cities)
            if(city.getStateName().equalsIgnoreCase(stateName)&&city.getCityName().equalsIgnoreCase(cityName))
                return city.getCityId();
        return -1;
    }
    /**
     * Shows grade names in list order and copies the picked name into gradeName, which is what
     * gets submitted rather than any grade id.
     */
    private void setupGradeSpinner(List<RegisterDataGrade> grades){
        final List<String> gradeNames = new ArrayList<String>();
        for(RegisterDataGrade grade:grades)
            gradeNames.add(grade.getGradeName());

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, gradeNames);

        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinnerGrade.setAdapter(dataAdapter);
        spinnerGrade.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                gradeName=gradeNames.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                gradeName="";
            }
        });
    }
    /**
     * Rebuilds the city spinner with only the cities whose state name matches stateName, ignoring
     * case. It runs again on every state pick and replaces both the adapter and the listener each
     * time. The captured cityNames list lines up with spinner positions, so position indexes it
     * directly.
     */
    private void setupCitySpinner(final List<RegisterDataCity> cities, final String stateName) {
        final List<String> cityNames = new ArrayList<String>();
        for(RegisterDataCity city:cities)
            if(city.getStateName().equalsIgnoreCase(stateName))
                cityNames.add(city.getCityName());

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, cityNames);

        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinnerCity.setAdapter(dataAdapter);
        spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The name is resolved through the full list together with the state, since the
                // same city name may appear under several states.
                cityId=findCityId(cities,stateName,cityNames.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                cityId=-1;
            }
        });
    }
    /**
     * Lists every state by name. The city spinner stays empty until a state is reported as
     * selected.
     */
    private void setupStateSpinner(final List<RegisterDataState> states, final List<RegisterDataCity> cities) {
        final List<String> stateNames = new ArrayList<String>();
        for(RegisterDataState state:states)
            stateNames.add(state.getStateName());

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, stateNames);

        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinnerState.setAdapter(dataAdapter);
        spinnerState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Clears the old city id first, so a city from the previous state can't be
                // submitted if the new list reports no selection.
                cityId=-1;
                setupCitySpinner(cities,stateNames.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                cityId=-1;
            }
        });
    }
    private void readPhoneNumberExtra(Intent intent) {
        // The caller may pass a known phone number. It is then shown and locked, so the number
        // later sent to validation can't be edited.
        if (intent.hasExtra("INTENT_KEY_PHONE_NUMBER")) {
            edtPhoneNumber.setText(intent.getStringExtra("INTENT_KEY_PHONE_NUMBER"));
            edtPhoneNumber.setEnabled(false);
        }
    }
    /**
     * Offers the two localized labels but stores a fixed value, so the submitted sex does not
     * depend on the device language.
     */
    private void setupSexSpinner() {
        final List<String> sexes = new ArrayList<String>();
        sexes.add(getString(R.string.men));
        sexes.add(getString(R.string.women));

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, sexes);

        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinnerSexulity.setAdapter(dataAdapter);
        spinnerSexulity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // With the men label at position 0, picking it stores "Men". Any other label
                // stores "Women".
                sex=sexes.get(position).equalsIgnoreCase(getString(R.string.men))?"Men":"Women";
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                sex="";
            }
        });
    }
    /**
     * Hands the entered phone number to the validation screen with the OTP flag set, then finishes
     * so that Back does not return to the filled form.
     */
    private void openPhoneValidation() {
        Intent intent = new Intent(RegisterActivity.this, ValidatePhoneNumberActivity.class);

        intent.putExtra("INTENT_KEY_OTP_VALIDATION", "true");
        intent.putExtra("INTENT_KEY_PHONE_NUMBER", edtPhoneNumber.getText().toString());

        startActivity(intent);

        finish();
    }

    @Override
    protected void inject(AppComponent component) {
        component.inject(this);
    }
    @Override
    public void showFormData(RegisterDataResponse response) {
        // The spinners are built in this order. The state spinner's listener fills the city
        // spinner, so cities need no separate call.
        setupSexSpinner();
        setupGradeSpinner(response.getGrades());
        setupStateSpinner(response.getStates(),response.getCities());
    }
    @Override
    public void showRegisterSuccess(String message) {
        // Both dialog buttons go to phone validation, so closing the dialog either way moves on.
        new MessageDialog.Builder(this)
                .setTitle(getString(R.string.congratulations))
                .setMessage(message)
                .setListener(new MessageDialog.ButtonListener() {
                    @Override
                    public void onPositiveClick() {
                        openPhoneValidation();
                    }

                    @Override
                    public void onNegativeClick() {
                        openPhoneValidation();
                    }
                })
                .build();
    }
    @OnClick(R.id.txtBirthDate)
    public void onClickBirthDate() {
        try{
            // max holds today's date and only supplies the current Persian year. min also starts
            // as today and becomes the initial date.
            ir.hamsaa.persiandatepicker.util.PersianCalendar max=new ir.hamsaa.persiandatepicker.util.PersianCalendar();
            ir.hamsaa.persiandatepicker.util.PersianCalendar min=new ir.hamsaa.persiandatepicker.util.PersianCalendar();

            // If the current Persian year is Y, the picker opens at Y-20, month 1, day 1, and
            // allows years Y-97 through Y-7.
            min.setPersianDate(min.getPersianYear()-20,1,1);

            new ir.hamsaa.persiandatepicker.PersianDatePickerDialog(RegisterActivity.this)
                    .setPositiveString("ثبت")
                    .setNegativeString("انصراف")
                    .setTodayButtonVisible(false)
                    .setInitDate(min)
                    .setMaxYear(max.getPersianYear()-7)
                    .setMinYear(max.getPersianYear()-97)
                    .setActionTextColor(Color.GRAY)
                    .setListener(new ir.hamsaa.persiandatepicker.Listener() {
                        @Override
                        public void onDateSelected(ir.hamsaa.persiandatepicker.util.PersianCalendar date) {
                            // formatted as year/month/day with two-digit month and day
                            birthDate="";
                            birthDate+=date.getPersianYear()+"/";
                            // Pads month and day to two digits, so month 3, day 7 of year Y
                            // becomes "Y/03/07".
                            if(date.getPersianMonth()<10)
                                birthDate+="0";
                            birthDate+=date.getPersianMonth()+"/";
                            if(date.getPersianDay()<10)
                                birthDate+="0";
                            birthDate+=date.getPersianDay();
                            txtBirthDate.setText(birthDate);
                        }
                        @Override
                        public void onDismissed() {

                        }
                    })
                    .show();
        }catch(Exception ex){
            // Any failure while building the dialog is only logged. The tap then does nothing, and
            // birthDate keeps its earlier value.
            ex.printStackTrace();
        }
    }
    @OnClick(R.id.btnRegister)
    public void onClickRegister(){
        // Checks run in this order and stop at the first empty required value, so one error shows
        // at a time. Email, address and grade may be empty. Phone format and national code
        // validity are checked later in the presenter.
        if(edtName.getText().length()==0)
            showError(R.string.error_enter_name);
        else if(edtFamily.getText().length()==0)
            showError(R.string.error_enter_family);
        else if(edtNationalCode.getText().length()==0)
            showError(R.string.error_enter_national_code);
        else if(sex.length()==0)
            showError(R.string.error_select_sexulity);
        else if(birthDate.length()==0)
            showError(R.string.error_enter_birthday);
        else if(edtPhoneNumber.getText().length()==0)
            showError(R.string.error_enter_phone_number);
        else if(cityId==-1)
            showError(R.string.error_select_city);
        else if(edtReagentCode.getText().length()==0)
            showError(R.string.error_enter_reagent_code);
        else
            presenter.submitRegistration(edtName.getText().toString(),
                    edtFamily.getText().toString(),
                    edtPhoneNumber.getText().toString(),
                    edtEmail.getText().toString(),
                    edtAddress.getText().toString(),
                    cityId+"",
                    sex,
                    gradeName,
                    edtNationalCode.getText().toString(),
                    birthDate,
                    edtReagentCode.getText().toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the phone extra is read, since readPhoneNumberExtra writes into
        // the form's phone field.
        setContentView(R.layout.activity_register);
        initActionBar(getString(R.string.register), true);
        readPhoneNumberExtra(getIntent());
    }
}
