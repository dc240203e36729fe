/*
 * Declares the Retrofit endpoints for the app's backend. Each method maps to one relative path
 * under the base URL the Retrofit instance is built with, and every one is sent as a POST. Most
 * send their arguments as url-encoded form fields, six send no body at all, and one sends a
 * multipart body. Each call returns an RxJava 1 Observable carrying the shared Response envelope.
 * Where a reply is parsed, that envelope is typed with a list of a nested response class;
 * otherwise it is left raw.
 */
package ir.norlazo.network;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import ir.norlazo.account.update.AddressInfoUseCase;
import ir.norlazo.account.update.BankInfo;
import ir.norlazo.account.update.CreditUseCase;
import ir.norlazo.account.update.DashboardUseCase;
import ir.norlazo.account.update.GetProfileUseCase;
import ir.norlazo.account.update.IntroduceUseCase;
import ir.norlazo.account.update.TransactionList;
import ir.norlazo.content.ContactInfoUseCase;
import ir.norlazo.content.FaqUseCase;
import ir.norlazo.content.NewsUseCase;
import ir.norlazo.education.EducationGroupUseCase;
import ir.norlazo.education.GetEducationDetails;
import ir.norlazo.education.GetEducations;
import ir.norlazo.education.OpportunityDetailsUseCase;
import ir.norlazo.education.OpportunityUseCase;
import ir.norlazo.education.UsersUseCase;
import ir.norlazo.login.GetLastVersion;
import ir.norlazo.login.LoginUseCase;
import ir.norlazo.otp.ResendVerifyCode;
import ir.norlazo.otp.ValidateOtp;
import ir.norlazo.otp.ValidatePhone;
import ir.norlazo.payment.PaymentAmount;
import ir.norlazo.payment.PaymentUseCase;
import ir.norlazo.payment.UserIncomeUseCase;
import ir.norlazo.register.RegisterDataUseCase;
import ir.norlazo.response.Response;
import ir.norlazo.store.GetStores;
import ir.norlazo.ticket.NewTicket;
import ir.norlazo.ticket.SendMessage;
import ir.norlazo.ticket.TicketDetails;
import ir.norlazo.ticket.TicketPriorityUseCase;
import ir.norlazo.ticket.TicketSyncUseCase;
import ir.norlazo.ticket.TicketsUseCase;

import java.util.List;

import rx.Observable;

/**
 * Retrofit builds the implementation at runtime from these annotations, so nothing here holds
 * state and each method only describes a request. With the RxJava call adapter, the HTTP call is
 * made when the returned Observable is subscribed, and again on each new subscription.
 */
public interface ApiService
{
	
	/**
	 * With no FormUrlEncoded annotation and no parameters, this POST carries an empty body. The
	 * same holds for getContactInfo, getFaq, getNotifications, getImportantTickets and
	 * getAmountPayment.
	 */
	@POST("api/marketer_register_data")
	Observable<Response<List<RegisterDataUseCase.RegisterDataResponse>>> getMarketerRegisterData();
	
	/**
	 * Each argument is an already built MultipartBody.Part, so the caller supplies the part name,
	 * body and content type for marketerId, imageType and image. The Java parameter names are not
	 * sent, and the raw Response return type declares no payload class for the reply.
	 */
	@Multipart
	@POST("api/marketer_upload_image")
	Observable<Response> uploadImage(@Part MultipartBody.Part marketerId, @Part MultipartBody.Part imageType, @Part MultipartBody.Part image);
	
	/**
	 * Under FormUrlEncoded, the Field string rather than the Java parameter name is the key sent
	 * to the server, so a key such as eVersionType must stay exactly as written. Retrofit skips a
	 * field whose value is null instead of sending it empty.
	 */
	@FormUrlEncoded
	@POST("api/get_last_version")
	Observable<Response<List<GetLastVersion.GetLastVersionResponse>>> getLastVersion(@Field("eVersionType") String eVersionType);
	
