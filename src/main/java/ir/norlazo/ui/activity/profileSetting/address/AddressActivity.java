/*
 * Edits the user's postal address with a state spinner, a city spinner filtered by state, and two
 * text fields. The presenter calls showAddress with the saved data, which fills the state spinner.
 * The state spinner's selection listener then fills the city spinner, and the city spinner's own
 * listener records the picked id in selectedCityId. Save checks that id and the address text
 * before handing them to the presenter.
 */
package ir.norlazo.ui.activity.profileSetting.address;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import ir.norlazo.AppComponent;
import ir.norlazo.R;
import ir.norlazo.account.update.AddressInfoUseCase;
import ir.norlazo.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class AddressActivity extends BaseActivity<AddressPresenter, AddressView> implements AddressView {
    @BindView(R.id.spinnerState)
    Spinner spinnerState;
    @BindView(R.id.spinnerCity)
    Spinner spinnerCity;
    @BindView(R.id.edtPostalCode)
    EditText edtPostalCode;
    @BindView(R.id.edtAddress)
    EditText edtAddress;
    /**
     * Holds the id of the city picked in the city spinner, or -1 when none is chosen; save refuses
     * to go on while it is negative.
     */
    private int selectedCityId = -1;

    @Override
    protected void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        initActionBar(getString(R.string.toolbar_title_edit_address), true);

    }

    @OnClick(R.id.btnSave)
    public void onClickSave() {
        if (selectedCityId < 0) {
            showErrorMessage(getString(R.string.select_city));
            return;
        }
        // Only an empty address is rejected; the postal code may be blank.
        if (edtAddress.getText().length() < 1) {
            showErrorMessage(getString(R.string.error_enter_address));
            return;
        }
        // The id is sent as decimal text, so 42 becomes "42".
        presenter.saveAddress(edtAddress.getText().toString(), selectedCityId + "", edtPostalCode.getText().toString());
    }

    /**
     * Both names are compared ignoring case. The first match wins, and -1 means no pair fits,
     * which save treats as no city chosen.
     */
    private int findCityId(List<AddressInfoUseCase.AddressCity> cities, String state, String city) {
        for (AddressInfoUseCase.AddressCity c : cities) {
            if (c.getStateName().equalsIgnoreCase(state) && c.getCityName().equalsIgnoreCase(city)) {
                return c.getCityId();
            }
        }
        return -1;
    }

    /**
     * Ids are compared as text, so each numeric id is turned into a string first; an empty string
     * means no city has that id.
     */
    private String findStateName(List<AddressInfoUseCase.AddressCity> cities, String cityId) {
        for (AddressInfoUseCase.AddressCity c : cities) {
            if ((c.getCityId() + "").equalsIgnoreCase(cityId)) {
                return c.getStateName();
            }
        }
        return "";
    }

    /**
     * Lists every state and preselects the one that holds the saved city; for example, states A
     * and B with the city in B give selectedIndex 1. Android reports the current selection to the
     * listener once the spinner is laid out, and that first call is what fills the city spinner.
     */
    private void populateStates(List<AddressInfoUseCase.AddressState> states, List<AddressInfoUseCase.AddressCity> cities, String cityId) {
        String state = findStateName(cities, cityId);
        List<String> sts = new ArrayList<>();
        int selectedIndex = -1;
        for (int i = 0; i < states.size(); i++) {
            sts.add(states.get(i).getStateName());
            if (states.get(i).getStateName().equalsIgnoreCase(state)) {
                selectedIndex = i;
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(AddressActivity.this, android.R.layout.simple_spinner_item, sts);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerState.setAdapter(adapter);
        if (selectedIndex >= 0) {
            spinnerState.setSelection(selectedIndex);
        }
        spinnerState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // a new state invalidates the chosen city
                selectedCityId = -1;
                // The saved cityId is passed on every change, so a city with the saved city's name
                // is preselected only if the newly chosen state has one.
                populateCities(cities, sts.get(i), cityId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                selectedCityId = -1;
            }
        });
    }
    private String findCityName(List<AddressInfoUseCase.AddressCity> cities, String cityId){
        for (AddressInfoUseCase.AddressCity addressCity : cities) {
            if((addressCity.getCityId()+"").equalsIgnoreCase(cityId)){
                return addressCity.getCityName();
            }
        }
        return "";
    }
    /**
     * selectedIndex counts within the filtered list, hence sts.size()-1, and points at the city
     * whose name matches the saved one.
     */
    private void populateCities(List<AddressInfoUseCase.AddressCity> cities, String state, String cityId) {
        String cityName = findCityName(cities, cityId);
        List<String> sts = new ArrayList<>();
        int selectedIndex = -1;
        for (int i = 0; i < cities.size(); i++) {
            if (cities.get(i).getStateName().equalsIgnoreCase(state)) {
                sts.add(cities.get(i).getCityName());
                if(cities.get(i).getCityName().equalsIgnoreCase(cityName)){
                    selectedIndex = sts.size()-1;
                }
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(AddressActivity.this, android.R.layout.simple_spinner_item, sts);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCity.setAdapter(adapter);
        if(selectedIndex>-1){
            spinnerCity.setSelection(selectedIndex);
        }
        spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedCityId = findCityId(cities, state, sts.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                selectedCityId = -1;
            }
        });
    }

    @Override
    public void showAddress(AddressInfoUseCase.AddressInfoResponse address) {

        // Only the first address entry is shown, and the list is expected to hold at least one.
        AddressInfoUseCase.AddressData addressData = address.getAddressData().get(0);

        populateStates(address.getStates(), address.getCities(), addressData.getCityId());
        edtAddress.setText(addressData.getAddress());
        edtPostalCode.setText(addressData.getPostalCode());
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // The presenter calls this after a successful save, so the screen closes once the message
        // is shown.
        finish();
    }
}
