package services;

/** Component key of the service that ProviderWrapper hands out lazily. */
public interface WrappedService {
}
