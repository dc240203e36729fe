package ir.norlazo.network;

import b.w;

import c.c.c_2;
import c.c.e;
import c.c.l;
import c.c.o;
import c.c.q;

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

import rx.e_2;

/**
 * Renaming a Java method or parameter leaves the annotation strings unchanged, so keys such as
 * "vScreenRezolution" and "vReagentCode" stay exactly as written. Most arguments are plain Strings
 * in a row, so passing them in the wrong order still compiles.
 */
public interface ApiService
{
	
	@o(a = "api/marketer_register_data")
	e_2<Response<List<RegisterDataUseCase.RegisterDataResponse>>> getMarketerRegisterData();
	
	@l
	@o(a = "api/marketer_upload_image")
	e_2<Response> uploadImage(@q w.b_2 mCompositeDisposable, @q w.b_2 iMarketerId, @q w.b_2 image);
	
	@e
	@o(a = "api/get_last_version")
	e_2<Response<List<GetLastVersion.GetLastVersionResponse>>> getLastVersion(@c_2(a = "eVersionType") String eVersionType);
	
	/**
	 * iPaging is an int, as it is in getUsers. Every other argument, the i-prefixed ids included,
	 * is a String.
	 */
	@e
	@o(a = "api/get_transaction_list")
	e_2<Response<List<TransactionList.TransactionResponse>>> getTransactionsList(@c_2(a = "iMarketerId") String iMarketerId, @c_2(a = "iPaging") int iPaging);
	
	@e
	@o(a = "api/marketer_validate_otp")
	e_2<Response<List<ValidateOtp.ValidateOtpResponse>>> validateOtp(@c_2(a = "vMobileNumber") String vMobileNumber, @c_2(a = "vVerifyCode") String vVerifyCode);
	
	/**
	 * vAmount is a String, so the caller must format the amount before passing it. The same
	 * applies to paymentStore.
	 */
	@e
	@o(a = "api/start_payment")
	e_2<Response<List<PaymentUseCase.PaymentResponse>>> startPayment(@c_2(a = "iMarketerId") String iMarketerId, @c_2(a = "vAmount") String vAmount, @c_2(a = "ePaymentType") String ePaymentType);
	
	@e
	@o(a = "api/get_user_subset")
	e_2<Response<List<UsersUseCase.UsersResponse>>> getUsers(@c_2(a = "iMarketerId") String iMarketerId, @c_2(a = "vItemSearch") String vItemSearch, @c_2(a = "vCodeIntroducing") String vCodeIntroducing, @c_2(a = "iPaging") int iPaging);
	
	@e
	@o(a = "api/update_marketer_address")
	e_2<Response> updateAddress(@c_2(a = "iMarketerId") String iMarketerId, @c_2(a = "vAddress") String vAddress, @c_2(a = "iModCityId") String iModCityId, @c_2(a = "vPostalCode") String vPostalCode);
	
	@e
	@o(a = "api/marketer_login")
	e_2<Response<List<LoginUseCase.LoginResponse>>> login(@c_2(a = "vMobileNumber") String vMobileNumber, @c_2(a = "vPassword") String vPassword, @c_2(a = "vDeviceToken") String vDeviceToken, @c_2(a = "eAppType") String eAppType, @c_2(a = "vAppVersion") String vAppVersion);
	
	/**
	 * Six String arguments in a row, including vShebaCode, vCardNumber and vAccountNumber. A
	 * swapped pair compiles and is sent under the wrong keys.
	 */
	@e
	@o(a = "api/update_info_bank")
	e_2<Response> updateBankInfo(@c_2(a = "iMarketerId") String iMarketerId, @c_2(a = "iBankId") String iBankId, @c_2(a = "vShebaCode") String vShebaCode, @c_2(a = "vBankName") String vBankName, @c_2(a = "vCardNumber") String vCardNumber, @c_2(a = "vAccountNumber") String vAccountNumber);
	
	@e
	@o(a = "api/update_profile")
	e_2<Response> updateProfile(@c_2(a = "iMarketerId") String iMarketerId, @c_2(a = "vFirstName") String vFirstName, @c_2(a = "vLastName") String vLastName, @c_2(a = "vEmail") String vEmail, @c_2(a = "eSex") String eSex, @c_2(a = "dtBirthDay") String dtBirthDay, @c_2(a = "vGradeName") String vGradeName, @c_2(a = "vInstagram") String vInstagram, @c_2(a = "vNationalCode") String vNationalCode);
	
