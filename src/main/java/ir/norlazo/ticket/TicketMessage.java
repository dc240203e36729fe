/*
 * Holds one ticket message in a single shape and copies three kinds of server response into it.
 * Gson maps each @Expose field to the JSON name given by @SerializedName, and Lombok generates the
 * builder, getters and setters. Each static converter walks its input list in order and builds one
 * new TicketMessage per element, so output order and size match the input. An empty list gives an
 * empty ArrayList, and a null list throws NullPointerException in the for-each loop.
 */
package ir.norlazo.ticket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
public class TicketMessage {

  @Expose
  @SerializedName("iTicketDetailsId")
  private int ticketDetailsId;

  @Expose
  @SerializedName("vMessage")
  private String message;

  @Expose
  @SerializedName("dtAddAt")
  private String dtAddAt;

  @Expose
  @SerializedName("eAddedBy")
  private String eAddedBy;

  @Expose
  @SerializedName("eAddedTitle")
  private String eAddedTitle;

  /**
   * Copies each of the five fields by getter, so any extra data on the response element is
   * dropped.
   */
  public static List<TicketMessage> convertTicketDetailsMessages(List<TicketDetails.TicketDetailsResponse> ticketDetailsResponses) {
    List<TicketMessage> ticketMessages = new ArrayList<>();
    for (TicketDetails.TicketDetailsResponse response : ticketDetailsResponses) {
      TicketMessage ticketMessage = TicketMessage.builder()
          .ticketDetailsId(response.getTicketDetailsId())
          .eAddedTitle(response.getEAddedTitle())
          .message(response.getMessage())
          .dtAddAt(response.getDtAddAt())
          .eAddedBy(response.getEAddedBy())
          .build();
      ticketMessages.add(ticketMessage);
    }
    return ticketMessages;
  }

  /**
   * Same copy as above, applied to send-message responses.
   */
  public static List<TicketMessage> convertTicketSendMessage(List<SendMessage.SendMessageResponse> sendMessageResponses) {
    List<TicketMessage> ticketMessages = new ArrayList<>();
    for (SendMessage.SendMessageResponse response : sendMessageResponses) {
      TicketMessage ticketMessage = TicketMessage.builder()
          .ticketDetailsId(response.getTicketDetailsId())
          .eAddedTitle(response.getEAddedTitle())
          .message(response.getMessage())
          .dtAddAt(response.getDtAddAt())
          .eAddedBy(response.getEAddedBy())
          .build();
      ticketMessages.add(ticketMessage);
    }
    return ticketMessages;
  }

  /**
   * The inputs already extend TicketMessage, yet this still builds plain TicketMessage copies
   * rather than returning the subclass instances.
   */
  public static List<TicketMessage> convertTicketSyncMessages(List<TicketSyncUseCase.TicketSyncMessage> ticketSyncMessages) {
    List<TicketMessage> ticketMessages = new ArrayList<>();
    for (TicketSyncUseCase.TicketSyncMessage response : ticketSyncMessages) {
      TicketMessage ticketMessage = TicketMessage.builder()
          .ticketDetailsId(response.getTicketDetailsId())
          .eAddedTitle(response.getEAddedTitle())
          .message(response.getMessage())
          .dtAddAt(response.getDtAddAt())
          .eAddedBy(response.getEAddedBy())
          .build();
      ticketMessages.add(ticketMessage);
    }
    return ticketMessages;
  }

}
