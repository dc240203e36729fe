/*
 * Dagger factory for SendMessage that works from three providers. get() goes through
 * provideInstance, which reads one value from each provider and constructs the use case. create
 * wraps the providers in a factory, and newSendMessage builds directly from instances the caller
 * already has.
 */
package ir.norlazo.ticket;

import dagger.internal.Factory;
import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import javax.inject.Provider;

/**
 * Keeps no created instance, so each get() returns a new SendMessage.
 */
public final class SendMessageFactory implements Factory<SendMessage> {
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Api> apiProvider;

  public SendMessageFactory(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    this.useCaseExecutorProvider = useCaseExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public SendMessage get() {
    return provideInstance(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }

  public static SendMessageFactory create(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    return new SendMessageFactory(
        useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
  }

  /**
   * Skips the providers; callers supply the three dependencies themselves.
   */
  public static SendMessage newSendMessage(
      UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
    return new SendMessage(useCaseExecutor, postExecutionThread, api);
  }

  public static SendMessage provideInstance(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Api> apiProvider) {
    // Arguments are evaluated left to right, so the executor provider is queried first and the API
    // provider last; if any get() throws, nothing is constructed.
    return new SendMessage(
        useCaseExecutorProvider.get(), postExecutionThreadProvider.get(), apiProvider.get());
  }
}