	/**
	 * iPaging is an int and is written into the form body as its decimal text, so a page of 2 is
	 * sent as iPaging=2. getUsers sends the same key the same way.
	 */
	@FormUrlEncoded
	@POST("api/get_transaction_list")
	Observable<Response<List<TransactionList.TransactionResponse>>> getTransactionsList(@Field("iMarketerId") String iMarketerId, @Field("iPaging") int iPaging);
	
	@FormUrlEncoded
	@POST("api/marketer_validate_otp")
	Observable<Response<List<ValidateOtp.ValidateOtpResponse>>> validateOtp(@Field("vMobileNumber") String vMobileNumber, @Field("vVerifyCode") String vVerifyCode);
	
	/**
	 * vAmount is a String, so the caller decides how the amount is formatted. No numeric check
	 * happens here before it is encoded with iMarketerId and ePaymentType.
	 */
	@FormUrlEncoded
	@POST("api/start_payment")
	Observable<Response<List<PaymentUseCase.PaymentResponse>>> startPayment(@Field("iMarketerId") String iMarketerId, @Field("vAmount") String vAmount, @Field("ePaymentType") String ePaymentType);
	
	/**
	 * All four keys are declared on each call, but a null vItemSearch or vCodeIntroducing is left
	 * out of the body rather than sent blank.
	 */
	@FormUrlEncoded
	@POST("api/get_user_subset")
	Observable<Response<List<UsersUseCase.UsersResponse>>> getUsers(@Field("iMarketerId") String iMarketerId, @Field("vItemSearch") String vItemSearch, @Field("vCodeIntroducing") String vCodeIntroducing, @Field("iPaging") int iPaging);
	
	@FormUrlEncoded
	@POST("api/update_marketer_address")
	Observable<Response> updateAddress(@Field("iMarketerId") String iMarketerId, @Field("vAddress") String vAddress, @Field("iModCityId") String iModCityId, @Field("vPostalCode") String vPostalCode);
	
	/**
	 * The password and device token go out as ordinary form fields next to the app type and
	 * version strings. The reply is parsed as a list of LoginUseCase.LoginResponse.
	 */
	@FormUrlEncoded
	@POST("api/marketer_login")
	Observable<Response<List<LoginUseCase.LoginResponse>>> login(@Field("vMobileNumber") String vMobileNumber, @Field("vPassword") String vPassword, @Field("vDeviceToken") String vDeviceToken, @Field("eAppType") String eAppType, @Field("vAppVersion") String vAppVersion);
	
	@FormUrlEncoded
	@POST("api/update_info_bank")
	Observable<Response> updateBankInfo(@Field("iMarketerId") String iMarketerId, @Field("iBankId") String iBankId, @Field("vShebaCode") String vShebaCode, @Field("vBankName") String vBankName, @Field("vCardNumber") String vCardNumber, @Field("vAccountNumber") String vAccountNumber);
	
	@FormUrlEncoded
	@POST("api/update_profile")
	Observable<Response> updateProfile(@Field("iMarketerId") String iMarketerId, @Field("vFirstName") String vFirstName, @Field("vLastName") String vLastName, @Field("vEmail") String vEmail, @Field("eSex") String eSex, @Field("dtBirthDay") String dtBirthDay, @Field("vGradeName") String vGradeName, @Field("vInstagram") String vInstagram, @Field("vNationalCode") String vNationalCode);
	
	/**
	 * All ten values are Strings, so numeric readings such as vRamTotal and vRamFree must be
	 * turned into text by the caller. Keys such as vScreenRezolution are matched by the server
	 * exactly as written here.
	 */
	@FormUrlEncoded
	@POST("api/crash_report")
	Observable<Response> reportCrash(@Field("vMessage") String vMessage, @Field("vAppVersion") String vAppVersion, @Field("iPersonId") String iPersonId, @Field("vAndroidVersion") String vAndroidVersion, @Field("vDeviceCompany") String vDeviceCompany, @Field("vDeviceModel") String vDeviceModel, @Field("vScreenSize") String vScreenSize, @Field("vScreenRezolution") String vScreenRezolution, @Field("vRamTotal") String vRamTotal, @Field("vRamFree") String vRamFree);
	
