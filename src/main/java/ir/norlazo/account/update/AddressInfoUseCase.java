/*
 * Fetches a marketer's saved address together with the state and city lists used to edit it. The
 * caller builds an AddressEntity, interact hands it to api.profileAddress, and Gson parses each
 * element of the returned Response list into an AddressInfoResponse. Each AddressInfoResponse
 * bundles three separate lists rather than nested objects, and address rows point at cities only
 * by id. A screen therefore resolves an address by looking up its city in the cities list, then
 * that city's state in the states list.
 */
package ir.norlazo.account.update;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import ir.norlazo.response.Response;
import ir.norlazo.usecase.ObservableUseCase;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import rx.Observable;

public class AddressInfoUseCase
    extends ObservableUseCase<Response<List<AddressInfoUseCase.AddressInfoResponse>>, AddressInfoUseCase.AddressEntity> {
  /**
   * Hands the executor, post-execution thread and Api to ObservableUseCase; interact reads the api
   * field from there.
   */
  public AddressInfoUseCase(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
    super(useCaseExecutor, postExecutionThread, api);
  }

  /**
   * Sends the entity straight to the api; only marketerId goes with the request.
   */
  @Override protected Observable<Response<List<AddressInfoResponse>>> interact(AddressEntity addressEntity) {
    return api.profileAddress(addressEntity);
  }

  @Data @Builder @AllArgsConstructor
  public static class AddressEntity {
    private String marketerId;
  }

  /**
   * The lists start empty, so a key missing from the response gives an empty list. An explicit
   * JSON null still overwrites the list with null.
   */
  @Data
  public static class AddressInfoResponse {
    @SerializedName("address")
    @Expose
    private List<AddressData> addressData = new ArrayList<>();
    @SerializedName("state")
    @Expose
    private List<AddressState> states = new ArrayList<>();
    @SerializedName("city")
    @Expose
    private List<AddressCity> cities = new ArrayList<>();
  }

  /**
   * A city refers to its state only by stateName, never by stateId. Linking cities to AddressState
   * entries therefore means matching on the name.
   */
  @Data
  public static class AddressCity {
    @SerializedName("iModCityId")
    @Expose
    private int cityId;
    @SerializedName("vCityName")
    @Expose
    private String cityName;
    @SerializedName("vStateName")
    @Expose
    private String stateName;
  }

  @Data
  public static class AddressState {
    @SerializedName("iModStateId")
    @Expose
    private int stateId;
    @SerializedName("vStateName")
    @Expose
    private String stateName;
  }

  @Data
  public static class AddressData {
    @SerializedName("iMarketerId")
    @Expose
    private int marketerId;
    @SerializedName("vAddress")
    @Expose
    private String address;
    /**
     * This field uses the same JSON key as AddressCity.cityId but holds a String. Matching an
     * address to its city therefore means comparing this text with the int id, for example "12"
     * against 12.
     */
    @SerializedName("iModCityId")
    @Expose
    private String cityId;
    @SerializedName("vPostalCode")
    @Expose
    private String postalCode;
  }
}
