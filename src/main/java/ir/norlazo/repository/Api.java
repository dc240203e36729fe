package ir.norlazo.repository;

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

import rx.e_2;

/**
 * Each call takes one request object and returns an e_2 of Response. Most calls type the payload
 * as a List of a nested response class. The bare Response ones (updateProfile, register,
 * resendOtp, reportCrash, updateAddress, updateBankInfo, requsetSettlement, uploadImage,
 * payShoppingAmount) give callers no typed list.
 */
public interface Api
{
	
	/**
	 * getStores and payShoppingAmount take a ...Request type. Every other call takes a ...Entity.
	 */
	e_2<Response<List<GetStores.StoreResponse>>> getStores(GetStores.StoreRequest request);
	
	e_2<Response<List<PaymentAmount.PaymentAmountResponse>>> paymentAmount(PaymentAmount.PaymentAmountEntity amountEntity);
	
	e_2<Response<List<RegisterDataUseCase.RegisterDataResponse>>> getRegisterData(RegisterDataUseCase.RegisterDataEntity entity);
	
	e_2<Response<List<ResendVerifyCode.ResendVerifyCodeResponse>>> resendVerifyCode(ResendVerifyCode.ResendVerifyCodeEntity entity);
	
	e_2<Response<List<NewTicket.NewTicketResponse>>> sendNewTicket(NewTicket.NewTicketEntity entity);
	
	e_2<Response<List<BankInfo.BankInfoResponse>>> getBankInfo(BankInfo.BankInfoEntity entity);
	
	e_2<Response<List<CreditUseCase.CreditResponse>>> getCredit(CreditUseCase.CreditEntity entity);
	
	e_2<Response<List<ContactInfoUseCase.ContactInfoResponse>>> getContactInfo(ContactInfoUseCase.ContactInfoEntity entity);
	
	e_2<Response<List<IntroduceUseCase.IntroduceResponse>>> getIntroduce(IntroduceUseCase.IntroduceEntity entity);
	
	e_2<Response<List<UsersUseCase.UsersResponse>>> getUsers(UsersUseCase.UsersEntity entity);
	
	e_2<Response<List<TicketDetails.TicketDetailsResponse>>> getTicketDetails(TicketDetails.TicketDetailsEntity entity);
	
	e_2<Response<List<OpportunityUseCase.OpportunityResponse>>> getOpportunes(OpportunityUseCase.OpportunityEntity entity);
	
	e_2<Response<List<EducationGroupUseCase.EducationGroupResponse>>> educationsGroup(EducationGroupUseCase.EducationGroupEntity entity);
	
	e_2<Response<List<TicketsUseCase.TicketsResponse>>> getTickets(TicketsUseCase.TicketsEntity entity);
	
	e_2<Response<List<GetLastVersion.GetLastVersionResponse>>> getLastVersion(GetLastVersion.GetLastVersionEntity entity);
	
	e_2<Response<List<OpportunityDetailsUseCase.OpportunityDetailsResponse>>> opportunityDetails(OpportunityDetailsUseCase.OpportunityDetailsEntity entity);
	
	/**
	 * The payload here is List<Object>, not a dedicated response class, so callers must inspect
	 * elements themselves. getIntroduce, by contrast, gets IntroduceUseCase.IntroduceResponse.
	 */
	e_2<Response<List<Object>>> getIntroduceMessage(IntroduceToFriends.IntroduceToFriendsEntity entity);
	
	e_2<Response<List<GetEducationDetails.EducationDetailsResponse>>> educationsDetails(GetEducationDetails.EducationDetailsEntity entity);
	
	e_2<Response<List<FaqUseCase.FaqResponse>>> faq(FaqUseCase.FaqEntity entity);
	
	e_2<Response<List<NewsUseCase.NewsResponse>>> getNews(NewsUseCase.NewsEntity entity);
	
	e_2<Response<List<ValidateOtp.ValidateOtpResponse>>> validateOTP(ValidateOtp.ValidateOtpEntity entity);
	
	/**
	 * Method names here do not line up one-to-one with ApiService. ValidatePhoneResponse is what
	 * ApiService.resendPassword returns, and ResendVerifyCodeResponse is what
	 * ApiService.validateMobile returns, so trace calls by response type, not by name.
	 */
	e_2<Response<List<ValidatePhone.ValidatePhoneResponse>>> validatePhone(ValidatePhone.ValidatePhoneEntity entity);
	
	e_2<Response<List<GetEducations.EducationResponse>>> educations(GetEducations.EducationEntity entity);
	
	e_2<Response<List<LoginUseCase.LoginResponse>>> login(LoginUseCase.LoginEntity entity);
	
	e_2<Response<List<DashboardUseCase.DashboardResponse>>> getDashboardData(DashboardUseCase.DashboardEntity entity);
	
	e_2<Response<List<GetProfileUseCase.ProfileResponse>>> getProfileData(GetProfileUseCase.ProfileEntity entity);
	
	/**
	 * Returns a raw Response with no list payload. The same holds for register, resendOtp,
	 * reportCrash, updateAddress, updateBankInfo, requsetSettlement, uploadImage and
	 * payShoppingAmount.
	 */
	e_2<Response> updateProfile(UpdateProfileUseCase.ProfileUpdateEntity entity);
	
	e_2<Response> register(RegisterUseCase.RegisterEntity entity);
	
	e_2<Response<List<TicketSyncUseCase.TicketSyncMessage>>> syncTicketMessages(TicketSyncUseCase.TicketSyncEntity entity);
	
	e_2<Response<List<AddressInfoUseCase.AddressInfoResponse>>> profileAddress(AddressInfoUseCase.AddressEntity entity);
	
	e_2<Response<List<UserIncomeUseCase.UserIncomeResponse>>> getUserIncome(UserIncomeUseCase.UserIncomeEntity entity);
	
	e_2<Response<List<TransactionList.TransactionResponse>>> getTransactionsList(TransactionList.TransactionEntity entity);
	
	e_2<Response<List<SendMessage.SendMessageResponse>>> sendTicketMessage(SendMessage.SendMessageEntity entity);
	
	e_2<Response<List<TicketPriorityUseCase.TicketPriorityResponse>>> getTicketsPriority(TicketPriorityUseCase.TicketPriorityEntity entity);
	
	e_2<Response> resendOtp(ResendOtp.ResendOtpEntity entity);
	
	e_2<Response> reportCrash(CrashReport.CrashEntity entity);
	
	e_2<Response<List<PaymentUseCase.PaymentResponse>>> startPayment(PaymentUseCase.PaymentEntity entity);
	
	e_2<Response> updateAddress(AddressUpdate.UpdateAddressEntity entity);
	
	e_2<Response> updateBankInfo(BankInfoUpdate.BankInfoUpdateEntity entity);
	
	/**
	 * The name is spelled as it stands, and implementations must match it exactly to override. The
	 * parameter is Settlement.TicketSyncEntity, which is a different type from
	 * TicketSyncUseCase.TicketSyncEntity used by syncTicketMessages.
	 */
	e_2<Response> requsetSettlement(Settlement.TicketSyncEntity entity);
	
	/**
	 * Takes one entity here, whereas ApiService.uploadImage takes three separate w.b_2 parts.
	 */
	e_2<Response> uploadImage(UploadImage.UploadImageEntity entity);
	
	e_2<Response> payShoppingAmount(PayShopping.PayShoppingRequest request);
	
}
