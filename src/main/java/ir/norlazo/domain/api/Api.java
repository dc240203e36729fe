/*
 * Defines one stateless contract for the app's store, payment, registration, OTP, ticket, account,
 * education, content, login and report calls. Each method maps a single request object to an
 * RxJava 1 Observable that wraps the shared Response type. Every request and result type is a
 * nested class of a use-case class imported above, so that class holds both shapes and this
 * interface only binds them to a method name. Nothing declared here imposes an order between
 * calls.
 */
package ir.norlazo.domain.api;

import ir.norlazo.account.update.AddressInfoUseCase;
import ir.norlazo.account.update.AddressUpdate;
import ir.norlazo.account.update.BankInfo;
import ir.norlazo.account.update.BankInfoUpdate;
import ir.norlazo.account.update.CreditUseCase;
import ir.norlazo.account.update.DashboardUseCase;
import ir.norlazo.account.update.GetProfileUseCase;
import ir.norlazo.account.update.IntroduceUseCase;
import ir.norlazo.account.update.TransactionList;
import ir.norlazo.account.update.UpdateProfileUseCase;
import ir.norlazo.account.update.UploadImage;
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
import ir.norlazo.otp.ResendOtp;
import ir.norlazo.otp.ResendVerifyCode;
import ir.norlazo.otp.ValidateOtp;
import ir.norlazo.otp.ValidatePhone;
import ir.norlazo.payment.PayShopping;
import ir.norlazo.payment.PaymentAmount;
import ir.norlazo.payment.PaymentUseCase;
import ir.norlazo.payment.UserIncomeUseCase;
import ir.norlazo.register.RegisterDataUseCase;
import ir.norlazo.register.RegisterUseCase;
import ir.norlazo.response.Response;
import ir.norlazo.store.GetStores;
import ir.norlazo.ticket.NewTicket;
import ir.norlazo.ticket.SendMessage;
import ir.norlazo.ticket.TicketDetails;
import ir.norlazo.ticket.TicketPriorityUseCase;
import ir.norlazo.ticket.TicketSyncUseCase;
import ir.norlazo.ticket.TicketsUseCase;
import ir.norlazo.usecase.report.CrashReport;
import ir.norlazo.usecase.report.IntroduceToFriends;
import ir.norlazo.usecase.report.Settlement;

import java.util.List;

import rx.Observable;

/**
 * Each call takes one request object and returns an Observable of Response. Most calls type the payload
 * as a List of a nested response class. The bare Response ones (updateProfile, register,
 * resendOtp, reportCrash, updateAddress, updateBankInfo, requestSettlement, uploadImage,
 * payShoppingAmount) give callers no typed list.
 */
public interface Api
{
	
	/**
	 * getStores and payShoppingAmount take a ...Request type. Every other call takes a ...Entity.
	 */
	Observable<Response<List<GetStores.StoreResponse>>> getStores(GetStores.StoreRequest request);
	
	/**
	 * Of the three payment calls, paymentAmount and startPayment return typed lists, while
	 * payShoppingAmount returns a raw Response and takes a ...Request rather than an ...Entity.
	 */
	Observable<Response<List<PaymentAmount.PaymentAmountResponse>>> paymentAmount(PaymentAmount.PaymentAmountEntity amountEntity);
	
	Observable<Response<List<RegisterDataUseCase.RegisterDataResponse>>> getRegisterData(RegisterDataUseCase.RegisterDataEntity entity);
	
	/**
	 * Separate from resendOtp: that method takes its own ResendOtpEntity and returns a raw
	 * Response, while this one yields a typed list of ResendVerifyCodeResponse.
	 */
	Observable<Response<List<ResendVerifyCode.ResendVerifyCodeResponse>>> resendVerifyCode(ResendVerifyCode.ResendVerifyCodeEntity entity);
	
	Observable<Response<List<NewTicket.NewTicketResponse>>> sendNewTicket(NewTicket.NewTicketEntity entity);
	
