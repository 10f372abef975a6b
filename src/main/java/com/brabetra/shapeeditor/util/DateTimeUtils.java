package com.brabetra.shapeeditor.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtils {

    /**
     * The local date and time to the second, as "yyyy-MM-dd_HH:mm:ss". Once ':' is replaced it is
     * a valid file name.
     */
    public static String getCurrentDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss", Locale.US).format(new Date());
    }
}
