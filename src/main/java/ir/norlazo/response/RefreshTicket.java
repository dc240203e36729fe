/*
 * Holds a single integer with no setter, so it stays zero unless filled by reflection.
 */
package ir.norlazo.response;

public class RefreshTicket {
    private int REFRESH_TICKET;

    public int getRefreshTicketSec() {
        return REFRESH_TICKET;
    }
}
