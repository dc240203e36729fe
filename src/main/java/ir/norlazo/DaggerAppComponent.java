/*
 * Builds and holds the app's dependency graph, and gives a presenter to each screen and dialog
 * that asks for one. Builder.build() checks the two modules and calls the private constructor. Its
 * initialize step chains providers from application and context through cache, interceptors, TLS
 * pieces, HTTP client, Retrofit and API service down to one repository. It then gives that
 * repository, the executor and the post-execution thread to every use case. Each public inject
 * call forwards to an injectMembers overload, which builds a presenter from cached providers and
 * passes it to PresenterInjector or DialogPresenterInjector. Provider fields are set once in
 * initialize, before any inject can run.
 */
package ir.norlazo;

import android.app.Application;
import android.content.Context;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import ir.norlazo.network.ApiService;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import ir.norlazo.account.update.AddressInfoUseCase;
import ir.norlazo.account.update.AddressInfoFactory;
import ir.norlazo.account.update.BankInfo;
import ir.norlazo.account.update.BankInfoFactory;
import ir.norlazo.account.update.IntroduceUseCase;
import ir.norlazo.account.update.IntroduceFactory;
import ir.norlazo.account.update.CreditUseCase;
import ir.norlazo.account.update.CreditUseCaseFactory;
import ir.norlazo.account.update.DashboardUseCase;
import ir.norlazo.account.update.DashboardUseCaseFactory;
import ir.norlazo.account.update.TransactionList;
import ir.norlazo.account.update.TransactionListFactory;
import ir.norlazo.account.update.GetProfileUseCase;
import ir.norlazo.account.update.ProfileFactory;
import ir.norlazo.account.update.AddressUpdate;
import ir.norlazo.account.update.AddressUpdateFactory;
import ir.norlazo.account.update.BankInfoUpdate;
import ir.norlazo.account.update.BankInfoUpdateFactory;
import ir.norlazo.account.update.UpdateProfileUseCase;
import ir.norlazo.account.update.UpdateProfileFactory;
import ir.norlazo.account.update.UploadImage;
import ir.norlazo.account.update.UploadImageFactory;
import ir.norlazo.login.GetLastVersion;
import ir.norlazo.login.GetLastVersionFactory;
import ir.norlazo.login.LoginUseCase;
import ir.norlazo.login.LoginUseCaseFactory;
import ir.norlazo.otp.ResendVerifyCode;
import ir.norlazo.otp.ResendVerifyCodeFactory;
import ir.norlazo.otp.ResendOtp;
import ir.norlazo.otp.ResendOtpFactory;
import ir.norlazo.otp.ValidateOtp;
import ir.norlazo.otp.ValidateOtpFactory;
import ir.norlazo.otp.ValidatePhone;
import ir.norlazo.otp.ValidatePhoneFactory;
import ir.norlazo.payment.UserIncomeUseCase;
import ir.norlazo.payment.UserIncomeFactory;
import ir.norlazo.usecase.report.CrashReport;
import ir.norlazo.usecase.report.CrashReportFactory;
import ir.norlazo.store.GetStores;
import ir.norlazo.store.GetStoresFactory;
import ir.norlazo.content.ContactInfoUseCase;
import ir.norlazo.content.ContactInfoUseCaseFactory;
import ir.norlazo.content.FaqUseCase;
import ir.norlazo.content.FaqUseCaseFactory;
import ir.norlazo.content.NewsUseCase;
import ir.norlazo.content.NewsUseCaseFactory;
import ir.norlazo.ticket.NewTicket;
import ir.norlazo.ticket.NewTicketFactory;
import ir.norlazo.ticket.TicketDetails;
import ir.norlazo.ticket.TicketDetailsFactory;
import ir.norlazo.ticket.TicketPriorityUseCase;
import ir.norlazo.ticket.TicketPriorityUseCaseFactory;
import ir.norlazo.ticket.TicketsUseCase;
import ir.norlazo.ticket.TicketsFactory;
import ir.norlazo.ticket.SendMessage;
import ir.norlazo.ticket.SendMessageFactory;
import ir.norlazo.ticket.TicketSyncUseCase;
import ir.norlazo.ticket.TicketSyncUseCaseFactory;
import ir.norlazo.education.GetEducationDetails;
import ir.norlazo.education.GetEducationDetailsFactory;
import ir.norlazo.education.EducationGroupUseCase;
import ir.norlazo.education.EducationGroupUseCaseFactory;
import ir.norlazo.education.GetEducations;
import ir.norlazo.education.EducationUseCaseFactory;
import ir.norlazo.education.OpportunityUseCase;
import ir.norlazo.education.OpportunityUseCaseFactory;
import ir.norlazo.education.OpportunityDetailsUseCase;
import ir.norlazo.education.OpportunityDetailsUseCaseFactory;
import ir.norlazo.education.UsersUseCase;
import ir.norlazo.education.UsersUseCaseFactory;
import ir.norlazo.payment.PaymentAmount;
import ir.norlazo.payment.PaymentAmountFactory;
import ir.norlazo.payment.PayShopping;
import ir.norlazo.payment.PayShoppingFactory;
import ir.norlazo.payment.PaymentUseCase;
import ir.norlazo.payment.PaymentFactory;
import ir.norlazo.usecase.report.Settlement;
import ir.norlazo.usecase.report.SettlementFactory;
import ir.norlazo.register.RegisterDataUseCase;
import ir.norlazo.register.RegisterDataUseCaseFactory;
import ir.norlazo.register.RegisterUseCase;
import ir.norlazo.register.RegisterUseCaseFactory;
import ir.norlazo.domain.api.Api;
import ir.norlazo.injection.NetworkModule;
import ir.norlazo.injection.GameNetworkApiFactory;
import ir.norlazo.injection.OkHttpClientCacheFactory;
import ir.norlazo.injection.HostnameVerifierFactory;
import ir.norlazo.injection.OkHttpClientFactory;
import ir.norlazo.injection.InterceptorFactory;
import ir.norlazo.injection.ClientInterceptorFactory;
import ir.norlazo.injection.GameApiInterfaceFactory;
import ir.norlazo.injection.RetrofitFactory;
import ir.norlazo.injection.SslContextFactory;
import ir.norlazo.injection.TrustManagersFactory;
import ir.norlazo.repository.impl.ApiRepositoryFactory;
import ir.norlazo.support.UserPrefs;
import ir.norlazo.support.UserPrefsFactory;
import ir.norlazo.ui.activity.ActivityPresenter;
import ir.norlazo.ui.activity.NavDrActivity;
import ir.norlazo.ui.activity.crashReporter.CrashReporterActivity;
import ir.norlazo.ui.activity.crashReporter.CrashReporterPresenter;
import ir.norlazo.ui.activity.educationDetails.EducationDetailsActivity;
import ir.norlazo.ui.activity.educationDetails.EducationDetailsPresenter;
import ir.norlazo.ui.activity.educationGroup.EducationGroupActivity;
import ir.norlazo.ui.activity.educationGroup.EducationGroupPresenter;
import ir.norlazo.ui.activity.financial.payTuition.PayTuitionActivity;
import ir.norlazo.ui.activity.financial.payTuition.PayTuitionPresenter;
import ir.norlazo.ui.activity.financial.settlement.SettlementActivity;
import ir.norlazo.ui.activity.financial.settlement.SettlementPresenter;
import ir.norlazo.ui.activity.financial.transactionsList.TransactionsListActivity;
import ir.norlazo.ui.activity.financial.transactionsList.TransactionsListPresenter;
import ir.norlazo.ui.activity.login.LoginActivity;
import ir.norlazo.ui.activity.login.LoginPresenter;
import ir.norlazo.ui.activity.mainPage.educate.EducationsPresenter;
import ir.norlazo.ui.activity.mainPage.educate.EducationsActivity;
import ir.norlazo.ui.activity.mainPage.opportunity.OpportunityActivity;
import ir.norlazo.ui.activity.mainPage.opportunity.OpportunityPresenter;
import ir.norlazo.ui.activity.mainPage.profile.ProfileActivity;
import ir.norlazo.ui.activity.mainPage.profile.ProfilePresenter;
import ir.norlazo.ui.activity.mainPage.users.UsersListActivity;
import ir.norlazo.ui.activity.mainPage.users.UsersListPresenter;
import ir.norlazo.ui.activity.news.NewsActivity;
import ir.norlazo.ui.activity.news.NewsPresenter;
import ir.norlazo.ui.activity.opportunityDetails.OpportunityDetailsActivity;
import ir.norlazo.ui.activity.opportunityDetails.OpportunityDetailsPresenter;
import ir.norlazo.ui.activity.profileSetting.ProfileSettingActivity;
import ir.norlazo.ui.activity.profileSetting.ProfileSettingPresenter;
import ir.norlazo.ui.activity.profileSetting.address.AddressActivity;
import ir.norlazo.ui.activity.profileSetting.address.AddressPresenter;
import ir.norlazo.ui.activity.profileSetting.bankInfo.BankInfoActivity;
import ir.norlazo.ui.activity.profileSetting.bankInfo.BankInfoPresenter;
import ir.norlazo.ui.activity.profileSetting.bankInfo.BankInfoPresenter_Factory;
import ir.norlazo.ui.activity.profileSetting.userInformation.UserInformationActivity;
import ir.norlazo.ui.activity.profileSetting.userInformation.UserInformationPresenter;
import ir.norlazo.ui.activity.register.RegisterActivity;
import ir.norlazo.ui.activity.register.RegisterPresenter;
import ir.norlazo.ui.activity.splash.SplashActivity;
import ir.norlazo.ui.activity.splash.SplashPresenter;
import ir.norlazo.ui.activity.stores.StoresActivity;
import ir.norlazo.ui.activity.stores.StoresPresenter;
import ir.norlazo.ui.activity.support.SupportActivity;
import ir.norlazo.ui.activity.support.SupportPresenter;
import ir.norlazo.ui.activity.support.faq.FaqActivity;
import ir.norlazo.ui.activity.support.faq.FaqPresenter;
import ir.norlazo.ui.activity.support.ticket.TicketActivity;
import ir.norlazo.ui.activity.support.ticket.TicketPresenter;
import ir.norlazo.ui.activity.support.ticket.newTicket.NewTicketActivity;
import ir.norlazo.ui.activity.support.ticket.newTicket.NewTicketPresenter;
import ir.norlazo.ui.activity.support.ticket.ticketDitails.TicketDitailsActivity;
import ir.norlazo.ui.activity.support.ticket.ticketDitails.TicketDetailsPresenter;
import ir.norlazo.ui.activity.validatePhoneNumber.ValidatePhoneNumberActivity;
import ir.norlazo.ui.activity.validatePhoneNumber.ValidatePhoneNumberPresenter;
import ir.norlazo.ui.base.DialogPresenterInjector;
import ir.norlazo.ui.base.PresenterInjector;
import ir.norlazo.ui.dialog.Dialog;
import ir.norlazo.ui.dialog.DialogPresenter;
import ir.norlazo.ui.dialog.DialogPresenterProvider;

