/*
 * Supplies RegisterDataUseCase objects through Dagger's Factory interface from three held
 * providers: executor, post-execution thread and Api. Each get call goes to provideInstance, which
 * asks every provider for its value and passes the three to the constructor; newRegisterData does
 * the same from values the caller already holds.
 */
package ir.norlazo.register;

import dagger.internal.Factory;
import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import javax.inject.Provider;

public final class RegisterDataUseCaseFactory implements Factory<RegisterDataUseCase> {
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Api> apiProvider;

  /**
   * Only stores the providers; none is asked for a value until get runs, so building the factory
   * creates no dependency.
   */
  public RegisterDataUseCaseFactory(Provider<UseCaseExecutor> useCaseExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider,
                                    Provider<Api> apiProvider) {  
    this.useCaseExecutorProvider = useCaseExecutorProvider;  this.postExecutionThreadProvider = postExecutionThreadProvider;  this.apiProvider = apiProvider;}

  public static RegisterDataUseCaseFactory create(Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {  return new RegisterDataUseCaseFactory(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);}

  public static RegisterDataUseCase newRegisterData(UseCaseExecutor useCaseExecutor, PostExecutionThread thread, Api api) {  return new RegisterDataUseCase(useCaseExecutor, thread, api);}

  /**
   * Calls get on each provider once per call, executor first, then thread, then Api; whether those
   * values are new or shared is up to the providers themselves.
   */
  public static RegisterDataUseCase provideInstance(Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {  return new RegisterDataUseCase(useCaseExecutorProvider.get(), postExecutionThreadProvider.get(), apiProvider.get());}

  /**
   * Builds a new RegisterDataUseCase on every call. Nothing here caches it, so each caller gets its own
   * instance.
   */
  @Override  public RegisterDataUseCase get() {  return provideInstance(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);}
}
