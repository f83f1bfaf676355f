/*
 * Static helpers used across the SDK. They read locales, screen density, resource ids and app
 * details from the context returned by Crisp.getContext, and they generate message ids and request
 * ids. Methods that need a context fall back to an empty list, 0, a fixed density or "<unknown>"
 * when none is available. The request counter is one static field shared by every caller.
 */
package im.crisp.client.internal.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.core.content.pm.PackageInfoCompat;

import im.crisp.client.Crisp;
import im.crisp.client.internal.model.ChatMessage;
import im.crisp.client.internal.network.socket.packet.PacketType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

public final class SystemUtils {
    public static final long SPECIAL_ID_1 = -10001;
    public static final long SPECIAL_ID_2 = -10002;
    public static final long SPECIAL_ID_3 = -10003;
    public static final long SPECIAL_ID_4 = -10004;

    public static final Date MIN_DATE = new Date(Long.MIN_VALUE);
    public static final Date MAX_DATE = new Date(Long.MAX_VALUE);

    private static final int RANDOM_BOUND = 100000;
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
    private static final List<Long> SPECIAL_IDS = Arrays.asList(SPECIAL_ID_1, SPECIAL_ID_2, SPECIAL_ID_3, SPECIAL_ID_4);

    private static int requestCounter = 0;

    /**
     * list of system locales (or just the default one below API 24)
     */
    public static List<String> getLocales() {
        Context ctx = Crisp.getContext();
        if (ctx == null) {
            return Collections.emptyList();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            final LocaleList locales = ctx.getResources().getConfiguration().getLocales();
            int size = locales.size();
            ArrayList<String> localeList = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                Locale locale = locales.get(i);
                String language = locale.getLanguage();
                String country = locale.getCountry();
                // Each locale becomes its language, plus a hyphen and the country when one is set,
                // so en_US gives "en-US" and plain fr gives "fr". Locales with an empty language
                // are dropped.
                if (!language.isEmpty()) {
                    localeList.add(language + (!country.isEmpty() ? "-" + country : ""));
                }
            }
            return localeList;
        } else {
            ArrayList<String> localeList = new ArrayList<>(1);
            @SuppressWarnings("deprecation")
            Locale locale = ctx.getResources().getConfiguration().locale;
            String language = locale.getLanguage();
            String country = locale.getCountry();
            if (!language.isEmpty()) {
                localeList.add(language + (!country.isEmpty() ? "-" + country : ""));
            }
            return localeList;
        }
    }

    public static float dpToPx(int dp) {
        // Multiplies by the display density, so 180 dp at density 2.0 gives 360 px; pxToDp divides
        // by the same factor.
        return dp * getDensity();
    }

    public static float pxToDp(float px) {
        return px / getDensity();
    }

    public static int getStringResId(String name) {
        Context ctx = Crisp.getContext();
        if (ctx == null) {
            return 0;
        }
        String packageName = ctx.getPackageName();
        // getIdentifier returns 0 when no string resource has that name, the same value returned
        // when no context is available.
        return ctx.getResources().getIdentifier(name, "string", packageName);
    }

    public static long generateId(Date date) {
        Random r = new Random();
        // Shifting the millisecond timestamp left by 6 leaves the low 6 bits for a random value
        // from 0 to 63. A time of 1000 ms gives an id from 64000 to 64063, so ids from different
        // milliseconds never overlap.
        long id = date.getTime() << 6;
        return id + r.nextInt(64);
    }

    public static String getFormattedDate() {
        return DATE_FORMAT.format(new Date());
    }

    public static String generateRequestId(PacketType.PacketKind kind) {
        Random r = new Random();
        int random = r.nextInt(RANDOM_BOUND);
        // The counter is incremented before use, so the first id ends in "/1". The result is the
        // kind value, a random number below 100000 and the counter, for example "<kind>/4217/1".
        return kind.getValue() + "/" + random + "/" + (++requestCounter);
    }

    public static boolean isSpecialId(ChatMessage message) {
        return SPECIAL_IDS.contains(message.getId());
    }

    public static int getDrawableResId(String name) {
        // A null name or a missing context both give 0, the same result getIdentifier gives for an
        // unknown drawable.
        if (name == null) {
            return 0;
        }
        Context ctx = Crisp.getContext();
        if (ctx == null) {
            return 0;
        }
        String packageName = ctx.getPackageName();
        return ctx.getResources().getIdentifier(name, "drawable", packageName);
    }

    public static boolean isRtlLayout() {
        // Judged from the default locale only, not from any view's configured layout direction.
        int localeDir = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
        return localeDir == View.LAYOUT_DIRECTION_RTL;
    }

    public static int getTimezoneOffsetMinutes() {
        TimeZone tz = TimeZone.getDefault();
        Date dateTime = new Date();
        // Uses the offset in effect right now, so daylight saving time is included. Integer
        // division truncates toward zero: 3600000 ms gives 60 and -12600000 ms gives -210.
        return tz.getOffset(dateTime.getTime()) / 1000 / 60;
    }

    /**
     * 获取用户代理字符串
     */
    @SuppressWarnings("SpellCheckingInspection")
    public static String getUserAgent() {
        String userAgent = "<unknown>";

        Context ctx = Crisp.getContext();
        if (ctx != null) {
            try {
                PackageManager pm = ctx.getPackageManager();
                PackageInfo appInfo = pm.getPackageInfo(ctx.getPackageName(), 0);

                String appName = ctx.getApplicationInfo().loadLabel(pm).toString();
                // The 64-bit version code holds the major version in its upper 32 bits and the
                // version code in its lower 32. A major of 0 is left out, so code 42 gives "42",
                // while major 2 with code 5 gives "2.5".
                int versionMajor = (int) (PackageInfoCompat.getLongVersionCode(appInfo) >> 32);
                String versionMajorStr = versionMajor != 0 ? (versionMajor + ".") : "";
                String versionMinorStr = String.valueOf((int) PackageInfoCompat.getLongVersionCode(appInfo));

                String androidVersion = Build.VERSION.RELEASE;
                String androidBuild = Build.VERSION.INCREMENTAL;

                // 用户代理的格式如下:
                // app-name/version-major.version-minor (Version android-version (Build android-build))

                userAgent = appName + '/'
                        + versionMajorStr + versionMinorStr
                        + " (Version " + androidVersion + " (Build " + androidBuild + "))";
            } catch (PackageManager.NameNotFoundException e) {
                // On this exception userAgent keeps its "<unknown>" value, which is also what is
                // returned when no context exists.
                Log.w("Crisp", "Unable to retrieve app versionCode, set userAgent to <unknown>");
            }
        }

        return userAgent;
    }

    public static float getDensity() {
        Context ctx = Crisp.getContext();
        if (ctx == null) {
            // Without a context a fixed density of 4.0 is used, and dpToPx and pxToDp inherit it.
            return 4.0F;
        }
        DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
        return metrics.density;
    }
}
