package ir.norlazo.ui.activity.profileSetting.bankInfo;

import dagger.internal.Factory;

import ir.norlazo.account.update.BankInfo;
import ir.norlazo.account.update.BankInfoUpdate;
import ir.norlazo.support.UserPrefs;

import javax.inject.Provider;

/**
 * Dagger factory that builds a BankInfoPresenter from providers for the session, the fetch use
 * case and the save use case.
 */
public final class BankInfoPresenter_Factory implements Factory<BankInfoPresenter> {
  private Provider<UserPrefs> sessionProvider;

  private Provider<BankInfo> fetchUseCaseProvider;

  private Provider<BankInfoUpdate> saveUseCaseProvider;

  @Override
  public BankInfoPresenter get() {
    // Each get() queries every provider again and returns a new presenter. Nothing is cached here.
    return provideInstance(sessionProvider, fetchUseCaseProvider, saveUseCaseProvider);
  }

  public static BankInfoPresenter provideInstance(
      Provider<UserPrefs> sessionProvider,
      Provider<BankInfo> fetchUseCaseProvider,
      Provider<BankInfoUpdate> saveUseCaseProvider) {
    return new BankInfoPresenter(
        sessionProvider.get(), fetchUseCaseProvider.get(), saveUseCaseProvider.get());
  }

  /**
   * Builds the presenter from dependencies that are already resolved, with no providers involved.
   */
  public static BankInfoPresenter newBankInfoPresenter(
      UserPrefs session, BankInfo fetchUseCase, BankInfoUpdate saveUseCase) {
    return new BankInfoPresenter(session, fetchUseCase, saveUseCase);
  }
}
