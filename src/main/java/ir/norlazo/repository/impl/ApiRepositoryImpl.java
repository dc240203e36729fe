/*
 * Adapts each Api request entity into one ApiService call. Every method reads its entity's fields
 * through getters, passes them by position to a single service method, and returns that method's
 * Observable unchanged. No mapping, error handling or scheduler is applied here, and the only
 * state is the service given to the constructor. Several Api names reach service methods with
 * different names, and a few methods never read their entity. The service method that gets hit
 * must therefore be read from each body, not guessed from the Api name.
 */
package ir.norlazo.repository.impl;

import ir.norlazo.response.Response;
import ir.norlazo.domain.api.Api;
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
import ir.norlazo.ticket.NewTicket;
import ir.norlazo.ticket.SendMessage;
import ir.norlazo.ticket.TicketDetails;
import ir.norlazo.ticket.TicketPriorityUseCase;
import ir.norlazo.ticket.TicketSyncUseCase;
import ir.norlazo.ticket.TicketsUseCase;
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
import ir.norlazo.usecase.report.CrashReport;
import ir.norlazo.usecase.report.IntroduceToFriends;
import ir.norlazo.usecase.report.Settlement;
import ir.norlazo.store.GetStores;
import ir.norlazo.network.ApiService;

import java.util.List;

import rx.Observable;

/**
 * This is class interact with api
 */

public class ApiRepositoryImpl implements Api {

    /**
     * Set once in the constructor and used by every method. If it is null, every method fails with
     * a NullPointerException: methods that read their entity fail after reading it, and the ones
     * that ignore it fail at once.
     */
    private ApiService api;

    /**
     * @param api
     *         is ApiService Interface for communicate with api
     */
    public ApiRepositoryImpl(ApiService api) {
        this.api = api;
    }

    @Override
    public Observable<Response<List<LoginUseCase.LoginResponse>>> login(LoginUseCase.LoginEntity requestObject) {
        // Values go by position, not by name, so this order (mobile number, password, device
        // token, application type, app version) must follow the service signature. Swapping two
        // getters of the same type would still compile.
        return api.login(requestObject.getMobileNumber(), requestObject.getPassword(),
                requestObject.getDeviceToken(), requestObject.getApplicationType(), requestObject.getAppVersion());
    }

    @Override
    public Observable<Response<List<ValidateOtp.ValidateOtpResponse>>> validateOTP(ValidateOtp.
                                                                                    ValidateOtpEntity requestObject) {
        return api.validateOtp(requestObject.getMobileNumber(), requestObject.getVerifyCode());
    }

    @Override
    public Observable<Response<List<DashboardUseCase.DashboardResponse>>> getDashboardData(DashboardUseCase
                                                                                            .DashboardEntity requestObject) {
        return api.getDashboardData(requestObject.getMarketerId());
    }

    @Override
    public Observable<Response<List<TransactionList.TransactionResponse>>> getTransactionsList(TransactionList.
                                                                                                TransactionEntity requestObject) {
        // The page is forwarded unchanged and not checked against any bounds. Whatever page
        // numbering the service expects must come from the caller.
        return api.getTransactionsList(requestObject.getMarketerId(), requestObject.getPage());
    }

    @Override
    public Observable<Response<List<TicketsUseCase.TicketsResponse>>> getTickets(TicketsUseCase
                                                                                  .TicketsEntity requestObject) {
        return api.getTickets(requestObject.getMarketerId());
    }

    @Override
    public Observable<Response<List<CreditUseCase.CreditResponse>>> getCredit(CreditUseCase.CreditEntity requestObject) {
        return api.getCredit(requestObject.getMarketerId());
    }

    @Override
    public Observable<Response> reportCrash(CrashReport.CrashEntity requestObject) {
        // Ten device and app fields are passed by position in this order. Any change to the
        // service signature must be mirrored here argument by argument.
        return api.reportCrash(requestObject.getMessage(), requestObject.getAppVersion(), requestObject.getMarketerId(),
                requestObject.getAndroidVersion(), requestObject.getDeviceCompany(), requestObject.getDeviceModel(),
                requestObject.getScreenSize(), requestObject.getScreenRezolution(),
                requestObject.getRamTotal(), requestObject.getRamFree());
    }

