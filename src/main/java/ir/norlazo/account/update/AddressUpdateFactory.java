/*
 * Dagger factory that builds AddressUpdate use cases from three stored providers. Each get call
 * goes through provideInstance, which resolves every provider at that moment and passes the
 * results to the AddressUpdate constructor. newAddressUpdate does the same for dependencies the
 * caller already holds. The providers are set once and never replaced, so repeated get calls reuse
 * them but construct a new use case every time.
 */
package ir.norlazo.account.update;

import dagger.internal.Factory;
import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import javax.inject.Provider;

/**
 * This class is factory that create {@link AddressUpdate} instance.
 */
public final class AddressUpdateFactory implements Factory<AddressUpdate> {
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Api> apiProvider;

  public AddressUpdateFactory(Provider<UseCaseExecutor> useCaseExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {

    this.useCaseExecutorProvider = useCaseExecutorProvider;

    this.postExecutionThreadProvider = postExecutionThreadProvider;

    this.apiProvider = apiProvider;
  }

  /**
   * Static entry point that only wraps the constructor; nothing is cached between calls.
   */
  public static AddressUpdateFactory create(Provider<UseCaseExecutor> useCaseExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {
    return new AddressUpdateFactory(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }

  /** Proxies a call to {@link AddressUpdate#AddressUpdate(UseCaseExecutor, PostExecutionThread, Api)} */
  public static AddressUpdate newAddressUpdate(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
    return new AddressUpdate(useCaseExecutor, postExecutionThread, api);
  }

  /** Creates a new instance of {@link AddressUpdate} */
  public static AddressUpdate provideInstance(Provider<UseCaseExecutor> useCaseExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {
    // Each provider's get is called once per call, in argument order: executor, then thread, then
    // api.
    return new AddressUpdate(useCaseExecutorProvider.get(), postExecutionThreadProvider.get(), apiProvider.get());
  }

  @Override
  public AddressUpdate get() {
    return provideInstance(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }
}
