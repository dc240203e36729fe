/*
 * Dagger factory for UserPrefs: get() and newInstance resolve the Context provider on every call,
 * so each request yields a new UserPrefs built on that context's application context.
 */
package ir.norlazo.support;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserPrefsFactory implements Factory<UserPrefs> {
  private final Provider<Context> contextProvider;

  public UserPrefsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPrefs get() {
    return newInstance(contextProvider);
  }

  public static UserPrefs newInstance(Provider<Context> contextProvider) {
    return new UserPrefs(contextProvider.get());
  }

  public static UserPrefsFactory create(Provider<Context> contextProvider) {
    return new UserPrefsFactory(contextProvider);
  }
}
