package o5;

import com.google.android.gms.common.api.Api;

/**
 * Marker type; it adds no members to Api.Client.
 */
public interface SignInClient extends Api.Client {}
