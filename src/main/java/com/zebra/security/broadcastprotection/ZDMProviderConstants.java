/*
 * Collects the names a client uses to reach a content provider under one authority: URIs built
 * from that authority plus a path segment, table and column names, result codes and messages, and
 * three checked exceptions. Each Uri is built once, when its class is initialized, from
 * AUTHORITY_URI and one of the outer string constants. Nothing here holds mutable state.
 */
package com.zebra.security.broadcastprotection;

import android.net.Uri;

public class ZDMProviderConstants {
    public static final String AUTHORITY = "com.zebra.devicemanager.zdmcontentprovider";
    public static final Uri AUTHORITY_URI = Uri.parse("content://" + AUTHORITY);

    public static final String DELEGATION_URI = "Delegation";
    public static final int CONTENT_URI_CODE = 0;
    public static final int SINGLE_ROW_URI_CODE = 1;
    public static final String DATABASE_NAME = "delegation_scopedb";
    public static final String INPUT_INVALID = "Invalid Input Values";
    public static final String UNKNOWN_URI = "Unknown Uri";
    public static final String EXCEPTION_DELEGATION = "App is not Delegated to perform current operation";
    public static final String Z_DELEGATION_QUERY_SCOPE = "z_delegation_query_scope";
    public static final String ACQUIRE_TOKEN = "AcquireToken";
    public static final String DELEGATION__METHOD = "Delegation";
    public static final String VERIFY_TOKEN = "VerifyToken";
    public static final String VERIFY_BIND_SERVICE = "VerifyBindService";
    public static final String VERIFY_APP_PERMISSION = "VerifyAppPermission";
    public static final String SYSTEM_SETTING_UI = "SystemSettingsUI";

    public static final class Delegation {
        public static final Uri DELEGATION_CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, DELEGATION_URI);
        /**
         * Same path as DELEGATION_CONTENT_URI with a "/#" segment added, giving the single-row
         * form of the delegation path.
         */
        public static final Uri DELEGATION_ROW_CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, DELEGATION_URI + "/#");
        public static final String DELEGATION_TABLE_NAME = "delegation";

        // delegation table below
        public static final String DELEGATION_USER_ID = "user_id";
        public static final String COLUMN_PACKAGE_NAME = "package_name";
        public static final String COLUMN_SIGNATURE = "signature";
        public static final String DELEGATION_SCOPE = "delegation_scope";

    }

    public static final class Token {
        public static final Uri ACQUIRE_TOKEN_URI = Uri.withAppendedPath(AUTHORITY_URI, ACQUIRE_TOKEN);
        public static final String TOKEN_TABLE_NAME = "token";
        public static final String COLUMN_TOKEN_USER_ID = "id";
        public static final String TOKEN_COLUMN = "token";
        public static final String TOKEN_TIMEOUT_TIME = "token_timeout_time";
        /**
         * The product is 86,400,000 milliseconds, which is one day. It is computed in int
         * arithmetic and fits below Integer.MAX_VALUE before widening to long, so a larger
         * multiplier could overflow here.
         */
        public static final long TOKEN_EXPIRE_TIME = 1000 * 60 * 60 * 24;
        public static final String COLUMN_DELEGATION_USER_ID = "delegation_user_id";

        public static final String INVALID_CALLER = "Invalid Caller";
    }

    public static final class VerifyToken {
        public static final Uri VERIFY_TOKEN_URI  = Uri.withAppendedPath(AUTHORITY_URI, VERIFY_TOKEN);

        /**
         * A valid token maps to 0 and an expired one to -1. TOKEN_INVALID and TOKEN_EXPIRED are
         * the matching message strings.
         */
        public static final long TOKEN_VALID_CODE = 0;
        public static final String TOKEN_INVALID = "Invalid Token";
        public static final String TOKEN_EXPIRED = "Token Expired";
        public static final long TOKEN_EXPIRED_CODE = -1;

    }

    /**
     * Names the columns of a result cursor: the query's name, its result, a service identifier and
     * an app permission.
     */
    public static final class CustomCursor {
       public static final String COLUMN_QUERY_NAME = "query_name";
       public static final String COLUMN_QUERY_RESULT = "query_result";
       public static final String COLUMN_SERVICE_IDENTIFIER ="service_identifier";
       public static final String COLUMN_PERMISSION = "app_permission";
    }

    /**
     * Each Uri appends one of the outer method-name strings (VerifyBindService,
     * VerifyAppPermission, SystemSettingsUI) to the authority.
     */
    public static final class QueryUri {
        public static final Uri VERIFY_BIND_SERVICE_URI = Uri.withAppendedPath(AUTHORITY_URI, VERIFY_BIND_SERVICE);
        public static final Uri VERIFY_PERMISSION_URI = Uri.withAppendedPath(AUTHORITY_URI, VERIFY_APP_PERMISSION);
        public static final Uri SYSTEM_SETTINGS_UI_URI  = Uri.withAppendedPath(AUTHORITY_URI, SYSTEM_SETTING_UI);
    }

    /**
     * This and the two token exceptions below extend Exception, so they are checked and callers
     * must catch or declare them. Each carries only a message.
     */
    public static class UnknownException extends Exception {
        public UnknownException(String message) {
            super(message);
        }
    }

    public static class TokenExpiredException extends Exception {
        public TokenExpiredException(String message) {
            super(message);
        }
    }

    public static class TokenInvalidException extends Exception {
        public TokenInvalidException(String message) {
            super(message);
        }
    }

}