    @Override
    public Observable<Response<List<UserIncomeUseCase.UserIncomeResponse>>> getUserIncome(UserIncomeUseCase.UserIncomeEntity requestObject) {
        return api.getUserIncome(requestObject.getMarketerId());
    }

    @Override
    public Observable<Response<List<BankInfo.BankInfoResponse>>> getBankInfo(BankInfo.BankInfoEntity requestObject) {
        return api.getBankInfo(requestObject.getMarketerId());
    }

    @Override
    public Observable<Response> updateBankInfo(BankInfoUpdate.BankInfoUpdateEntity requestObject) {
        // The five bank fields follow the marketer id. Their order, not their names, decides which
        // service parameter each value fills.
        return api.updateBankInfo(requestObject.getMarketerId(), requestObject.getBankId(),
                requestObject.getShebaCode(), requestObject.getBankName(), requestObject.getCardNumber(),
                requestObject.getAccountNumber());
    }

    @Override
    public Observable<Response<List<PaymentUseCase.PaymentResponse>>> startPayment(PaymentUseCase
                                                                                    .PaymentEntity requestObject) {
        // Marketer id, amount and payment type are sent as given. No check on the amount is made
        // here.
        return api.startPayment(requestObject.getMarketerId(), requestObject.getAmount(), requestObject.getPaymentType());
    }

    @Override
    public Observable<Response<List<PaymentAmount.PaymentAmountResponse>>> paymentAmount(PaymentAmount.
                                                                                          PaymentAmountEntity requestObject) {
        // The entity is never read, because the amounts come from a service call with no
        // parameters. A null requestObject therefore does not fail here.
        return api.getAmountPayment();
    }

    @Override
    public Observable<Response<List<NewsUseCase.NewsResponse>>> getNews(NewsUseCase.NewsEntity requestObject) {
        // getNews reaches the service's getNotifications with no arguments, and the entity is
        // ignored.
        return api.getNotifications();
    }

    @Override
    public Observable<Response<List<ContactInfoUseCase.ContactInfoResponse>>> getContactInfo(ContactInfoUseCase.ContactInfoEntity requestObject) {
        // Like getNews, this takes nothing from its entity.
        return api.getContactInfo();
    }

    @Override
    public Observable<Response<List<FaqUseCase.FaqResponse>>> faq(FaqUseCase.FaqEntity requestObject) {
        // getFaq takes no arguments, so requestObject is ignored.
        return api.getFaq();
    }

    @Override
    public Observable<Response> payShoppingAmount(PayShopping.PayShoppingRequest request) {

        // The Api name payShoppingAmount maps to the service's paymentStore, sending marketer id,
        // amount and store code.
        return api.paymentStore(request.getMarketerId(), request.getAmount(), request.getStoreCode());
    }

    @Override
    public Observable<Response<List<GetStores.StoreResponse>>> getStores(GetStores.StoreRequest request) {
        return api.getStores(request.getMarketerId());
    }

    @Override
    public Observable<Response> updateProfile(UpdateProfileUseCase.ProfileUpdateEntity requestObject) {

        // The order here differs from register's: birthday comes before grade name here but after
        // national code there. Copying one argument list into the other would put values in the
        // wrong fields.
        return api.updateProfile(requestObject.getMarketerId(), requestObject.getFirstName(), requestObject.getLastName(),
                requestObject.getEmail(), requestObject.getSex(), requestObject.getBirthDay(),
                requestObject.getGradeName(), requestObject.getInstagram(), requestObject.getNationalCode());
    }

    @Override
    public Observable<Response> updateAddress(AddressUpdate.UpdateAddressEntity requestObject) {

        // Address, city id and postal code go in a separate call from the profile fields in
        // updateProfile.
        return api.updateAddress(requestObject.getMarketerId(), requestObject.getAddress(),
                requestObject.getCityId(), requestObject.getPostalCode());
    }

