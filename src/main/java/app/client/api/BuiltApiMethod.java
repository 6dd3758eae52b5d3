/*
 * ApiMethod whose execute forwards to the RemoteCall held by its builder; that field is read at
 * each call, not copied when the method is built.
 */
package app.client.api;

import api.core.Api;
import com.google.android.gms.common.Feature;
import tasks.TaskSource;

/**
 * Final subclass of ApiMethod for which instances can be built using ApiMethodBuilder.
 */
public final class BuiltApiMethod extends ApiMethod {
    public final ApiMethod.ApiMethodBuilder builder;

    public BuiltApiMethod(ApiMethod.ApiMethodBuilder builder, Feature[] requiredFeatures, boolean autoResolve, int methodKey) {
        super(requiredFeatures, autoResolve, methodKey);
        this.builder = builder;
    }

    @Override
    public final void execute(Api.Client client, TaskSource taskSource) {
        builder.method.accept(client, taskSource);
    }
}