	/**
	 * Eleven fields are sent, ending with vReagentCode. The reply is a raw Response, so a caller
	 * can only inspect the envelope, not a typed payload.
	 */
	@FormUrlEncoded
	@POST("api/marketer_register")
	Observable<Response> register(@Field("vFirstName") String vFirstName, @Field("vLastName") String vLastName, @Field("vMobileNumber") String vMobileNumber, @Field("vEmail") String vEmail, @Field("vAddress") String vAddress, @Field("iModCityId") String iModCityId, @Field("eSex") String eSex, @Field("vGradeName") String vGradeName, @Field("vNationalCode") String vNationalCode, @Field("dtBirthDay") String dtBirthDay, @Field("vReagentCode") String vReagentCode);
	
	@POST("api/contact")
	Observable<Response<List<ContactInfoUseCase.ContactInfoResponse>>> getContactInfo();
	
	@FormUrlEncoded
	@POST("api/marketer_resend_otp")
	Observable<Response> resendOtp(@Field("vMobileNumber") String vMobileNumber);
	
	/**
	 * This posts the mobile number together with a verify code, and its reply is converted into
	 * ValidatePhone.ValidatePhoneResponse items.
	 */
	@FormUrlEncoded
	@POST("api/marketer_resend_password")
	Observable<Response<List<ValidatePhone.ValidatePhoneResponse>>> resendPassword(@Field("vMobileNumber") String vMobileNumber, @Field("vVerifyCode") String vVerifyCode);
	
	@FormUrlEncoded
	@POST("api/payment_store")
	Observable<Response> paymentStore(@Field("iMarketerId") String iMarketerId, @Field("vAmount") String vAmount, @Field("vStoreNorlazoCode") String vStoreNorlazoCode);
	
	@FormUrlEncoded
	@POST("api/add_ticket")
	Observable<Response<List<NewTicket.NewTicketResponse>>> addTicket(@Field("iMarketerId") String iMarketerId, @Field("vTopic") String vTopic, @Field("vMessage") String vMessage, @Field("eImportant") String eImportant);
	
	@POST("api/faq")
	Observable<Response<List<FaqUseCase.FaqResponse>>> getFaq();
	
	/**
	 * The declared type, not the path, decides how the body is converted, so this reply is parsed
	 * as ResendVerifyCode.ResendVerifyCodeResponse items.
	 */
	@FormUrlEncoded
	@POST("api/marketer_validate_mobile")
	Observable<Response<List<ResendVerifyCode.ResendVerifyCodeResponse>>> validateMobile(@Field("vMobileNumber") String vMobileNumber);
	
	@FormUrlEncoded
	@POST("api/get_catalog")
	Observable<Response<List<OpportunityUseCase.OpportunityResponse>>> getCatalog(@Field("iMarketerId") String iMarketerId, @Field("iModCityId") String iModCityId);
	
	/**
	 * addTicketDetails and syncTicketMessages both identify a ticket by the pair iMarketerId and
	 * iTicketId. eAddedBy is passed through as whatever string the caller gives.
	 */
	@FormUrlEncoded
	@POST("api/add_ticket_details")
	Observable<Response<List<SendMessage.SendMessageResponse>>> addTicketDetails(@Field("iMarketerId") String iMarketerId, @Field("iTicketId") String iTicketId, @Field("eAddedBy") String eAddedBy, @Field("vMessage") String vMessage);
	
	@POST("api/notification")
	Observable<Response<List<NewsUseCase.NewsResponse>>> getNotifications();
	
	@FormUrlEncoded
	@POST("api/get_info_bank")
	Observable<Response<List<BankInfo.BankInfoResponse>>> getBankInfo(@Field("iMarketerId") String iMarketerId);
	
	@FormUrlEncoded
	@POST("api/get_catalog_details")
	Observable<Response<List<OpportunityDetailsUseCase.OpportunityDetailsResponse>>> getCatalogDetails(@Field("iMarketerId") String iMarketerId, @Field("iCatalogId") String iCatalogId);
	
	@POST("api/get_important_ticket")
	Observable<Response<List<TicketPriorityUseCase.TicketPriorityResponse>>> getImportantTickets();
	
	@FormUrlEncoded
	@POST("api/marketer_profile")
	Observable<Response<List<GetProfileUseCase.ProfileResponse>>> getProfileData(@Field("iMarketerId") String iMarketerId);
	