	/**
	 * Ten String arguments, all taken by position. The keys "vScreenRezolution" and "iPersonId"
	 * must be kept exactly as spelled.
	 */
	@e
	@o(a = "api/crash_report")
	e_2<Response> reportCrash(@c_2(a = "vMessage") String vMessage, @c_2(a = "vAppVersion") String vAppVersion, @c_2(a = "iPersonId") String iPersonId, @c_2(a = "vAndroidVersion") String vAndroidVersion, @c_2(a = "vDeviceCompany") String vDeviceCompany, @c_2(a = "vDeviceModel") String vDeviceModel, @c_2(a = "vScreenSize") String vScreenSize, @c_2(a = "vScreenRezolution") String vScreenRezolution, @c_2(a = "vRamTotal") String vRamTotal, @c_2(a = "vRamFree") String vRamFree);
	
	/**
	 * Eleven String arguments in a different order from updateProfile: vMobileNumber is third and
	 * dtBirthDay tenth. Argument lists cannot be copied between the two methods.
	 */
	@e
	@o(a = "api/marketer_register")
	e_2<Response> register(@c_2(a = "vFirstName") String vFirstName, @c_2(a = "vLastName") String vLastName, @c_2(a = "vMobileNumber") String vMobileNumber, @c_2(a = "vEmail") String vEmail, @c_2(a = "vAddress") String vAddress, @c_2(a = "iModCityId") String iModCityId, @c_2(a = "eSex") String eSex, @c_2(a = "vGradeName") String vGradeName, @c_2(a = "vNationalCode") String vNationalCode, @c_2(a = "dtBirthDay") String dtBirthDay, @c_2(a = "vReagentCode") String vReagentCode);
	
	@o(a = "api/contact")
	e_2<Response<List<ContactInfoUseCase.ContactInfoResponse>>> getContactInfo();
	
	@e
	@o(a = "api/marketer_resend_otp")
	e_2<Response> resendOtp(@c_2(a = "vMobileNumber") String vMobileNumber);
	
	/**
	 * Takes vVerifyCode like validateOtp, yet returns ValidatePhone.ValidatePhoneResponse.
	 */
	@e
	@o(a = "api/marketer_resend_password")
	e_2<Response<List<ValidatePhone.ValidatePhoneResponse>>> resendPassword(@c_2(a = "vMobileNumber") String vMobileNumber, @c_2(a = "vVerifyCode") String vVerifyCode);
	
	@e
	@o(a = "api/payment_store")
	e_2<Response> paymentStore(@c_2(a = "iMarketerId") String iMarketerId, @c_2(a = "vAmount") String vAmount, @c_2(a = "vStoreNorlazoCode") String vStoreNorlazoCode);
	
	@e
	@o(a = "api/add_ticket")
	e_2<Response<List<NewTicket.NewTicketResponse>>> addTicket(@c_2(a = "iMarketerId") String iMarketerId, @c_2(a = "vTopic") String vTopic, @c_2(a = "vMessage") String vMessage, @c_2(a = "eImportant") String eImportant);
	
	@o(a = "api/faq")
	e_2<Response<List<FaqUseCase.FaqResponse>>> getFaq();
	
	/**
	 * Returns ResendVerifyCode.ResendVerifyCodeResponse despite the validate name.
	 */
	@e
	@o(a = "api/marketer_validate_mobile")
	e_2<Response<List<ResendVerifyCode.ResendVerifyCodeResponse>>> validateMobile(@c_2(a = "vMobileNumber") String vMobileNumber);
	
	@e
	@o(a = "api/get_catalog")
	e_2<Response<List<OpportunityUseCase.OpportunityResponse>>> getCatalog(@c_2(a = "iMarketerId") String iMarketerId, @c_2(a = "iModCityId") String iModCityId);
	
	@e
	@o(a = "api/add_ticket_details")
	e_2<Response<List<SendMessage.SendMessageResponse>>> addTicketDetails(@c_2(a = "iMarketerId") String iMarketerId, @c_2(a = "iTicketId") String iTicketId, @c_2(a = "eAddedBy") String eAddedBy, @c_2(a = "vMessage") String vMessage);
	
	@o(a = "api/notification")
	e_2<Response<List<NewsUseCase.NewsResponse>>> getNotifications();
	
