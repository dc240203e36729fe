/*
 * Supplies ContactInfoUseCase instances to Dagger from three javax.inject Providers. create only
 * stores the providers, get resolves each one and builds a fresh use case on every call, and
 * newContactInfo builds one from already-resolved dependencies without touching any Provider.
 */
package ir.norlazo.content;

import dagger.internal.Factory;
import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import javax.inject.Provider;

public final class ContactInfoUseCaseFactory implements Factory<ContactInfoUseCase> {
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Api> apiProvider;

  public ContactInfoUseCaseFactory(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    this.useCaseExecutorProvider = useCaseExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.apiProvider = apiProvider;
  }

  public static ContactInfoUseCaseFactory create(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    return new ContactInfoUseCaseFactory(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }

  public static ContactInfoUseCase newContactInfo(UseCaseExecutor useCaseExecutor,
      PostExecutionThread postExecutionThread, Api api) {
    return new ContactInfoUseCase(useCaseExecutor, postExecutionThread, api);
  }

  /**
   * Calls the providers in the order executor, post-execution thread, Api; the scoping of those
   * providers decides whether dependencies are shared, but the use case itself is always new.
   */
  public static ContactInfoUseCase provideInstance(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    return new ContactInfoUseCase(useCaseExecutorProvider.get(), postExecutionThreadProvider.get(), apiProvider.get());
  }

  /**
   * No caching here: two get() calls return two distinct ContactInfoUseCase objects.
   */
  @Override
  public ContactInfoUseCase get() {
    return provideInstance(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }
}
