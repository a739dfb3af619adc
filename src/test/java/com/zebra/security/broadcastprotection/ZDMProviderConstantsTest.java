/*
 * Robolectric tests that pin down the provider contract. Each content URI must be the authority
 * plus a fixed path. A UriMatcher set up from the constants must tell the table from one numeric
 * row. The token lifetime, status codes and exception messages must keep fixed values. The tests
 * share no state.
 */
package com.zebra.security.broadcastprotection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.UriMatcher;
import android.net.Uri;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZDMProviderConstantsTest {

    @Test
    public void contentUrisAreBuiltFromAuthority() {
        // The base is spelled out literally, so a changed AUTHORITY fails the string assert as
        // well as the authority assert.
        String base = "content://com.zebra.devicemanager.zdmcontentprovider/";
        Uri[] uris = {ZDMProviderConstants.Delegation.DELEGATION_CONTENT_URI,
                ZDMProviderConstants.Delegation.DELEGATION_ROW_CONTENT_URI,
                ZDMProviderConstants.Token.ACQUIRE_TOKEN_URI,
                ZDMProviderConstants.VerifyToken.VERIFY_TOKEN_URI,
                ZDMProviderConstants.QueryUri.VERIFY_BIND_SERVICE_URI,
                ZDMProviderConstants.QueryUri.VERIFY_PERMISSION_URI,
                ZDMProviderConstants.QueryUri.SYSTEM_SETTINGS_UI_URI};
        // This array is aligned with uris by index; the row entry keeps its literal '#' pattern
        // segment.
        String[] paths = {"Delegation", "Delegation/#", "AcquireToken", "VerifyToken",
                "VerifyBindService", "VerifyAppPermission", "SystemSettingsUI"};
        for (int i = 0; i < uris.length; i++) {
            assertEquals(base + paths[i], uris[i].toString());
            assertEquals(ZDMProviderConstants.AUTHORITY, uris[i].getAuthority());
        }
    }

    @Test
    public void matcherTellsTableFromOneNumericRow() {
        UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
        matcher.addURI(ZDMProviderConstants.AUTHORITY, ZDMProviderConstants.DELEGATION_URI,
                ZDMProviderConstants.CONTENT_URI_CODE);
        // The row path is "/Delegation/#", so only a single all-digit segment after the table path
        // matches it.
        matcher.addURI(ZDMProviderConstants.AUTHORITY,
                ZDMProviderConstants.Delegation.DELEGATION_ROW_CONTENT_URI.getPath(),
                ZDMProviderConstants.SINGLE_ROW_URI_CODE);
        Uri table = ZDMProviderConstants.Delegation.DELEGATION_CONTENT_URI;
        assertEquals(ZDMProviderConstants.CONTENT_URI_CODE, matcher.match(table));
        assertEquals(ZDMProviderConstants.SINGLE_ROW_URI_CODE,
                matcher.match(Uri.withAppendedPath(table, "7")));
        // The non-digit id "x" fits neither pattern, so match returns the NO_MATCH default that
        // was given to the constructor.
        assertEquals(UriMatcher.NO_MATCH, matcher.match(Uri.withAppendedPath(table, "x")));
    }

    @Test
    public void tokenLifetimeCodesAndCheckedExceptions() {
        // One day is 86,400,000 ms. The example's checkToken compares the elapsed time against
        // this value.
        assertEquals(TimeUnit.DAYS.toMillis(1), ZDMProviderConstants.Token.TOKEN_EXPIRE_TIME);
        // The status codes are longs, so the literals carry the L suffix to pick the long overload
        // of assertEquals.
        assertEquals(0L, ZDMProviderConstants.VerifyToken.TOKEN_VALID_CODE);
        assertEquals(-1L, ZDMProviderConstants.VerifyToken.TOKEN_EXPIRED_CODE);
        Exception[] thrown = {
                new ZDMProviderConstants.TokenExpiredException(ZDMProviderConstants.VerifyToken.TOKEN_EXPIRED),
                new ZDMProviderConstants.TokenInvalidException(ZDMProviderConstants.VerifyToken.TOKEN_INVALID),
                new ZDMProviderConstants.UnknownException(ZDMProviderConstants.UNKNOWN_URI)};
        // Index-aligned with thrown; each message is the constant that was passed to that
        // exception's constructor.
        String[] messages = {"Token Expired", "Invalid Token", "Unknown Uri"};
        for (int i = 0; i < thrown.length; i++) {
            // Each exception must be checked, so callers such as checkToken have to declare it or
            // catch it.
            assertFalse(thrown[i] instanceof RuntimeException);
            assertEquals(messages[i], thrown[i].getMessage());
        }
    }
}
