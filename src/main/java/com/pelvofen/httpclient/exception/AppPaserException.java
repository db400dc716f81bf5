/*
 * The exception is checked, so callers must catch or declare it; it carries only a message.
 */
package com.pelvofen.httpclient.exception;

/**
 * A server reply that can not be read as the expected result.
 */
public class AppPaserException extends Exception {

    public AppPaserException(String message) {
        super(message);
    }
}
