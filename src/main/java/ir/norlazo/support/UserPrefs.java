/*
 * Reads and writes the signed-in user's profile and credentials as string and int entries in the
 * app's default SharedPreferences. Every setter opens a new editor and commits synchronously, so
 * each call is a separate blocking write. saveProfile copies a LoginUseCase.LoginResponse field by
 * field through those setters. Getters return a fixed fallback when a key was never written.
 */
package ir.norlazo.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import ir.norlazo.login.LoginUseCase;

public class UserPrefs {
    private final Context context;

    public UserPrefs(Context c) {
        // Keeps the application context so that an instance held long-term does not retain the
        // Activity it was created from.
        context = c.getApplicationContext();
    }

    private SharedPreferences getPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    private SharedPreferences.Editor getEditor() {
        return getPrefs().edit();
    }

    public void clearCredentials() {
        // Writes empty strings instead of removing the keys, so the getters then return "" just as
        // they did before any login.
        setMobile("");
        setPassword("");
    }

    public void setRefreshTicket(int second) {
        // Stored as an int; getRefreshTicket falls back to 7 until this runs.
        getEditor().putInt("PRF_REFRESH_TICKET", second).commit();
    }

    public void saveProfile(LoginUseCase.LoginResponse loginResponse, int refreshTicket) {
        // The marketer id is stored as its decimal string, so getUserId returns text.
        setUserId(loginResponse.getMarketerId() + "");
        setFirstName(loginResponse.getFirstName());
        setLastName(loginResponse.getLastName());
        setEmail(loginResponse.getEmail());
        setAddress(loginResponse.getAddress());
        setSecurityKey(loginResponse.getSecurityKey());
        setCityId(loginResponse.getCityId());
        setReagentCode(loginResponse.getReagentCode());
        // This is the last of nine separate synchronous commits, all made on the calling thread.
        setRefreshTicket(refreshTicket);
    }

    public void setMobile(String mobile) {
        getEditor().putString("PRF_MOBILE", mobile).commit();
    }

    public String getMobile() {
        return getPrefs().getString("PRF_MOBILE", "");
    }

    /** Keeps only the password's MD5 hex, the form the server checks; empty stays empty. */
    public void setPassword(String password) {
        getEditor().putString("PRF_PASSWORD", TextUtils.isEmpty(password) ? "" : TextHelper.md5Hex(password)).commit();
    }

    /**
     * Returns the stored MD5 hex rather than the plain password, or "" when none is set.
     */
    public String getPassword() {
        return getPrefs().getString("PRF_PASSWORD", "");
    }

    public void setSecurityKey(String key) {
        getEditor().putString("PRF_SECURITY_KEY", key).commit();
    }

    public String getSecurityKey() {
        return getPrefs().getString("PRF_SECURITY_KEY", "");
    }

    public void setUserId(String id) {
        getEditor().putString("PRF_USER_ID", id).commit();
    }

    public String getUserId() {
        return getPrefs().getString("PRF_USER_ID", "");
    }

    public void setDeviceToken(String token) {
        getEditor().putString("PRF_DEVICE_TOKEN", token).commit();
    }

    public String getDeviceToken() {
        // Falls back to a non-empty placeholder, so an unset token cannot be detected with
        // isEmpty.
        return getPrefs().getString("PRF_DEVICE_TOKEN", "not set yet!");
    }

    public void setCityId(String city_id) {
        getEditor().putString("PRF_CITY_ID", city_id).commit();
    }

    public String getCityId() {
        return getPrefs().getString("PRF_CITY_ID", "");
    }

    public void setFirstName(String first_name) {
        getEditor().putString("PRF_FIRST_NAME", first_name).commit();
    }

    public String getFirstName() {
        return getPrefs().getString("PRF_FIRST_NAME", "");
    }


    public void setLastName(String last_name) {
        getEditor().putString("PRF_LAST_NAME", last_name).commit();
    }

    public String getLastName() {
        return getPrefs().getString("PRF_LAST_NAME", "");
    }

    public void setEmail(String email) {
        getEditor().putString("PRF_EMAIL", email).commit();
    }

    public String getFullName() {
        // With neither name stored this returns a single space.
        return getFirstName() + " " + getLastName();
    }

    public void setAddress(String address) {
        getEditor().putString("PRF_ADDRESS", address).commit();
    }

    public String getEmail() {
        return getPrefs().getString("PRF_EMAIL", "");
    }

    public void setGender(String gender) {
        getEditor().putString("PRF_SEXULITY", gender).commit();
    }

    public String getProfilePicture() {
        return getPrefs().getString("PRF_PROFILE_PICTURE", "");
    }

    public void setReagentCode(String reagent_code) {
        getEditor().putString("PRF_REAGENT_CODE", reagent_code).commit();
    }

    public String getGender() {
        // Falls back to "men" when setGender has never written this key.
        return getPrefs().getString("PRF_SEXULITY", "men");
    }

    public String getReagentCode() {
        return getPrefs().getString("PRF_REAGENT_CODE", "");
    }

    public int getRefreshTicket() {
        return getPrefs().getInt("PRF_REFRESH_TICKET", 7);
    }
}
