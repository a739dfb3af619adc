/*
 * Prints the provider's content URIs, routes delegation URIs through a UriMatcher the way a
 * provider would, and checks a token's age against the expiry limit. main runs these three steps
 * in turn. checkToken holds the only logic of its own and keeps no state.
 */
import android.content.UriMatcher;
import android.net.Uri;
import com.zebra.security.broadcastprotection.BuildConfig;
import com.zebra.security.broadcastprotection.ZDMProviderConstants;
import com.zebra.security.broadcastprotection.ZDMProviderConstants.Delegation;
import com.zebra.security.broadcastprotection.ZDMProviderConstants.TokenExpiredException;

/** A caller's side of the device manager's provider contract, on a plain JVM. */
public class Example {
    public static void main(String[] args) {
        System.out.println("library " + BuildConfig.VERSION_NAME);
        // The row URI ends in a literal '#' segment, so printing it shows the matcher pattern, not
        // a usable row address.
        Uri[] uris = {Delegation.DELEGATION_CONTENT_URI, Delegation.DELEGATION_ROW_CONTENT_URI,
                ZDMProviderConstants.Token.ACQUIRE_TOKEN_URI, ZDMProviderConstants.VerifyToken.VERIFY_TOKEN_URI,
                ZDMProviderConstants.QueryUri.VERIFY_BIND_SERVICE_URI,
                ZDMProviderConstants.QueryUri.VERIFY_PERMISSION_URI,
                ZDMProviderConstants.QueryUri.SYSTEM_SETTINGS_UI_URI};
        for (Uri uri : uris) {
            System.out.println(uri);
        }

        UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
        matcher.addURI(ZDMProviderConstants.AUTHORITY, ZDMProviderConstants.DELEGATION_URI,
                ZDMProviderConstants.CONTENT_URI_CODE);
        // Taking the row pattern from the row URI's own path keeps the matcher in step with that
        // constant; the '#' segment accepts only digits.
        matcher.addURI(ZDMProviderConstants.AUTHORITY, Delegation.DELEGATION_ROW_CONTENT_URI.getPath(),
                ZDMProviderConstants.SINGLE_ROW_URI_CODE);
        // The empty suffix gets CONTENT_URI_CODE and "/42" gets SINGLE_ROW_URI_CODE. "/abc" fails
        // '#' and falls to UriMatcher.NO_MATCH (-1).
        for (String path : new String[] {"", "/42", "/abc"}) {
            Uri uri = Uri.parse(Delegation.DELEGATION_CONTENT_URI + path);
            System.out.println("match " + uri + " -> " + matcher.match(uri));
        }

        // With the issue time at zero, each probe value is itself the elapsed time: one
        // millisecond under the limit, then one over.
        long issuedAt = 0;
        for (long now : new long[] {ZDMProviderConstants.Token.TOKEN_EXPIRE_TIME - 1,
                ZDMProviderConstants.Token.TOKEN_EXPIRE_TIME + 1}) {
            try {
                checkToken(issuedAt, now);
                System.out.println("token at " + now + " ms: valid");
            } catch (TokenExpiredException e) {
                System.out.println("token at " + now + " ms: " + e.getMessage());
            }
        }
    }

    /**
     * The comparison is strict, so a token exactly TOKEN_EXPIRE_TIME old still passes. Only older
     * ones throw the checked exception carrying the TOKEN_EXPIRED message.
     */
    static void checkToken(long issuedAt, long now) throws TokenExpiredException {
        if (now - issuedAt > ZDMProviderConstants.Token.TOKEN_EXPIRE_TIME) {
            throw new TokenExpiredException(ZDMProviderConstants.VerifyToken.TOKEN_EXPIRED);
        }
    }
}
