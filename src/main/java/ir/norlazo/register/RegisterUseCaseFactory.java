/*
 * Supplies RegisterUseCase objects through Dagger's Factory interface, keeping providers for the
 * executor, post-execution thread and Api. A get call flows into provideInstance, which resolves
 * all three providers and hands the results to the RegisterUseCase constructor; newRegister builds
 * one directly from values already in hand.
 */
package ir.norlazo.register;

import dagger.internal.Factory;
import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import javax.inject.Provider;

public final class RegisterUseCaseFactory implements Factory<RegisterUseCase> {
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Api> apiProvider;

  /**
   * Keeps the providers as given without resolving them, so no executor, thread or Api is
   * requested here.
   */
  public RegisterUseCaseFactory(Provider<UseCaseExecutor> useCaseExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider,
                                Provider<Api> apiProvider) {  
    this.useCaseExecutorProvider = useCaseExecutorProvider;  this.postExecutionThreadProvider = postExecutionThreadProvider;  this.apiProvider = apiProvider;}

  public static RegisterUseCaseFactory create(Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {  return new RegisterUseCaseFactory(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);}

  /**
   * Uses the passed values as they are and never touches the stored providers.
   */
  public static RegisterUseCase newRegister(UseCaseExecutor useCaseExecutor, PostExecutionThread thread, Api api) {  return new RegisterUseCase(useCaseExecutor, thread, api);}

  /**
   * Resolves each provider once per call, in the order executor, thread, Api; sharing of those
   * values depends on the providers.
   */
  public static RegisterUseCase provideInstance(Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Api> apiProvider) {  return new RegisterUseCase(useCaseExecutorProvider.get(), postExecutionThreadProvider.get(), apiProvider.get());}

  /**
   * Returns a fresh RegisterUseCase each time. Nothing here keeps a shared instance.
   */
  @Override  public RegisterUseCase get() {  return provideInstance(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);}
}
