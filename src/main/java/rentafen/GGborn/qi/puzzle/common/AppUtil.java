/*
 * Produces a second-precision timestamp string for the current moment and keeps two
 * property-related names.
 */
package rentafen.GGborn.qi.puzzle.common;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AppUtil {

    static String AD_PROPERTIES_FILE = "ad.properties";
    static String APP_KEY_NAME = "APP_KEY";
    /**
     * The pattern gives a two-digit year and a 24-hour clock, in the default locale and time zone.
     */
    static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yy-MM-dd HH:mm:ss");

    public static String currentTimestamp() {
        return DATE_FORMAT.format(new Date(System.currentTimeMillis()));
    }
}