import javax.inject.Provider;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

/**
 * Holds one provider per binding and builds a presenter for each screen on demand. Use cases and
 * infrastructure are created once per component instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every provider field is assigned exactly once, in initialize. After that it is read by later
   * lines of initialize that chain it into other factories, and by the presenter methods and
   * injectMembers overloads. The order of these declarations differs from the order of assignment
   * and has no effect; only the order of the assignments in initialize matters.
   */
  private Provider<EducationGroupUseCase> getEducationGroupsProvider;
  private Provider<GetLastVersion> getLastVersionProvider;
  private Provider<AddressInfoUseCase> getAddressProvider;
  private Provider<AddressUpdate> updateAddressProvider;
  private Provider<BankInfo> getBankInfoProvider;
  private Provider<BankInfoUpdate> updateBankInfoProvider;
  private Provider<GetProfileUseCase> getUserInformationProvider;
  private Provider<UpdateProfileUseCase> updateUserInformationProvider;
  private Provider<UploadImage> uploadImageProvider;
  private Provider<TicketsUseCase> getTicketsProvider;
  private Provider<NewTicket> createTicketProvider;
  private Provider<TicketPriorityUseCase> getTicketPrioritiesProvider;
  private Provider<ContactInfoUseCase> getContactInfoProvider;
  private Provider<FaqUseCase> getFaqProvider;
  private Provider<TicketDetails> getTicketDetailsProvider;
  private Provider<SendMessage> sendMessageProvider;
  private Provider<TicketSyncUseCase> updateTicketProvider;
  private Provider<TransactionList> getTransactionsProvider;
  private Provider<UserIncomeUseCase> getUserIncomeProvider;
  private Provider<Settlement> requestSettlementProvider;
  private Provider<CrashReport> sendCrashReportProvider;
  private Provider<PaymentAmount> getPaymentAmountProvider;
  private Provider<PaymentUseCase> payTuitionProvider;
  private Provider<GetEducations> getEducationsProvider;
  private Provider<CreditUseCase> getCreditProvider;
  private Provider<IntroduceUseCase> getIntroduceProvider;
  /**
   * This is the first binding assigned and one of the three inputs every use case factory
   * receives. Because it is cached, all use cases share one UseCaseExecutor.
   */
  private Provider<UseCaseExecutor> threadExecutorProvider;
  private Provider<OpportunityUseCase> getOpportunitiesProvider;
  private Provider<DashboardUseCase> getDashboardProvider;
  private Provider<UsersUseCase> getUsersProvider;
  private Provider<GetStores> getStoresProvider;
  private Provider<PayShopping> payShoppingProvider;
  /**
   * Assigned last in initialize, this is the only presenter held in a field rather than built
   * fresh by a private method.
   */
  private Provider<DialogPresenter> dialogPresenterProvider;
  /**
   * Paired with threadExecutorProvider in every use case factory call, so all use cases also share
   * one PostExecutionThread.
   */
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  /**
   * Consumed only by the cache factory; no presenter or use case reads it directly.
   */
  private Provider<Application> applicationProvider;
  private Provider<okhttp3.Cache> cacheProvider;
  private Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider;
  /**
   * A separate binding from applicationProvider, although both come from appModule. Its only
   * reader is the UserPrefs factory.
   */
  private Provider<Context> contextProvider;
  /**
   * Most presenter methods call get() on this and receive the one cached UserPrefs. The presenters
   * built here that never read it are LoginPresenter, NewsPresenter, SupportPresenter,
   * FaqPresenter, ActivityPresenter and the DialogPresenter binding.
   */
  private Provider<UserPrefs> userPrefsProvider;
  private Provider<okhttp3.Interceptor> interceptorProvider;
  private Provider<TrustManager[]> trustManagersProvider;
  private Provider<SSLContext> sslContextProvider;
  private Provider<HostnameVerifier> hostnameVerifierProvider;
  /**
   * Read only by the Retrofit factory; no presenter touches the HTTP client directly.
   */
  private Provider<OkHttpClient> httpClientProvider;
  private Provider<Retrofit> retrofitProvider;
  /**
   * Read only by the repository factory assigned just after it.
   */
  private Provider<ApiService> apiServiceProvider;
  /**
   * The only field held as a bare factory rather than behind a DoubleCheck wrapper. Nothing
   * outside initialize reads it.
   */
  private ApiRepositoryFactory apiRepositoryFactory;
  /**
   * The third shared input of every use case factory. Because it is cached, every use case works
   * against one Api object.
   */
  private Provider<Api> repositoryProvider;
  private Provider<ResendVerifyCode> resendVerifyCodeProvider;
  private Provider<RegisterUseCase> registerProvider;
  private Provider<RegisterDataUseCase> getRegisterDataProvider;
  private Provider<ValidatePhone> validatePhoneProvider;
  private Provider<ValidateOtp> validateOtpProvider;
  private Provider<ResendOtp> resendOtpProvider;
  private Provider<LoginUseCase> loginProvider;
  private Provider<NewsUseCase> getNewsProvider;
  private Provider<OpportunityDetailsUseCase> getOpportunityDetailsProvider;
  private Provider<GetEducationDetails> getEducationDetailsProvider;

  /**
   * Reachable only through Builder.build(), which ensures appModule is non-null and networkModule
   * is set before initialize runs.
   */
  private DaggerAppComponent(Builder builder) {
    // The whole wiring runs before the constructor returns, so every field is non-null by the time
    // any inject call can reach it. No object is built yet; construction waits for the first get()
    // on each provider.
    initialize(builder);
  }

  /**
   * Presenters are never cached. Each call builds a new one, so every injected StoresActivity gets
   * its own presenter, while the use cases inside it are the shared instances held by this
   * component.
   */
  private StoresPresenter storesPresenter() {
    // The three get() calls run left to right. On the first StoresActivity injection they are the
    // point where UserPrefs, GetStores and PayShopping get built, drawing on the cached providers
    // their factories were given.
    return new StoresPresenter(userPrefsProvider.get(), getStoresProvider.get(), payShoppingProvider.get());
  }

  /**
   * Starts a fresh Builder with both modules unset. appModule must be supplied before build(), or
   * build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  // Every binding except the repository factory is cached as a singleton.
  private void initialize(Builder builder) {
    // Order matters in this method. Each create call receives the current value of the provider
    // fields passed to it, so a field must be assigned before any later line hands it on. Moving a
    // line above one of its inputs would pass null to that factory. Nothing is built here: each
    // DoubleCheck wrapper constructs its object on the first get() and returns that same object
    // afterwards, across threads too.
    threadExecutorProvider = DoubleCheck.provider(AppModule_ProvideNetworkFactory.create(builder.appModule));
    // Like the executor line above, this draws only on appModule, so neither needs an earlier
    // provider. Both are read by every use case factory further down, which is why they come
    // first.
    postExecutionThreadProvider = DoubleCheck.provider(AppModule_ProvideRepositoryFactory.create(builder.appModule));
    // This binding also depends only on appModule. Its one consumer is the cache factory, so it
    // only has to precede that line.
    applicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));
    // The cache factory takes applicationProvider, so that field must already be assigned on the
    // line above.
    cacheProvider = DoubleCheck.provider(OkHttpClientCacheFactory.create(builder.networkModule, applicationProvider));
    // Depends on networkModule alone, so it may sit anywhere above the HTTP client line that reads
    // it.
    loggingInterceptorProvider = DoubleCheck.provider(ClientInterceptorFactory.create(builder.networkModule));
    // Must precede userPrefsProvider, whose factory takes this provider as its only input.
    contextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    // One UserPrefs instance serves the whole component. It is handed to the interceptor factory
    // below and to most presenters, so they all read and write the same object.
    userPrefsProvider = DoubleCheck.provider(UserPrefsFactory.create(contextProvider));
    // Reads userPrefsProvider, so it must come after that line. As a result, the interceptor
    // handed to the HTTP client binding is built around the same UserPrefs object that presenters
    // receive.
    interceptorProvider = DoubleCheck.provider(InterceptorFactory.create(builder.networkModule, userPrefsProvider));
    // The same cached TrustManager array is passed both to the SSLContext binding and to the HTTP
    // client binding, so both receive the identical array instance.
    trustManagersProvider = DoubleCheck.provider(TrustManagersFactory.create(builder.networkModule));
    // Needs trustManagersProvider from the line above; moving it higher would pass null to this
    // factory.
    sslContextProvider = DoubleCheck.provider(SslContextFactory.create(builder.networkModule, trustManagersProvider));
    // Takes no provider, only networkModule, and sits before the client line that consumes it.
    hostnameVerifierProvider = DoubleCheck.provider(HostnameVerifierFactory.create(builder.networkModule));
    // This binding draws on six earlier ones (cache, logging interceptor, interceptor, SSL
    // context, trust managers, hostname verifier). All of them must be assigned before this line.
    httpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(builder.networkModule, cacheProvider,
        loggingInterceptorProvider, interceptorProvider, sslContextProvider, trustManagersProvider,
        hostnameVerifierProvider));
    // Chain order: httpClientProvider feeds retrofitProvider, which feeds apiServiceProvider,
    // which feeds the repository. Each link must stay below the one it reads.
    retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(builder.networkModule, httpClientProvider));
    // Passing retrofitProvider instead of a Retrofit object keeps this lazy. The Retrofit instance
    // and the HTTP client beneath it are not built until the API service is first requested.
    apiServiceProvider = DoubleCheck.provider(GameNetworkApiFactory.create(builder.networkModule, retrofitProvider));
    // This factory stays unwrapped, so each get() on it would build a new instance. Only
    // repositoryProvider, which wraps it, keeps the repository to one instance per component.
    apiRepositoryFactory = ApiRepositoryFactory.create(apiServiceProvider);
    // Every use case below takes this one provider, so the chain from HTTP client to repository is
    // built no earlier than the first use case request from some screen. Later screens reuse the
    // objects already built.
    repositoryProvider = DoubleCheck.provider(GameApiInterfaceFactory.create(builder.networkModule, apiRepositoryFactory));
    // Every use case from here on takes the same three inputs: the shared thread executor, the
    // post-execution thread and the single repository. Each use case is itself cached, so
    // resendVerifyCodeProvider, for example, yields the same ResendVerifyCode object to both LoginPresenter and
    // ValidatePhoneNumberPresenter.
    resendVerifyCodeProvider = DoubleCheck.provider(
        ResendVerifyCodeFactory.create(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider));
    // The use case lines depend only on the three shared providers assigned above, never on each
    // other. They may be reordered among themselves but must all stay below repositoryProvider.
    registerProvider = DoubleCheck.provider(
        RegisterUseCaseFactory.create(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider));
    getRegisterDataProvider = DoubleCheck.provider(
        RegisterDataUseCaseFactory.create(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider));
    validatePhoneProvider = DoubleCheck.provider(
        ValidatePhoneFactory.create(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider));
    validateOtpProvider = DoubleCheck.provider(
        ValidateOtpFactory.create(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider));
    resendOtpProvider = DoubleCheck.provider(
        ResendOtpFactory.create(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider));
    loginProvider = DoubleCheck.provider(
        LoginUseCaseFactory.create(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider));
    getNewsProvider = DoubleCheck.provider(
        NewsUseCaseFactory.create(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider));
    getOpportunityDetailsProvider = DoubleCheck.provider(
        OpportunityDetailsUseCaseFactory.create(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider));
    getEducationDetailsProvider = DoubleCheck.provider(
        GetEducationDetailsFactory.create(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider));
    getEducationGroupsProvider = DoubleCheck.provider(
        EducationGroupUseCaseFactory.create(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider));
    getLastVersionProvider = DoubleCheck.provider(
        GetLastVersionFactory.create(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider));
    getAddressProvider = DoubleCheck.provider(
        AddressInfoFactory.create(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider));
    updateAddressProvider = DoubleCheck.provider(
        AddressUpdateFactory.create(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider));
    getBankInfoProvider = DoubleCheck.provider(
        BankInfoFactory.create(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider));
    updateBankInfoProvider = DoubleCheck.provider(
        BankInfoUpdateFactory.create(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider));
    // Field and factory names differ here: this field holds a GetProfileUseCase made by
    // ProfileFactory, and its only reader is userInformationPresenter.
    getUserInformationProvider = DoubleCheck.provider(
        ProfileFactory.create(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider));
    updateUserInformationProvider = DoubleCheck.provider(
        UpdateProfileFactory.create(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider));
    uploadImageProvider = DoubleCheck.provider(
        UploadImageFactory.create(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider));
    getTicketsProvider = DoubleCheck.provider(
        TicketsFactory.create(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider));
    createTicketProvider = DoubleCheck.provider(
        NewTicketFactory.create(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider));
    getTicketPrioritiesProvider = DoubleCheck.provider(
        TicketPriorityUseCaseFactory.create(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider));
    getContactInfoProvider = DoubleCheck.provider(
        ContactInfoUseCaseFactory.create(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider));
    getFaqProvider = DoubleCheck.provider(
        FaqUseCaseFactory.create(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider));
    getTicketDetailsProvider = DoubleCheck.provider(
        TicketDetailsFactory.create(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider));
    sendMessageProvider = DoubleCheck.provider(
        SendMessageFactory.create(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider));
    // Holds a TicketSyncUseCase. Only ticketDetailsPresenter reads it, alongside
    // getTicketDetailsProvider and sendMessageProvider.
    updateTicketProvider = DoubleCheck.provider(
        TicketSyncUseCaseFactory.create(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider));
    getTransactionsProvider = DoubleCheck.provider(
        TransactionListFactory.create(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider));
    getUserIncomeProvider = DoubleCheck.provider(
        UserIncomeFactory.create(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider));
    requestSettlementProvider = DoubleCheck.provider(
        SettlementFactory.create(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider));
    sendCrashReportProvider = DoubleCheck.provider(
        CrashReportFactory.create(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider));
    getPaymentAmountProvider = DoubleCheck.provider(
        PaymentAmountFactory.create(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider));
    // Holds a PaymentUseCase made by PaymentFactory. payTuitionPresenter reads it together with
    // getPaymentAmountProvider.
    payTuitionProvider = DoubleCheck.provider(
        PaymentFactory.create(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider));
    getEducationsProvider = DoubleCheck.provider(
        EducationUseCaseFactory.create(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider));
    // Apart from this provider and getIntroduceProvider, only loginProvider and
    // resendVerifyCodeProvider are read by more than one presenter. Every other use case has
    // exactly one reader.
    getCreditProvider = DoubleCheck.provider(
        CreditUseCaseFactory.create(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider));
    getIntroduceProvider = DoubleCheck.provider(
        IntroduceFactory.create(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider));
    getOpportunitiesProvider = DoubleCheck.provider(
        OpportunityUseCaseFactory.create(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider));
    getDashboardProvider = DoubleCheck.provider(
        DashboardUseCaseFactory.create(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider));
    getUsersProvider = DoubleCheck.provider(
        UsersUseCaseFactory.create(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider));
    getStoresProvider = DoubleCheck.provider(
        GetStoresFactory.create(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider));
    // Read only by storesPresenter, where it is paired with getStoresProvider.
    payShoppingProvider = DoubleCheck.provider(
        PayShoppingFactory.create(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider));
    // This binding has no inputs, so its position in this sequence does not affect the others.
    dialogPresenterProvider = DoubleCheck.provider(DialogPresenterProvider.getInstance());
  }

  /**
   * ActivityPresenter is constructed directly with no bindings, so this screen gets a fresh
   * presenter on every inject and depends on nothing in the graph.
   */
  private NavDrActivity injectMembers(NavDrActivity activity) {
    PresenterInjector.injectPresenter(activity, new ActivityPresenter());
    return activity;
  }

  /**
   * Every overload below has the same shape: call the matching private presenter method for a new
   * presenter, pass it with the activity to PresenterInjector.injectPresenter, and return the
   * activity. Java picks the overload from the argument's static type, so each inject(X) reaches
   * the one for X.
   */
  private CrashReporterActivity injectMembers(CrashReporterActivity activity) {
    PresenterInjector.injectPresenter(activity, crashReporterPresenter());
    return activity;
  }

  private EducationDetailsActivity injectMembers(EducationDetailsActivity activity) {
    PresenterInjector.injectPresenter(activity, educationDetailsPresenter());
    return activity;
  }

  private EducationGroupActivity injectMembers(EducationGroupActivity activity) {
    PresenterInjector.injectPresenter(activity, educationGroupPresenter());
    return activity;
  }

  private PayTuitionActivity injectMembers(PayTuitionActivity activity) {
    PresenterInjector.injectPresenter(activity, payTuitionPresenter());
    return activity;
  }

  private SettlementActivity injectMembers(SettlementActivity activity) {
    PresenterInjector.injectPresenter(activity, settlementPresenter());
    return activity;
  }

  private TransactionsListActivity injectMembers(TransactionsListActivity activity) {
    PresenterInjector.injectPresenter(activity, transactionsListPresenter());
    return activity;
  }

  private LoginActivity injectMembers(LoginActivity activity) {
    PresenterInjector.injectPresenter(activity, loginPresenter());
    return activity;
  }

  private LoginPresenter loginPresenter() {
    // LoginPresenter takes a single use case and no UserPrefs, so this method never calls
    // userPrefsProvider.get().
    return new LoginPresenter(resendVerifyCodeProvider.get());
  }

  /**
   * EducationsActivity is paired with educatePresenter(), whose name differs from the presenter
   * type it returns.
   */
  private EducationsActivity injectMembers(EducationsActivity activity) {
    PresenterInjector.injectPresenter(activity, educatePresenter());
    return activity;
  }

  private OpportunityActivity injectMembers(OpportunityActivity activity) {
    PresenterInjector.injectPresenter(activity, opportunityPresenter());
    return activity;
  }

  private ProfileActivity injectMembers(ProfileActivity activity) {
    PresenterInjector.injectPresenter(activity, profilePresenter());
    return activity;
  }

  private UsersListActivity injectMembers(UsersListActivity activity) {
    PresenterInjector.injectPresenter(activity, usersListPresenter());
    return activity;
  }

  private NewsActivity injectMembers(NewsActivity activity) {
    PresenterInjector.injectPresenter(activity, newsPresenter());
    return activity;
  }

  private OpportunityDetailsActivity injectMembers(OpportunityDetailsActivity activity) {
    PresenterInjector.injectPresenter(activity, opportunityDetailsPresenter());
    return activity;
  }

  private ProfileSettingActivity injectMembers(ProfileSettingActivity activity) {
    PresenterInjector.injectPresenter(activity, profileSettingPresenter());
    return activity;
  }

  private AddressActivity injectMembers(AddressActivity activity) {
    PresenterInjector.injectPresenter(activity, addressPresenter());
    return activity;
  }

  private BankInfoActivity injectMembers(BankInfoActivity activity) {
    PresenterInjector.injectPresenter(activity, bankInfoPresenter());
    return activity;
  }

  private UserInformationActivity injectMembers(UserInformationActivity activity) {
    PresenterInjector.injectPresenter(activity, userInformationPresenter());
    return activity;
  }

  private RegisterActivity injectMembers(RegisterActivity activity) {
    PresenterInjector.injectPresenter(activity, registerPresenter());
    return activity;
  }

  private SplashActivity injectMembers(SplashActivity activity) {
    PresenterInjector.injectPresenter(activity, splashPresenter());
    return activity;
  }

  private StoresActivity injectMembers(StoresActivity activity) {
    PresenterInjector.injectPresenter(activity, storesPresenter());
    return activity;
  }

  private SupportActivity injectMembers(SupportActivity activity) {
    PresenterInjector.injectPresenter(activity, supportPresenter());
    return activity;
  }

  private FaqActivity injectMembers(FaqActivity activity) {
    PresenterInjector.injectPresenter(activity, faqPresenter());
    return activity;
  }

  private TicketActivity injectMembers(TicketActivity activity) {
    PresenterInjector.injectPresenter(activity, ticketPresenter());
    return activity;
  }

  private NewTicketActivity injectMembers(NewTicketActivity activity) {
    PresenterInjector.injectPresenter(activity, newTicketPresenter());
    return activity;
  }

  private TicketDitailsActivity injectMembers(TicketDitailsActivity activity) {
    PresenterInjector.injectPresenter(activity, ticketDetailsPresenter());
    return activity;
  }

  /**
   * This presenter needs six bindings, the most of any here. Its first injection can therefore
   * trigger construction of up to five use cases plus UserPrefs, if no earlier screen requested
   * them.
   */
  private ValidatePhoneNumberActivity injectMembers(ValidatePhoneNumberActivity activity) {
    PresenterInjector.injectPresenter(activity, validatePhoneNumberPresenter());
    return activity;
  }

  private Dialog injectMembers(Dialog dialog) {
    // Unlike the activities, every Dialog gets the same DialogPresenter, because
    // dialogPresenterProvider is cached. State held in that presenter is shared by all dialogs
    // injected from this component.
    DialogPresenterInjector.injectPresenter(dialog, dialogPresenterProvider.get());
    return dialog;
  }

  private RegisterPresenter registerPresenter() {
    // Both register use cases are read only here, so injecting RegisterActivity is the only path
    // that requests them.
    return new RegisterPresenter(userPrefsProvider.get(), getRegisterDataProvider.get(), registerProvider.get());
  }

  private ValidatePhoneNumberPresenter validatePhoneNumberPresenter() {
    // The ResendVerifyCode and LoginUseCase objects used here are the same instances given to LoginPresenter
    // and SplashPresenter.
    return new ValidatePhoneNumberPresenter(userPrefsProvider.get(), validateOtpProvider.get(),
        validatePhoneProvider.get(), resendOtpProvider.get(), resendVerifyCodeProvider.get(), loginProvider.get());
  }

  /**
   * NewsPresenter, like SupportPresenter and FaqPresenter below, takes one use case and no
   * UserPrefs.
   */
  private NewsPresenter newsPresenter() {
    return new NewsPresenter(getNewsProvider.get());
  }

  /**
   * This presenter, the education details presenter and the education group presenter each pair
   * the shared UserPrefs with exactly one use case that no other presenter reads.
   */
  private OpportunityDetailsPresenter opportunityDetailsPresenter() {
    return new OpportunityDetailsPresenter(userPrefsProvider.get(), getOpportunityDetailsProvider.get());
  }

  private EducationDetailsPresenter educationDetailsPresenter() {
    return new EducationDetailsPresenter(userPrefsProvider.get(), getEducationDetailsProvider.get());
  }

  private EducationGroupPresenter educationGroupPresenter() {
    return new EducationGroupPresenter(userPrefsProvider.get(), getEducationGroupsProvider.get());
  }

  private SplashPresenter splashPresenter() {
    // loginProvider is shared with ValidatePhoneNumberPresenter, so both screens use one
    // LoginUseCase object.
    return new SplashPresenter(userPrefsProvider.get(), getLastVersionProvider.get(), loginProvider.get());
  }

  private ProfileSettingPresenter profileSettingPresenter() {
    // This is the only presenter that needs nothing but UserPrefs. Injecting
    // ProfileSettingActivity therefore requests no use case and, through that, nothing from the
    // network chain.
    return new ProfileSettingPresenter(userPrefsProvider.get());
  }

  private AddressPresenter addressPresenter() {
    // getAddressProvider and updateAddressProvider are read nowhere else, so both are first built
    // when an AddressActivity is injected.
    return new AddressPresenter(userPrefsProvider.get(), getAddressProvider.get(), updateAddressProvider.get());
  }

  private BankInfoPresenter bankInfoPresenter() {
    // Built through BankInfoPresenter_Factory.newBankInfoPresenter rather than a direct constructor call.
    // The result is still a new presenter on every inject.
    return BankInfoPresenter_Factory.newBankInfoPresenter(userPrefsProvider.get(), getBankInfoProvider.get(),
        updateBankInfoProvider.get());
  }

  private UserInformationPresenter userInformationPresenter() {
    // Takes three use cases, each read only by this presenter, so this screen shares no use case
    // object with any other.
    return new UserInformationPresenter(userPrefsProvider.get(), getUserInformationProvider.get(),
        updateUserInformationProvider.get(), uploadImageProvider.get());
  }

  private TicketPresenter ticketPresenter() {
    // The ticket screens share no use case. This presenter reads getTicketsProvider,
    // NewTicketPresenter reads two others, and TicketDetailsPresenter reads three more.
    return new TicketPresenter(userPrefsProvider.get(), getTicketsProvider.get());
  }

  private NewTicketPresenter newTicketPresenter() {
    return new NewTicketPresenter(userPrefsProvider.get(), createTicketProvider.get(),
        getTicketPrioritiesProvider.get());
  }

  private SupportPresenter supportPresenter() {
    return new SupportPresenter(getContactInfoProvider.get());
  }

  private FaqPresenter faqPresenter() {
    return new FaqPresenter(getFaqProvider.get());
  }

  private TicketDetailsPresenter ticketDetailsPresenter() {
    return new TicketDetailsPresenter(userPrefsProvider.get(), getTicketDetailsProvider.get(),
        sendMessageProvider.get(), updateTicketProvider.get());
  }

  private TransactionsListPresenter transactionsListPresenter() {
    return new TransactionsListPresenter(userPrefsProvider.get(), getTransactionsProvider.get());
  }

  private SettlementPresenter settlementPresenter() {
    // Settlement goes in first, then user income; neither use case has any other reader.
    return new SettlementPresenter(userPrefsProvider.get(), requestSettlementProvider.get(),
        getUserIncomeProvider.get());
  }

  private CrashReporterPresenter crashReporterPresenter() {
    // sendCrashReportProvider has no reader besides this method, so its use case is built only
    // once a CrashReporterActivity is injected.
    return new CrashReporterPresenter(userPrefsProvider.get(), sendCrashReportProvider.get());
  }

  private PayTuitionPresenter payTuitionPresenter() {
    // payTuitionProvider precedes getPaymentAmountProvider here, the reverse of their assignment
    // order in initialize. Argument order follows the constructor's parameter list, not
    // initialize.
    return new PayTuitionPresenter(userPrefsProvider.get(), payTuitionProvider.get(), getPaymentAmountProvider.get());
  }

  private EducationsPresenter educatePresenter() {
    // getCreditProvider and getIntroduceProvider are shared by four presenters (educate,
    // opportunity, profile, users list), so all four hold the same CreditUseCase and IntroduceUseCase
    // objects.
    return new EducationsPresenter(userPrefsProvider.get(), getEducationsProvider.get(), getCreditProvider.get(),
        getIntroduceProvider.get());
  }

  private OpportunityPresenter opportunityPresenter() {
    // Same pattern as educatePresenter: one use case specific to this screen, placed between
    // UserPrefs and the shared credit and introduce use cases.
    return new OpportunityPresenter(userPrefsProvider.get(), getOpportunitiesProvider.get(),
        getCreditProvider.get(), getIntroduceProvider.get());
  }

  private ProfilePresenter profilePresenter() {
    return new ProfilePresenter(userPrefsProvider.get(), getDashboardProvider.get(), getCreditProvider.get(),
        getIntroduceProvider.get());
  }

  private UsersListPresenter usersListPresenter() {
    return new UsersListPresenter(userPrefsProvider.get(), getUsersProvider.get(), getCreditProvider.get(),
        getIntroduceProvider.get());
  }

  /**
   * App has no members to set, so this call returns without touching the graph.
   */
  @Override
  public void inject(App app) {}

  /**
   * Each public inject forwards to the private injectMembers overload with the same parameter
   * type. The activity returned by that overload is ignored here.
   */
  @Override
  public void inject(NavDrActivity activity) {
    // Nothing happens beyond the forward. No null check is made here, so a null argument reaches
    // PresenterInjector.injectPresenter unchanged.
    injectMembers(activity);
  }

  @Override
  public void inject(CrashReporterActivity activity) {
    injectMembers(activity);
  }

  @Override
  public void inject(EducationDetailsActivity activity) {
    injectMembers(activity);
  }

  @Override
  public void inject(EducationGroupActivity activity) {
    injectMembers(activity);
  }

  @Override
  public void inject(PayTuitionActivity activity) {
    injectMembers(activity);
  }

  @Override
  public void inject(SettlementActivity activity) {
    injectMembers(activity);
  }

  @Override
  public void inject(TransactionsListActivity activity) {
    injectMembers(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    injectMembers(activity);
  }

  @Override
  public void inject(EducationsActivity activity) {
    injectMembers(activity);
  }

  @Override
  public void inject(OpportunityActivity activity) {
    injectMembers(activity);
  }

  @Override
  public void inject(ProfileActivity activity) {
    injectMembers(activity);
  }

  @Override
  public void inject(UsersListActivity activity) {
    injectMembers(activity);
  }

  @Override
  public void inject(NewsActivity activity) {
    injectMembers(activity);
  }

  @Override
  public void inject(OpportunityDetailsActivity activity) {
    injectMembers(activity);
  }

  @Override
  public void inject(ProfileSettingActivity activity) {
    injectMembers(activity);
  }

  @Override
  public void inject(AddressActivity activity) {
    injectMembers(activity);
  }

  @Override
  public void inject(BankInfoActivity activity) {
    injectMembers(activity);
  }

  @Override
  public void inject(UserInformationActivity activity) {
    injectMembers(activity);
  }

  @Override
  public void inject(RegisterActivity activity) {
    injectMembers(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    injectMembers(activity);
  }

  @Override
  public void inject(StoresActivity activity) {
    injectMembers(activity);
  }

  @Override
  public void inject(SupportActivity activity) {
    injectMembers(activity);
  }

  @Override
  public void inject(FaqActivity activity) {
    injectMembers(activity);
  }

  @Override
  public void inject(TicketActivity activity) {
    injectMembers(activity);
  }

  @Override
  public void inject(NewTicketActivity activity) {
    injectMembers(activity);
  }

  @Override
  public void inject(TicketDitailsActivity activity) {
    injectMembers(activity);
  }

  @Override
  public void inject(ValidatePhoneNumberActivity activity) {
    injectMembers(activity);
  }

  @Override
  public void inject(Dialog dialog) {
    // This call resolves to the injectMembers(Dialog) overload, which uses DialogPresenterInjector
    // and the cached presenter instead of PresenterInjector and a fresh one.
    injectMembers(dialog);
  }

  /**
   * Collects the two modules for the component. The constructor is private, so a Builder comes
   * only from DaggerAppComponent.builder().
   */
  public static final class Builder {
    /**
     * Stays null until appModule(...) is called; build() refuses to continue while it is null.
     */
    private AppModule appModule;
    /**
     * May stay null until build(), which fills in a default. Once filled, the Builder keeps that
     * instance for any later build() call.
     */
    private NetworkModule networkModule;

    /**
     * Private, so builder() is the only way to get a Builder.
     */
    private Builder() {}

    /**
     * Only appModule is mandatory; networkModule falls back to a default instance. Each build()
     * returns a new component with its own cached instances, so two components never share a
     * repository, a UserPrefs or a use case.
     */
    public AppComponent build() {
      if (appModule == null) {
        // Fails at build time rather than later at the first get(), naming the missing module by
        // its canonical class name.
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        // A module set earlier through networkModule(...) is kept; the default is used only when
        // none was given.
        networkModule = new NetworkModule();
      }
      // The component reads both modules from the builder during initialize and keeps no reference
      // to the builder itself. Building twice from one Builder gives two independent components
      // whose factories still share the same module objects.
      return new DaggerAppComponent(this);
    }

    public Builder networkModule(NetworkModule networkModule) {
      // Null is rejected here at the setter, not in build(). Preconditions.checkNotNull throws
      // NullPointerException as soon as null is passed.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      // Returning this lets setter calls chain, as in
      // builder().appModule(m).networkModule(n).build().
      return this;
    }

    public Builder appModule(AppModule appModule) {
      // Same rule as networkModule(...): a null module fails immediately. Calling this twice keeps
      // the last module given.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
