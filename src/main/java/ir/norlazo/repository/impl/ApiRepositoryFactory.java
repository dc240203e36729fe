/*
 * Dagger factory that makes a new ApiRepositoryImpl on each get call, through provideInstance. The
 * service is pulled from the provider every time, so no repository instance is cached here.
 */
package ir.norlazo.repository.impl;

import dagger.internal.Factory;
import ir.norlazo.network.ApiService;

import javax.inject.Provider;

public final class ApiRepositoryFactory implements Factory<ApiRepositoryImpl> {
    private final Provider<ApiService> apiProvider;

    public ApiRepositoryFactory(Provider<ApiService> apiProvider) {

        this.apiProvider = apiProvider;
    }

    public static ApiRepositoryFactory create(Provider<ApiService> apiProvider) {

        return new ApiRepositoryFactory(apiProvider);
    }


    /**
     * Builds from a service the caller already holds, without going through the provider.
     */
    public static ApiRepositoryImpl newApiRepository(ApiService apiService) {
        return new ApiRepositoryImpl(apiService);
    }

    public static ApiRepositoryImpl provideInstance(Provider<ApiService> apiProvider) {
        return new ApiRepositoryImpl(apiProvider.get());
    }

    @Override
    public ApiRepositoryImpl get() {
        return provideInstance(apiProvider);
    }
}
