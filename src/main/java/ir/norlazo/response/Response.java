/*
 * Generic envelope that pairs a payload of type T with settings, config and a status string;
 * Lombok generates its accessors, builder and both constructors.
 */
package ir.norlazo.response;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Response<T> {
    protected SettingResponse settings;
    protected T data;
    protected RefreshTicket config;
    private String status;
}
