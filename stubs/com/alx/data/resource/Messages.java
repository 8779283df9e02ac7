// Stand-in for the host's user interface texts.
package com.alx.data.resource;

public final class Messages {

    public static final String Text_Type = "Type";

    private Messages() {
    }
}