	/**
	 * Reads bank details as a typed list, while writes go through updateBankInfo, which takes a
	 * BankInfoUpdateEntity and returns an untyped Response.
	 */
	Observable<Response<List<BankInfo.BankInfoResponse>>> getBankInfo(BankInfo.BankInfoEntity entity);
	
	Observable<Response<List<CreditUseCase.CreditResponse>>> getCredit(CreditUseCase.CreditEntity entity);
	
	Observable<Response<List<ContactInfoUseCase.ContactInfoResponse>>> getContactInfo(ContactInfoUseCase.ContactInfoEntity entity);
	
	Observable<Response<List<IntroduceUseCase.IntroduceResponse>>> getIntroduce(IntroduceUseCase.IntroduceEntity entity);
	
	Observable<Response<List<UsersUseCase.UsersResponse>>> getUsers(UsersUseCase.UsersEntity entity);
	
	/**
	 * getTickets lists tickets and this call returns one ticket's details as a list. New tickets
	 * and messages go through sendNewTicket and sendTicketMessage, and each of those also gets a
	 * typed response list back.
	 */
	Observable<Response<List<TicketDetails.TicketDetailsResponse>>> getTicketDetails(TicketDetails.TicketDetailsEntity entity);
	
	Observable<Response<List<OpportunityUseCase.OpportunityResponse>>> getOpportunes(OpportunityUseCase.OpportunityEntity entity);
	
	Observable<Response<List<EducationGroupUseCase.EducationGroupResponse>>> educationsGroup(EducationGroupUseCase.EducationGroupEntity entity);
	
	Observable<Response<List<TicketsUseCase.TicketsResponse>>> getTickets(TicketsUseCase.TicketsEntity entity);
	
	/**
	 * Answers with a list of GetLastVersionResponse, so a caller reads the version from an element
	 * rather than from the Response itself.
	 */
	Observable<Response<List<GetLastVersion.GetLastVersionResponse>>> getLastVersion(GetLastVersion.GetLastVersionEntity entity);
	
	Observable<Response<List<OpportunityDetailsUseCase.OpportunityDetailsResponse>>> opportunityDetails(OpportunityDetailsUseCase.OpportunityDetailsEntity entity);
	
	/**
	 * The payload here is List<Object>, not a dedicated response class, so callers must inspect
	 * elements themselves. getIntroduce, by contrast, gets IntroduceUseCase.IntroduceResponse.
	 */
	Observable<Response<List<Object>>> getIntroduceMessage(IntroduceToFriends.IntroduceToFriendsEntity entity);
	
	Observable<Response<List<GetEducationDetails.EducationDetailsResponse>>> educationsDetails(GetEducationDetails.EducationDetailsEntity entity);
	
	Observable<Response<List<FaqUseCase.FaqResponse>>> faq(FaqUseCase.FaqEntity entity);
	
	Observable<Response<List<NewsUseCase.NewsResponse>>> getNews(NewsUseCase.NewsEntity entity);
	
	Observable<Response<List<ValidateOtp.ValidateOtpResponse>>> validateOTP(ValidateOtp.ValidateOtpEntity entity);
	
	/**
	 * Method names here do not line up one-to-one with ApiService. ValidatePhoneResponse is what
	 * ApiService.resendPassword returns, and ResendVerifyCodeResponse is what
	 * ApiService.validateMobile returns, so trace calls by response type, not by name.
	 */
	Observable<Response<List<ValidatePhone.ValidatePhoneResponse>>> validatePhone(ValidatePhone.ValidatePhoneEntity entity);
	
	Observable<Response<List<GetEducations.EducationResponse>>> educations(GetEducations.EducationEntity entity);
	
	/**
	 * Like every list call, an answer that holds a single login result still arrives wrapped in a
	 * List, so callers pick the element they need.
	 */
	Observable<Response<List<LoginUseCase.LoginResponse>>> login(LoginUseCase.LoginEntity entity);
	
