/*
 * Handles a click according to index: indices 0 and 1 report a QR-reader result of "ID" or
 * "Cancel" to the owner fragment and then remove the reader fragment, while any other index casts
 * its inputs to different types. The meaning of target and extra depends on index, so the code
 * that builds the listener must pass objects of the matching types, and a mismatch only shows up
 * as a ClassCastException when the view is clicked.
 */
package app.maas.coroutines;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import jp.galtezo.app.maas.views.BaseWebViewFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * View.OnClickListener実装クラス
     *
     * @property[index] 種別
     * @property[target] 呼び出し元
     * @property[extra] 追加パラメータ
     */

    public final int index;
    /**
     * For indices 0 and 1 this is the fragment that gets removed; for any other index it is cast
     * to Context.
     */
    public final Object extra;
    /**
     * For indices 0 and 1 this is the fragment that receives the result; for other indices it is
     * cast to y8.i_2.
     */
    public final Object target;

    public ActionClickListener(int index, Object target, Object extra) {
        this.index = index;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0 : {
                //QRコード読み取り画面を閉じて"ID"を通知
                Fragment owner = (Fragment) this.target;
                Fragment f = (Fragment) extra;
                Intrinsics.checkNotNullParameter(f, "this$0");
                // A null owner, or one of another type, fails this check, so no result is sent but
                // the reader fragment is still removed.
                if (owner instanceof BaseWebViewFragment ) {
                    BaseWebViewFragment baseWebViewFragment = (BaseWebViewFragment) owner;
                    baseWebViewFragment.sendCameraQrResult("openQrcodeReader", "ID", "");
                    baseWebViewFragment.dispatchLoading(true);
                }

                // The removal goes through the reader fragment's own parent manager, after the
                // result and the loading state have been sent; commit schedules the removal
                // instead of running it at once.
                FragmentManager manager = f.getParentFragmentManager();

                FragmentTransaction transaction = manager.beginTransaction();
                transaction.remove(f);
                transaction.commit();
            } break;
            case 1 : {
                //カメラを閉じる
                Fragment owner = (Fragment) this.target;
                Fragment f = (Fragment) extra;
                Intrinsics.checkNotNullParameter(f, "this$0");
                if (owner instanceof BaseWebViewFragment) {
                    BaseWebViewFragment baseWebViewFragment = (BaseWebViewFragment) owner;
                    baseWebViewFragment.sendCameraQrResult("openQrcodeReader", "Cancel", "");
                    baseWebViewFragment.dispatchLoading(true);
                }

                FragmentManager manager = f.getParentFragmentManager();

                FragmentTransaction transaction = manager.beginTransaction();
                transaction.remove(f);
                transaction.commit();
            } break;
            default : {
                y8.i_2 owner = (y8.i_2) this.target;
                Context ctx = (Context) extra;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullExpressionValue(ctx, "ctx");

                //常にNullPointerExceptionとなり、例外は無視される
                try {
                    throw null;
                } catch (Exception e) {

                }
            }
        }
    }
}
