/*
 * A Glide cache key that adds no bytes to the disk-cache digest. Equality is object identity, so
 * callers share the EMPTY instance to get matching keys.
 */
package signature;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class EmptySignature implements Key {
    public static final EmptySignature EMPTY = new EmptySignature();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Empty implementation

    }
    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
