/*
 * Supplies ValidatePhone instances to Dagger by holding three providers and calling each of them
 * inside get(). Because of this, every get builds a new ValidatePhone from whatever those
 * providers return at that moment. create wraps the providers once, while newValidatePhone builds
 * from instances the caller already holds.
 */
package ir.norlazo.otp;

import dagger.internal.Factory;

import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import ir.norlazo.domain.api.Api;

import javax.inject.Provider;

/**
 * No ValidatePhone is kept in this class, so any sharing of one instance across injections has to
 * come from the providers it wraps.
 */
public final class ValidatePhoneFactory implements Factory<ValidatePhone>
{
	private final Provider<UseCaseExecutor> useCaseExecutorProvider;
	private final Provider<PostExecutionThread> postExecutionThreadProvider;
	private final Provider<Api> apiProvider;

	public ValidatePhoneFactory(Provider<UseCaseExecutor> useCaseExecutorProvider,
								Provider<PostExecutionThread> postExecutionThreadProvider,
								Provider<Api> apiProvider)
	{
		this.useCaseExecutorProvider = useCaseExecutorProvider;
		this.postExecutionThreadProvider = postExecutionThreadProvider;
		this.apiProvider = apiProvider;
	}

	public static ValidatePhoneFactory create(Provider<UseCaseExecutor> useCaseExecutorProvider,
											  Provider<PostExecutionThread> postExecutionThreadProvider,
											  Provider<Api> apiProvider)
	{
		return new ValidatePhoneFactory(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
	}

	public static ValidatePhone newValidatePhone(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api)
	{
		return new ValidatePhone(useCaseExecutor, postExecutionThread, api);
	}

	public static ValidatePhone provideInstance(Provider<UseCaseExecutor> useCaseExecutorProvider,
												Provider<PostExecutionThread> postExecutionThreadProvider,
												Provider<Api> apiProvider)
	{
		// The providers are resolved in the order executor, post-execution thread, api, matching
		// the constructor's parameter order. Each call asks every provider again, so none of the
		// three values is remembered here.
		return new ValidatePhone(useCaseExecutorProvider.get(), postExecutionThreadProvider.get(), apiProvider.get());
	}

	@Override
	public ValidatePhone get()
	{
		return provideInstance(useCaseExecutorProvider, postExecutionThreadProvider, apiProvider);
	}
}
