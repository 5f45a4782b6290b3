package animation;

import adinternal.ErrorResult;
import adinternal.ResponseData;
import adinternal.ResultHandler;
import adinternal.ValueCallback;

/**
 * The meaning of the two fields depends on which constructor ran; update works only after the
 * single-argument constructor.
 */
public final class KeyframeCallback implements ValueCallback {

    public final Object holder;
    public Object pair;


    public KeyframeCallback(Object type) {
        this.holder = new ArgumentHolder<>();
        this.pair = type;
    }


    // Stores both arguments in the holder and returns the kept value
    public final Object update(Object first, Object second) {
        // This cast throws ClassCastException if the instance was built with the handler
        // constructor.
        ArgumentHolder argumentHolder = (ArgumentHolder) this.holder;
        argumentHolder.first = first;
        argumentHolder.second = second;
        return this.pair;
    }


    public KeyframeCallback(ResultHandler handler, ErrorResult errorResult) {
        this.holder = handler;
        this.pair = errorResult;
    }

    @Override
    public final void accept(Object obj) {
        ResponseData data = (ResponseData) obj;
    }
}
