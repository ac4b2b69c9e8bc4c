/*
 * Requests the device OAID from MdidSdkHelper, registering the helper itself as the identifier
 * listener. requestOaid initializes the SDK and, for five specific result codes, records a false
 * state on the application. The SDK then calls OnSupport, which stores the identifier and flag on
 * the application and forwards the identifier to the optional OaidCallback.
 */
package util.helper;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.talsavel.aky.application.MyApplication;

public class OaidHelper implements IIdentifierListener {
    private OaidCallback callback;

    public OaidHelper(OaidCallback callback) {
        this.callback = callback;
    }

    private int initOaidSdk(Context context) {
        return MdidSdkHelper.InitSdk(context, true, this);
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {
        if (_supplier == null) {
            return;
        }
        String oaid = _supplier.getOAID();
        MyApplication.getInstance2().setOaid(oaid);
        // The isSupport flag is what gets stored through setLimitTracking.
        MyApplication.getInstance2().setLimitTracking(isSupport);
        if (callback != null) {
            callback.onOaidReady(oaid);
        }
    }

    public void requestOaid(Context context) {
        long l = System.currentTimeMillis();
        int result = initOaidSdk(context);
        long l2 = System.currentTimeMillis();
        // Each of these five codes records false together with the code itself; any other result
        // records nothing.
        if (result == 1008612) {
            MyApplication.getInstance2().setOaidState(false, result);
        } else if (result == 1008613) {
            MyApplication.getInstance2().setOaidState(false, result);
        } else if (result == 1008611) {
            MyApplication.getInstance2().setOaidState(false, result);
        } else if (result == 1008614) {
            MyApplication.getInstance2().setOaidState(false, result);

        } else if (result == 1008615) {
            MyApplication.getInstance2().setOaidState(false, result);

        }

    }
    public interface OaidCallback {
        void onOaidReady(@NonNull String oaid);
    }
}