	Observable<Response<List<DashboardUseCase.DashboardResponse>>> getDashboardData(DashboardUseCase.DashboardEntity entity);
	
	/**
	 * The argument type is GetProfileUseCase.ProfileRequest even though the parameter is named
	 * entity. So getStores, getProfileData and payShoppingAmount are the three calls that take a
	 * ...Request type.
	 */
	Observable<Response<List<GetProfileUseCase.ProfileResponse>>> getProfileData(GetProfileUseCase.ProfileRequest entity);
	
	/**
	 * Returns a raw Response with no list payload. The same holds for register, resendOtp,
	 * reportCrash, updateAddress, updateBankInfo, requestSettlement, uploadImage and
	 * payShoppingAmount.
	 */
	Observable<Response> updateProfile(UpdateProfileUseCase.ProfileUpdateEntity entity);
	
	/**
	 * Because Response is used as a raw type here, the Java compiler treats its generic members as
	 * erased. Callers that read a payload must therefore cast it and will see unchecked warnings.
	 */
	Observable<Response> register(RegisterUseCase.RegisterEntity entity);
	
	/**
	 * The only list call whose element type is named ...Message rather than ...Response.
	 * getIntroduceMessage, with its List of Object, is the other exception.
	 */
	Observable<Response<List<TicketSyncUseCase.TicketSyncMessage>>> syncTicketMessages(TicketSyncUseCase.TicketSyncEntity entity);
	
	/**
	 * Reads the address as AddressInfoResponse items. Changes go through updateAddress, which uses
	 * the distinct AddressUpdate.UpdateAddressEntity and gets no typed result.
	 */
	Observable<Response<List<AddressInfoUseCase.AddressInfoResponse>>> profileAddress(AddressInfoUseCase.AddressEntity entity);
	
	Observable<Response<List<UserIncomeUseCase.UserIncomeResponse>>> getUserIncome(UserIncomeUseCase.UserIncomeEntity entity);
	
	Observable<Response<List<TransactionList.TransactionResponse>>> getTransactionsList(TransactionList.TransactionEntity entity);
	
	Observable<Response<List<SendMessage.SendMessageResponse>>> sendTicketMessage(SendMessage.SendMessageEntity entity);
	
	/**
	 * Returns the priority options as TicketPriorityResponse items, separate from the
	 * NewTicketEntity that sendNewTicket accepts.
	 */
	Observable<Response<List<TicketPriorityUseCase.TicketPriorityResponse>>> getTicketsPriority(TicketPriorityUseCase.TicketPriorityEntity entity);
	
	Observable<Response> resendOtp(ResendOtp.ResendOtpEntity entity);
	
	/**
	 * Only the untyped Response comes back, so a caller can react to the outcome but gets no typed
	 * record of the report.
	 */
	Observable<Response> reportCrash(CrashReport.CrashEntity entity);
	
	Observable<Response<List<PaymentUseCase.PaymentResponse>>> startPayment(PaymentUseCase.PaymentEntity entity);
	
	Observable<Response> updateAddress(AddressUpdate.UpdateAddressEntity entity);
	
	Observable<Response> updateBankInfo(BankInfoUpdate.BankInfoUpdateEntity entity);
	
	/**
	 * A settlement request returns a raw Response, whereas getUserIncome and getTransactionsList,
	 * the account money views above, return typed lists.
	 */
	Observable<Response> requestSettlement(Settlement.SettlementEntity entity);
	
	/**
	 * Takes one entity here, whereas ApiService.uploadImage takes three separate MultipartBody.Part parts.
	 */
	Observable<Response> uploadImage(UploadImage.UploadImageEntity entity);
	
	/**
	 * Takes a PayShopping.PayShoppingRequest. As with the other raw-Response methods, a caller
	 * that wants anything beyond the outcome must cast it out of the Response.
	 */
	Observable<Response> payShoppingAmount(PayShopping.PayShoppingRequest request);
	
}