    @Override
    public Observable<Response<List<IntroduceUseCase.IntroduceResponse>>> getIntroduce(IntroduceUseCase
                                                                                        .IntroduceEntity requestObject) {

        return api.getIntroduce(requestObject.getMarketerId());
    }

    @Override
    public Observable<Response<List<EducationGroupUseCase.EducationGroupResponse>>> educationsGroup(EducationGroupUseCase.EducationGroupEntity requestObject) {
        // educationsGroup calls getEducations with an education type id, while educations below
        // calls getEducationTypes with a city id. The Api names do not line up one to one with the
        // service names, so check the service signature before editing either method.
        return api.getEducations(requestObject.getMarketerId(), requestObject.getEducationTypeId());
    }

    @Override
    public Observable<Response<List<GetEducations.EducationResponse>>> educations(GetEducations.EducationEntity requestObject) {
        return api.getEducationTypes(requestObject.getMarketerId(), requestObject.getCityId());
    }

    @Override
    public Observable<Response<List<GetEducationDetails.EducationDetailsResponse>>> educationsDetails(GetEducationDetails.EducationDetailsEntity requestObject) {
        return api.getEducationDetails(requestObject.getMarketerId(), requestObject.getEducationId());
    }

    @Override
    public Observable<Response<List<Object>>> getIntroduceMessage(IntroduceToFriends.IntroduceToFriendsEntity requestObject) {
        // Response items are typed only as Object, so callers must cast or inspect each element
        // themselves.
        return api.getIntroduceMessage(requestObject.getMarketerId());
    }

    @Override
    public Observable<Response<List<OpportunityUseCase.OpportunityResponse>>> getOpportunes(OpportunityUseCase.OpportunityEntity requestObject) {
        // Opportunities come from the service's catalog call, keyed by marketer and city.
        // opportunityDetails below uses the matching catalog-details call with an opportunity id.
        return api.getCatalog(requestObject.getMarketerId(), requestObject.getCityId());
    }

    @Override
    public Observable<Response<List<ResendVerifyCode.ResendVerifyCodeResponse>>> resendVerifyCode(ResendVerifyCode.ResendVerifyCodeEntity requestObject) {
        // Resending a verify code reaches validateMobile with only the mobile number. resendOtp
        // further down also sends just the mobile number, but to the service's resendOtp.
        return api.validateMobile(requestObject.getMobileNumber());
    }

    @Override
    public Observable<Response<List<OpportunityDetailsUseCase.OpportunityDetailsResponse>>> opportunityDetails(OpportunityDetailsUseCase.OpportunityDetailsEntity requestObject) {
        return api.getCatalogDetails(requestObject.getMarketerId(), requestObject.getOpportunityId());
    }

    @Override
    public Observable<Response> register(RegisterUseCase.RegisterEntity requestObject) {
        // No marketer id is sent. The eleven fields run from first name to reagent code in the
        // service's positional order.
        return api.register(requestObject.getFirstName(), requestObject.getLastName(), requestObject.getMobileNumber(),
                requestObject.getEmail(), requestObject.getAddress(), requestObject.getCityId(), requestObject.getSex(),
                requestObject.getGradeName(), requestObject.getNationalCode(), requestObject.getBirthDay(), requestObject.getReagentCode());
    }


    @Override
    public Observable<Response<List<GetProfileUseCase.ProfileResponse>>> getProfileData(GetProfileUseCase.ProfileRequest request) {
        // Profile data is keyed only by the marketer id from the request.
        return api.getProfileData(request.getMarketerId());
    }

    @Override
    public Observable<Response<List<AddressInfoUseCase.AddressInfoResponse>>> profileAddress(AddressInfoUseCase.AddressEntity request) {
        // Address info is read through the service's getMarketerAddress, keyed only by marketer
        // id.
        return api.getMarketerAddress(request.getMarketerId());
    }

