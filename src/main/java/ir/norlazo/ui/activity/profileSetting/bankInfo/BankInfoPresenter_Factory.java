/*
 * Creates BankInfoPresenter for Dagger from three providers: the session, the fetch use case and
 * the save use case.
 */
package ir.norlazo.ui.activity.profileSetting.bankInfo;

import dagger.internal.Factory;

import ir.norlazo.account.update.BankInfo;
import ir.norlazo.account.update.BankInfoUpdate;
import ir.norlazo.support.UserPrefs;

import javax.inject.Provider;

public final class BankInfoPresenter_Factory implements Factory<BankInfoPresenter> {
  private final Provider<UserPrefs> sessionProvider;

  private final Provider<BankInfo> fetchUseCaseProvider;

  private final Provider<BankInfoUpdate> saveUseCaseProvider;

  /**
   * The arguments follow the same order as the presenter constructor: session, fetch, save.
   */
  public BankInfoPresenter_Factory(Provider<UserPrefs> sessionProvider,
      Provider<BankInfo> fetchUseCaseProvider, Provider<BankInfoUpdate> saveUseCaseProvider) {
    this.sessionProvider = sessionProvider;
    this.fetchUseCaseProvider = fetchUseCaseProvider;
    this.saveUseCaseProvider = saveUseCaseProvider;
  }

  @Override
  public BankInfoPresenter get() {
    // Calls each provider on every get(), so each call builds a new presenter rather than
    // returning a shared one.
    return provideInstance(sessionProvider, fetchUseCaseProvider, saveUseCaseProvider);
  }

  public static BankInfoPresenter provideInstance(
      Provider<UserPrefs> sessionProvider,
      Provider<BankInfo> fetchUseCaseProvider,
      Provider<BankInfoUpdate> saveUseCaseProvider) {
    // Works from this package because the presenter constructor is package-private.
    return new BankInfoPresenter(
        sessionProvider.get(), fetchUseCaseProvider.get(), saveUseCaseProvider.get());
  }

  /**
   * Builds a presenter from ready instances without going through any provider.
   */
  public static BankInfoPresenter newBankInfoPresenter(
      UserPrefs session, BankInfo fetchUseCase, BankInfoUpdate saveUseCase) {
    return new BankInfoPresenter(session, fetchUseCase, saveUseCase);
  }
}
