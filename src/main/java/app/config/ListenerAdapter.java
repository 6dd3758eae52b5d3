/*
 * Adapter whose behaviour depends on kind and on the owner object it was built with. As a Task
 * completion listener it treats owner as the ImageProxy being scanned and closes it, whatever kind
 * is. As a LiveData observer, kind 1 copies the camera torch state into the controller's
 * flashState. Any other kind updates a QrCodeReaderFragment's torch button image.
 */
package app.config;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.camera.core.ImageProxy;
import androidx.lifecycle.Observer;

import jp.co.galtezo.maas.emetro.app.R;

import app.maas.coroutines.QrCodeReaderFragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class ListenerAdapter implements OnCompleteListener, Observer {
    public final int kind;
    public final Object owner;

    public ListenerAdapter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onComplete(Task task) {
        // The cast fails unless the adapter was built with an ImageProxy owner, as BarcodeAnalyzer
        // does with kind 0.
        ImageProxy imageProxy = (ImageProxy) this.owner;
        Intrinsics.checkNotNullParameter(imageProxy, "$imageProxy");
        Intrinsics.checkNotNullParameter(task, "it");
        imageProxy.close();
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 1: {
                QrScannerController controller = (QrScannerController) owner;
                Integer torchState = (Integer) value;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                // A torch state of 1 means on; null or any other value stores false.
                boolean torchOn = torchState != null && torchState == 1;
                controller.flashState.setValue(Boolean.valueOf(torchOn));
                return;
            }
            default: {
                QrCodeReaderFragment fragment = (QrCodeReaderFragment) owner;
                Boolean torchOn = (Boolean) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(torchOn, "it");
                // The image is the opposite of the state: torch on shows button_torch_off, and
                // torch off shows button_torch_on.
                int drawableId = torchOn.booleanValue() ? R.drawable.button_torch_off : R.drawable.button_torch_on;
                Context context = fragment.getContext();
                // A fragment with no context has no resources, so the update is skipped.
                Resources resources = context != null ? context.getResources() : null;
                if (resources != null) {
                    ImageView torchButton = fragment.torchButton;
                    if (torchButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mTorchButton");
                        throw null;
                    }
                    torchButton.setImageBitmap(BitmapFactory.decodeResource(resources, drawableId));
                }
                return;
            }
        }
    }
}
