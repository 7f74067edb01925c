// Stands in for the runtime library that no registry serves: dates as milliseconds, with one process-wide pattern.
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class DateTime {
    private static SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");

    /** Sets the pattern that Date and DateParse use from now on, in the whole process. */
    public static void setDateFormat(String pattern) { format = new SimpleDateFormat(pattern); }

    public static String getDateFormat() { return format.toPattern(); }

    public static String Date(long ticks) { return format.format(new java.util.Date(ticks)); }

    /** Fails with ParseException when the text doesn't match the pattern (an empty text included). */
    public static long DateParse(String text) throws ParseException { return format.parse(text).getTime(); }

    public static long getNow() { return System.currentTimeMillis(); }
}
