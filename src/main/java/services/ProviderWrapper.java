package services;

import com.google.firebase.inject.Provider;

/** Holds the component provider of WrappedService; get() asks it on each call. */
public final class ProviderWrapper {
    private final Provider<WrappedService> provider;

    public ProviderWrapper(Provider<WrappedService> provider) {
        this.provider = provider;
    }

    public WrappedService get() {
        return provider.get();
    }
}