    @Override
    public Observable<Response<List<UsersUseCase.UsersResponse>>> getUsers(UsersUseCase.UsersEntity request) {
        // Search phrase, reagent code and page are passed through as given. Nothing here
        // substitutes a default for an empty or null search phrase.
        return api.getUsers(request.getMarketerId(), request.getSearchPhrase(), request.getReagentCode(), request.getPage());
    }

    @Override
    public Observable<Response<List<TicketDetails.TicketDetailsResponse>>> getTicketDetails(TicketDetails.TicketDetailsEntity request) {
        return api.getTicketDetails(request.getMarketerId(), request.getTicketId());
    }

    @Override
    public Observable<Response<List<SendMessage.SendMessageResponse>>> sendTicketMessage(SendMessage.SendMessageEntity request) {
        // Sending a message maps to addTicketDetails and also passes who added it.
        // getTicketDetails above reads the same ticket with the same marketer and ticket id pair.
        return api.addTicketDetails(request.getMarketerId(), request.getTicketId(), request.getAddedBy(), request.getMessage());
    }

    @Override
    public Observable<Response<List<NewTicket.NewTicketResponse>>> sendNewTicket(NewTicket.NewTicketEntity request) {
        // Topic, message and priority are forwarded as given. The priority is not checked against
        // the list from getTicketsPriority.
        return api.addTicket(request.getMarketerId(), request.getTopic(), request.getMessage(), request.getPriority());
    }

    @Override
    public Observable<Response<List<TicketPriorityUseCase.TicketPriorityResponse>>> getTicketsPriority(TicketPriorityUseCase.TicketPriorityEntity requestObject) {
        // The priority list comes from getImportantTickets with no arguments, and the entity is
        // ignored.
        return api.getImportantTickets();
    }

    /**
     * Same two fields as validateOTP, but sent to the resendPassword service method.
     */
    @Override
    public Observable<Response<List<ValidatePhone.ValidatePhoneResponse>>> validatePhone(ValidatePhone.ValidatePhoneEntity request) {
        return api.resendPassword(request.getMobileNumber(), request.getVerifyCode());
    }

    @Override
    public Observable<Response> resendOtp(ResendOtp.ResendOtpEntity request) {
        // Only the mobile number is sent.
        return api.resendOtp(request.getMobileNumber());
    }

    @Override
    public Observable<Response<List<TicketSyncUseCase.TicketSyncMessage>>> syncTicketMessages(TicketSyncUseCase.TicketSyncEntity request) {
        // Uses the same marketer and ticket id pair as getTicketDetails, but calls a separate
        // service method.
        return api.syncTicketMessages(request.getMarketerId(),request.getTicketId());
    }

    @Override
    public Observable<Response<List<RegisterDataUseCase.RegisterDataResponse>>> getRegisterData(RegisterDataUseCase.RegisterDataEntity requestData) {
        // Register data is loaded with no arguments, so a null requestData does not fail here.
        return api.getMarketerRegisterData();
    }

    /**
     * The Api name requestSettlement maps to the service name requestIncome, and the parameter
     * is a Settlement.SettlementEntity. Renaming either side must keep this link. Only the
     * marketer id is sent.
     */
    @Override
    public Observable<Response> requestSettlement(Settlement.SettlementEntity requestObject) {
        return api.requestIncome(requestObject.getMarketerId());
    }

    @Override
    public Observable<Response> uploadImage(UploadImage.UploadImageEntity requestObject) {
        // Image type and image are passed on unmodified. This method does no encoding or size
        // check.
        return api.uploadImage(requestObject.getMarketerId(), requestObject.getImageType(), requestObject.getImage());
    }

    @Override
    public Observable<Response<List<GetLastVersion.GetLastVersionResponse>>> getLastVersion(GetLastVersion.
                                                                                             GetLastVersionEntity requestObject) {
        // The entity's last version value is the only argument sent.
        return api.getLastVersion(requestObject.getLastVersion());
    }

}
