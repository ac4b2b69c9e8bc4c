/*
 * Declares two listener interfaces with the same failure and cancel callbacks, a career callback
 * that supplies, receives and reports a career input, and static request entry points. Every
 * static method body is empty, so calls return at once and never invoke the callback or listener
 * passed in.
 */
package app.request;

import com.talsavel.aky.bean.body.job.InsertCollectionCareerInput;
import com.trello.rxlifecycle2.LifecycleTransformer;

public class AttentionApi {

    // ========== 结果监听器 ==========

    public interface ResultListener {
        void onFail(String msg);

        void onCancel();
    }

    public interface StatusListener {
        void onFail(String msg);

        void onCancel();
    }

    /**
     * getCareer supplies an input, onCareer hands one in, and onResult reports a boolean outcome;
     * nothing in this class invokes any of them.
     */
    public interface CareerCallback {
        void onCareer(InsertCollectionCareerInput input);

        void onResult(boolean success);

        InsertCollectionCareerInput getCareer();
    }

    // ========== 空方法 ==========

    public static void loadCareer(CareerCallback callback) {
        // do nothing
    }

    public static void submitCareer(CareerCallback callback) {
        // do nothing
    }

    public static void requestPage(LifecycleTransformer lifecycle, String accessToken,
                                   int requestBy, ResultListener listener) {
        // do nothing
    }

    public static void requestCollegePage(int pageIndex) {
        // do nothing
    }

    public static void requestArticlePage(int pageIndex) {
        // do nothing
    }

    public static void requestWithCache(LifecycleTransformer lifecycle, int input,
                                        String token, String accessToken, ResultListener listener) {
        // do nothing
    }

    public static void requestMajorPage(int pageIndex) {
        // do nothing
    }
}
