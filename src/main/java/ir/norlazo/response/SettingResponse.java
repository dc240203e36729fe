/*
 * Carries a response's success code, message, page size and field names, and turns the success
 * code string into boolean checks.
 */
package ir.norlazo.response;

import java.util.ArrayList;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.experimental.FieldDefaults;

@FieldDefaults(level = AccessLevel.PRIVATE)
@AllArgsConstructor
@Data
@Builder
public class SettingResponse {
    String success;
    String message;
    int pageSize;
    /**
     * Builder.Default makes builder-made instances start with an empty list instead of null.
     */
    @Builder.Default List<String> fields = new ArrayList<>();

    public boolean isRequestSuccess() {
        return success != null && success.equalsIgnoreCase("1");
    }

    public boolean authenticationFailed() {
        return success != null && success.equalsIgnoreCase("2");
    }

    /**
     * Broader than isRequestSuccess: both "1" and "3" count, ignoring case. "2" is reported by
     * authenticationFailed, and null or any other code gives false.
     */
    public boolean isSuccess() {
        return success != null && (success.equalsIgnoreCase("1") || success.equalsIgnoreCase("3"));
    }
}
