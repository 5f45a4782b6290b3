/*
 * Holds either a frame-info holder with a fixed value or a result handler paired with an error
 * result, depending on which constructor built it.
 */
package animation;

import adinternal.ErrorResult;
import adinternal.ResponseData;
import adinternal.ResultHandler;
import adinternal.ValueCallback;

import com.airbnb.lottie.value.LottieFrameInfo;

public final class KeyframeCallback implements ValueCallback {

    public final Object holder;
    public Object value;


    public KeyframeCallback(Object value) {
        this.holder = new LottieFrameInfo<>();
        this.value = value;
    }


    // Stores both arguments in the holder and returns the kept value
    public final Object update(Object first, Object second) {
        // The cast expects the holder made by the one-argument constructor; a holder that is not a
        // LottieFrameInfo throws ClassCastException here. The numeric arguments passed to set are
        // all zero.
        LottieFrameInfo frameInfo = (LottieFrameInfo) this.holder;
        frameInfo.set(0, 0, first, second, 0, 0, 0);
        return this.value;
    }


    public KeyframeCallback(ResultHandler handler, ErrorResult errorResult) {
        this.holder = handler;
        this.value = errorResult;
    }

    @Override
    public final void accept(Object obj) {
        ResponseData data = (ResponseData) obj;
    }
}
