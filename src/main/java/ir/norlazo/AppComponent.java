/*
 * Declares the members-injection entry points of the dependency graph: each overload takes one
 * screen, the App or the app's own Dialog, and fills its injected fields from the graph's
 * bindings. App builds the graph through DaggerAppComponent, keeps it as this type, and callers
 * reach it through App.getAppComponent(context). The overload is picked at compile time by the
 * argument's static type, so a new screen needs its own inject method here.
 */
package ir.norlazo;

import ir.norlazo.ui.activity.NavDrActivity;
import ir.norlazo.ui.activity.crashReporter.CrashReporterActivity;
import ir.norlazo.ui.activity.educationDetails.EducationDetailsActivity;
import ir.norlazo.ui.activity.educationGroup.EducationGroupActivity;
import ir.norlazo.ui.activity.financial.payTuition.PayTuitionActivity;
import ir.norlazo.ui.activity.financial.settlement.SettlementActivity;
import ir.norlazo.ui.activity.financial.transactionsList.TransactionsListActivity;
import ir.norlazo.ui.activity.login.LoginActivity;
import ir.norlazo.ui.activity.mainPage.educate.EducationsActivity;
import ir.norlazo.ui.activity.mainPage.opportunity.OpportunityActivity;
import ir.norlazo.ui.activity.mainPage.profile.ProfileActivity;
import ir.norlazo.ui.activity.mainPage.users.UsersListActivity;
import ir.norlazo.ui.activity.news.NewsActivity;
import ir.norlazo.ui.activity.opportunityDetails.OpportunityDetailsActivity;
import ir.norlazo.ui.activity.profileSetting.ProfileSettingActivity;
import ir.norlazo.ui.activity.profileSetting.address.AddressActivity;
import ir.norlazo.ui.activity.profileSetting.bankInfo.BankInfoActivity;
import ir.norlazo.ui.activity.profileSetting.userInformation.UserInformationActivity;
import ir.norlazo.ui.activity.register.RegisterActivity;
import ir.norlazo.ui.activity.splash.SplashActivity;
import ir.norlazo.ui.activity.stores.StoresActivity;
import ir.norlazo.ui.activity.support.SupportActivity;
import ir.norlazo.ui.activity.support.faq.FaqActivity;
import ir.norlazo.ui.activity.support.ticket.TicketActivity;
import ir.norlazo.ui.activity.support.ticket.newTicket.NewTicketActivity;
import ir.norlazo.ui.activity.support.ticket.ticketDitails.TicketDitailsActivity;
import ir.norlazo.ui.activity.validatePhoneNumber.ValidatePhoneNumberActivity;
import ir.norlazo.ui.dialog.Dialog;

public interface AppComponent {

    /**
     * Injection sets only the fields the parameter's type declares or inherits as injectable; a
     * subclass passed to this overload keeps its own extra fields unset.
     */
    void inject(SupportActivity activity);

    void inject(OpportunityDetailsActivity activity);

    void inject(ProfileActivity activity);

    /**
     * App.onCreate calls this once, right after building the component through DaggerAppComponent with
     * an AppModule and a NetworkModule.
     */
    void inject(App app);

    /**
     * ProfileSettingActivity and its address, bank and user information screens each have their
     * own overload, so each must call inject on itself.
     */
    void inject(ProfileSettingActivity activity);

    void inject(LoginActivity activity);

    void inject(RegisterActivity activity);

    void inject(UserInformationActivity activity);

    void inject(BankInfoActivity activity);

    void inject(AddressActivity activity);

    void inject(NavDrActivity activity);

    void inject(NewsActivity activity);

    void inject(EducationsActivity activity);

    void inject(OpportunityActivity activity);

    void inject(SplashActivity activity);

    void inject(CrashReporterActivity activity);

    void inject(FaqActivity activity);

    void inject(UsersListActivity activity);

    void inject(StoresActivity activity);

    /**
     * NewTicketActivity, TicketActivity and TicketDitailsActivity share no overload, so each needs
     * its own inject call.
     */
    void inject(NewTicketActivity activity);

    void inject(EducationGroupActivity activity);

    void inject(EducationDetailsActivity activity);

    void inject(ValidatePhoneNumberActivity activity);

    /**
     * The financial screens, PayTuitionActivity, SettlementActivity and TransactionsListActivity,
     * also have one overload each and no common base type here.
     */
    void inject(PayTuitionActivity activity);

    void inject(TicketActivity activity);

    void inject(TicketDitailsActivity activity);

    void inject(SettlementActivity activity);

    /**
     * This is ir.norlazo.ui.dialog.Dialog, not android.app.Dialog; the import decides which type
     * this overload accepts.
     */
    void inject(Dialog dialog);

    /**
     * The order in which overloads are declared has no effect on which one a call resolves to.
     */
    void inject(TransactionsListActivity activity);
}