	/**
	 * getEducationTypes and getCatalog send iModCityId beside iMarketerId. The detail calls that
	 * follow them send an item id such as iEducationTypeId, iEducationId or iCatalogId instead.
	 */
	@FormUrlEncoded
	@POST("api/get_education_type")
	Observable<Response<List<GetEducations.EducationResponse>>> getEducationTypes(@Field("iMarketerId") String iMarketerId, @Field("iModCityId") String iModCityId);
	
	@POST("api/get_amount_payment")
	Observable<Response<List<PaymentAmount.PaymentAmountResponse>>> getAmountPayment();
	
	@FormUrlEncoded
	@POST("api/get_marketer_address")
	Observable<Response<List<AddressInfoUseCase.AddressInfoResponse>>> getMarketerAddress(@Field("iMarketerId") String iMarketerId);
	
	@FormUrlEncoded
	@POST("api/get_education")
	Observable<Response<List<EducationGroupUseCase.EducationGroupResponse>>> getEducations(@Field("iMarketerId") String iMarketerId, @Field("iEducationTypeId") String iEducationTypeId);
	
	/**
	 * Shares "api/introduce_to_friends" and the single iMarketerId argument with
	 * getIntroduce. Only the declared payload type differs, so changing that string affects
	 * both methods.
	 */
	@FormUrlEncoded
	@POST("api/introduce_to_friends")
	Observable<Response<List<Object>>> getIntroduceMessage(@Field("iMarketerId") String iMarketerId);
	
	@FormUrlEncoded
	@POST("api/get_education_details")
	Observable<Response<List<GetEducationDetails.EducationDetailsResponse>>> getEducationDetails(@Field("iMarketerId") String iMarketerId, @Field("iEducationId") String iEducationId);
	
	@FormUrlEncoded
	@POST("api/get_ticket")
	Observable<Response<List<TicketsUseCase.TicketsResponse>>> getTickets(@Field("iMarketerId") String iMarketerId);
	
	@FormUrlEncoded
	@POST("api/get_ticket_details")
	Observable<Response<List<TicketDetails.TicketDetailsResponse>>> getTicketDetails(@Field("iMarketerId") String iMarketerId, @Field("iTicketId") String iTicketId);
	
	/**
	 * requestIncome declares a raw Response, so only the envelope reports its outcome. Typed
	 * income data comes from getUserIncome on a separate path.
	 */
	@FormUrlEncoded
	@POST("api/request_income")
	Observable<Response> requestIncome(@Field("iMarketerId") String iMarketerId);
	
	@FormUrlEncoded
	@POST("api/sync_ticket")
	Observable<Response<List<TicketSyncUseCase.TicketSyncMessage>>> syncTicketMessages(@Field("iMarketerId") String iMarketerId, @Field("iTicketId") String iTicketId);
	
	@FormUrlEncoded
	@POST("api/marketer_dashboard")
	Observable<Response<List<DashboardUseCase.DashboardResponse>>> getDashboardData(@Field("iMarketerId") String iMarketerId);
	
	@FormUrlEncoded
	@POST("api/get_income_marketer")
	Observable<Response<List<UserIncomeUseCase.UserIncomeResponse>>> getUserIncome(@Field("iMarketerId") String iMarketerId);
	
	@FormUrlEncoded
	@POST("api/get_store")
	Observable<Response<List<GetStores.StoreResponse>>> getStores(@Field("iMarketerId") String iMarketerId);
	
	@FormUrlEncoded
	@POST("api/marketer_credit")
	Observable<Response<List<CreditUseCase.CreditResponse>>> getCredit(@Field("iMarketerId") String iMarketerId);
	
	/**
	 * Here the list items are converted into IntroduceUseCase.IntroduceResponse, whereas
	 * getIntroduceMessage leaves them as whatever the converter produces for Object.
	 */
	@FormUrlEncoded
	@POST("api/introduce_to_friends")
	Observable<Response<List<IntroduceUseCase.IntroduceResponse>>> getIntroduce(@Field("iMarketerId") String iMarketerId);
}