	@e
	@o(a = "api/get_info_bank")
	e_2<Response<List<BankInfo.BankInfoResponse>>> getBankInfo(@c_2(a = "iMarketerId") String iMarketerId);
	
	@e
	@o(a = "api/get_catalog_details")
	e_2<Response<List<OpportunityDetailsUseCase.OpportunityDetailsResponse>>> getCatalogDetails(@c_2(a = "iMarketerId") String iMarketerId, @c_2(a = "iCatalogId") String iCatalogId);
	
	@o(a = "api/get_important_ticket")
	e_2<Response<List<TicketPriorityUseCase.TicketPriorityResponse>>> getImportantTickets();
	
	@e
	@o(a = "api/marketer_profile")
	e_2<Response<List<GetProfileUseCase.ProfileResponse>>> getProfileData(@c_2(a = "iMarketerId") String iMarketerId);
	
	@e
	@o(a = "api/get_education_type")
	e_2<Response<List<GetEducations.EducationResponse>>> getEducationTypes(@c_2(a = "iMarketerId") String iMarketerId, @c_2(a = "iModCityId") String iModCityId);
	
	@o(a = "api/get_amount_payment")
	e_2<Response<List<PaymentAmount.PaymentAmountResponse>>> getAmountPayment();
	
	@e
	@o(a = "api/get_marketer_address")
	e_2<Response<List<AddressInfoUseCase.AddressInfoResponse>>> getMarketerAddress(@c_2(a = "iMarketerId") String iMarketerId);
	
	@e
	@o(a = "api/get_education")
	e_2<Response<List<EducationGroupUseCase.EducationGroupResponse>>> getEducations(@c_2(a = "iMarketerId") String iMarketerId, @c_2(a = "iEducationTypeId") String iEducationTypeId);
	
	/**
	 * Shares "api/introduce_to_friends" and the single iMarketerId argument with
	 * getIntroduceMessage. Only the declared payload type differs, so changing that string affects
	 * both methods.
	 */
	@e
	@o(a = "api/introduce_to_friends")
	e_2<Response<List<Object>>> getIntroduce(@c_2(a = "iMarketerId") String iMarketerId);
	
	@e
	@o(a = "api/get_education_details")
	e_2<Response<List<GetEducationDetails.EducationDetailsResponse>>> getEducationDetails(@c_2(a = "iMarketerId") String iMarketerId, @c_2(a = "iEducationId") String iEducationId);
	
	@e
	@o(a = "api/get_ticket")
	e_2<Response<List<TicketsUseCase.TicketsResponse>>> getTickets(@c_2(a = "iMarketerId") String iMarketerId);
	
	@e
	@o(a = "api/get_ticket_details")
	e_2<Response<List<TicketDetails.TicketDetailsResponse>>> getTicketDetails(@c_2(a = "iMarketerId") String iMarketerId, @c_2(a = "iTicketId") String iTicketId);
	
	/**
	 * Returns a bare Response, so callers get no typed payload back.
	 */
	@e
	@o(a = "api/request_income")
	e_2<Response> requestIncome(@c_2(a = "iMarketerId") String iMarketerId);
	
	@e
	@o(a = "api/sync_ticket")
	e_2<Response<List<TicketSyncUseCase.TicketSyncMessage>>> syncTicketMessages(@c_2(a = "iMarketerId") String iMarketerId, @c_2(a = "iTicketId") String iTicketId);
	
	@e
	@o(a = "api/marketer_dashboard")
	e_2<Response<List<DashboardUseCase.DashboardResponse>>> getDashboardData(@c_2(a = "iMarketerId") String iMarketerId);
	
	@e
	@o(a = "api/get_income_marketer")
	e_2<Response<List<UserIncomeUseCase.UserIncomeResponse>>> getUserIncome(@c_2(a = "iMarketerId") String iMarketerId);
	
	@e
	@o(a = "api/get_store")
	e_2<Response<List<GetStores.StoreResponse>>> getStores(@c_2(a = "iMarketerId") String iMarketerId);
	
	@e
	@o(a = "api/marketer_credit")
	e_2<Response<List<CreditUseCase.CreditResponse>>> getCredit(@c_2(a = "iMarketerId") String iMarketerId);
	
	@e
	@o(a = "api/introduce_to_friends")
	e_2<Response<List<IntroduceUseCase.IntroduceResponse>>> getIntroduceMessage(@c_2(a = "iMarketerId") String iMarketerId);
}
