// Stand-in for Google UMP's FormError (not served by the registry): the message of a form that could not be loaded or shown.
package com.google.android.ump;

public class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
