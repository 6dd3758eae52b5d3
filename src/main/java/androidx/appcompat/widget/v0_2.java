package androidx.appcompat.widget;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.HashMap;

/**
 * Shared helpers: one-entry property maps (g, f), a two-part string join (c), and, as an
 * instance, a tab strategy that leaves the tabs as they are.
 */
public final class v0_2 implements TabLayoutMediator.TabConfigurationStrategy {

    public static HashMap g(Class<?> key, Object annotation) {
        HashMap map = new HashMap();
        map.put(key, annotation);
        return map;
    }

    public static HashMap f(Class<?> key, Object annotation) {
        return g(key, annotation);
    }

    public static String c(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
    }
}
