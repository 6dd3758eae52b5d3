/*
 * Six untyped fields that are filled in one of two ways. One constructor stores a
 * ConstraintLayout, four ImageButtons and a TouchableWrapper directly. The other fills the same
 * fields with cached providers wired from a ComponentConfig. The no-argument constructor leaves
 * every field null.
 */
package app.maas.wire;

import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.galtezo.app.maas.views.TouchableWrapper;

public final class ViewHolder {
    public Object layout;
    public Object button1;
    public Object button2;
    public Object button3;
    public Object button4;
    public Object touchableWrapper;

    public ViewHolder() {}

    /**
     * The order of these steps matters because each provider reads fields set earlier. layout
     * feeds button1, button2, button3 and button4; button1 feeds button2; button2 and button3 feed
     * button4; and button4 feeds touchableWrapper. Reordering the steps would pass null providers.
     */
    public ViewHolder(component.ComponentConfig unit) {
        this.layout = new component.ConfigProvider(unit);
        this.button1 = di.Providers.cached(new component.DependentProvider((di.ValueProvider) this.layout, 0, (Object) null));
        this.button2 = di.Providers.cached(new app.registry.MergedCallbacks((di.ValueProvider) this.layout, (di.ValueProvider) this.button1));
        this.button3 = di.Providers.cached(new component.DependentProvider((di.ValueProvider) this.layout, 0, 0));
        this.button4 = di.Providers.cached(new component.CombinedProvider((di.ValueProvider) this.button2, (di.ValueProvider) this.button3, (di.ValueProvider) this.layout, 0));
        this.touchableWrapper = di.Providers.cached(new component.DependentProvider((di.ValueProvider) this.button4, 0));
    }

    public ViewHolder(ConstraintLayout constraintLayout, ImageButton button1, ImageButton button2, ImageButton button3, ImageButton button4, TouchableWrapper touchableWrapper) {
        this.layout = constraintLayout;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.touchableWrapper = touchableWrapper;
    }
}
