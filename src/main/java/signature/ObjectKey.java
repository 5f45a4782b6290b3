/*
 * Wraps a non-null object as a cache key. In-memory equality and hashing delegate to the object,
 * while the disk key digests the bytes of its toString in Key's CHARSET.
 */
package signature;

import java.security.MessageDigest;
import java.util.Objects;

import com.bumptech.glide.load.Key;

/**
 * A basic {@link Key} implementation that uses the given {@link Object} to update a
 * {@link MessageDigest}.
 *
 */
public final class ObjectKey implements Key {
    public final Object key;

    public ObjectKey(Object object) {
        Objects.requireNonNull(object, "Argument must not be null");
        this.key = object;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public final String toString() {
        return "ObjectKey{" +
                "object=" + key +
                '}';
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Two objects that are not equal but print the same text give the same disk digest while
        // staying distinct keys in memory.
        messageDigest.update(key.toString().getBytes(CHARSET));
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }
}
