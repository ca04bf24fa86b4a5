/*
 * Holds process-wide app state as public static fields, together with helpers for language tables,
 * list diffing, store and share intents, toasts, analytics and a network translation call.
 * translateText encodes its arguments and fetches a JSON reply through downloadText from one
 * endpoint. If that reply yields no text, it tries a second endpoint whose reply has a different
 * shape. getLanguages and getColorSchemes fill static lists on their first call and hand back the
 * same lists later, and buildSettingsItems rebuilds the shared settingsItems list from
 * getLanguages and three installed-package checks. Since all state is static, every caller in the
 * process reads and writes the same values.
 */
package ads.config;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import base.BaseActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.elranix.best.language.translator.dictionary.R;

import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import model.ChatItem;
import model.HistoryItem;
import model.Language;
import ads.config.LanguageEntry;
import model.SectionItem;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;


/**
 * Declared abstract and holding only static members, so it is used through the class name and
 * never instantiated.
 */
public abstract class TranslatorUtils {
    /**
     * Starts as "en", the same short code form passed as the fifth constructor argument of the
     * English entry in getLanguages.
     */
    public static String defaultLanguage = "en";
    /**
     * Zero-based, starting at the first position.
     */
    public static int selectedTabIndex = 0;
    /**
     * Starts as an empty string rather than null, so string methods can be called on it before
     * anything is assigned.
     */
    public static String cameraText = "";

    /**
     * areContentsTheSame compares the text of two HistoryItems and areItemsTheSame their ids. Both cast
     * without checking, so the list may hold only HistoryItem objects.
     */
    public static final androidx.recyclerview.widget.DiffUtil.ItemCallback historyDiffCallback = new androidx.recyclerview.widget.DiffUtil.ItemCallback() {
        // DiffUtil calls this only for pairs that areItemsTheSame has already matched by id, so it
        // decides whether a matched row needs rebinding.
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return isSameText((HistoryItem) oldItem, (HistoryItem) newItem);
        }

        // Decides whether two entries are the same item, so DiffUtil can tell a move or change
        // from a removal plus an insertion.
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return isSameId((HistoryItem) oldItem, (HistoryItem) newItem);
        }

        public boolean isSameText(HistoryItem oldItem, HistoryItem newItem) {
            // Calls equals on the old item's text, so a null new text just gives false, while a
            // null old text throws NullPointerException inside DiffUtil.
            return oldItem.getText().equals(newItem.getText());
        }

        public boolean isSameId(HistoryItem oldItem, HistoryItem newItem) {
            // Uses ==, which matches value equality only if getId returns a primitive; for a boxed
            // return type it would compare references.
            return oldItem.getId() == newItem.getId();
        }
    };

    /**
     * Same contract for ChatItem: areContentsTheSame compares text, areItemsTheSame id, and the old item's text must not
     * be null.
     */
    public static final androidx.recyclerview.widget.DiffUtil.ItemCallback chatDiffCallback = new androidx.recyclerview.widget.DiffUtil.ItemCallback() {
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            // DiffUtil reaches this only after areItemsTheSame returned true for the pair.
            return isSameText((ChatItem) oldItem, (ChatItem) newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return isSameId((ChatItem) oldItem, (ChatItem) newItem);
        }

        public boolean isSameText(ChatItem oldItem, ChatItem newItem) {
            // The comparison is case-sensitive and exact, so "Hi" and "hi " count as different
            // contents and the row is rebound.
            return oldItem.text.equals(newItem.text);
        }

        public boolean isSameId(ChatItem oldItem, ChatItem newItem) {
            // Reads the id field directly with ==, which compares values if the field is primitive
            // and references if it is boxed.
            return oldItem.id == newItem.id;
        }
    };

    /**
     * Banner and interstitial switches both start enabled, while adsEnabled below starts false;
     * all three are independent fields, and no code here derives one from another.
     */
    public static boolean bannerEnabled = true;
    public static    boolean interstitialEnabled = true;

    /**
     * The reference is final but the contents are not; getLanguages fills this raw list once, when
     * it is empty, and returns it to every caller.
     */
    public static final ArrayList languageCache = new ArrayList();

    /**
     * Day counts are held as long values, starting at 1, 30 and 6 days for these three fields.
     */
    public static long trialDays = 1L;
    public static long reminderIntervalDays = 30L;
    public static long reviewPromptDays = 6L;

    /**
     * Created with no initial value, so getValue returns null and observers get no callback until
     * something posts or sets a Boolean.
     */
    public static MutableLiveData<Boolean> appEvents = new MutableLiveData<>();

    /**
     * Starts false, unlike the ad-specific switches above it.
     */
    public static boolean adsEnabled = false;
    /**
     * This run of feature switches, down to autoCopyEnabled, all start true; they are plain
     * statics, so nothing in this class saves them, and they return to these defaults whenever the
     * process restarts.
     */
    public static boolean appOpenAdAllowed = true;
    public static boolean showSuggestion = true;
    public static boolean showShareButton = true;
    public static boolean showTranslateHistory = true;
    public static boolean showVoiceInput = true;
    public static boolean showOfflineMode = true;
    public static boolean showDarkTheme = true;
    public static boolean showNotifications = true;
    public static boolean vibrateOnTap = true;
    public static boolean showWordOfDay = true;
    public static boolean showFavorites = true;
    public static boolean showLanguageFlags = true;
    public static boolean showTextToSpeech = true;
    public static boolean showAutoDetect = true;
    public static boolean showSwapButton = true;
    public static boolean showClipboardButton = true;
    public static boolean autoSpeakEnabled = true;
    public static boolean autoCopyEnabled  = true;

    /**
     * Starts false at each process start, because nothing here loads it from storage.
     */
    public static boolean isRated = false;

    public static boolean showPrivacyBanner = true;
    public static boolean showStoreLink = true;

    /**
     * A boxed Boolean, unlike the other switches, so it can be assigned null, and unboxing a null
     * value in a condition throws NullPointerException.
     */
    public static Boolean colorSchemeChanged = false;

    /**
     * Uses the same short code form as defaultLanguage and also starts at "en".
     */
    public static String dictionaryLanguage = "en";

    /**
     * After one loadColorSchemes call, colorSchemes holds five colors at positions 0 to 4, and
     * position 0 is R.color.default_scheme.
     */
    public static int colorSchemeIndex = 0;

    /**
     * Starts true, like showColorSchemes and keepScreenOn below; useLargeFont is the exception in
     * this group and starts false.
     */
    public static boolean showMoreApps = true;

    public static boolean showColorSchemes = true;
    public static boolean keepScreenOn = true;

    public static boolean useLargeFont = false;

    public static boolean showSettingsDivider = true;

    /**
     * historyLimit, maxFavorites and maxHistory all start at 5 and are long values, so comparing
     * them with an int size widens the int.
     */
    public static long historyLimit = 5;

    public static boolean showAdRewards = true;

    public static long maxFavorites = 5;

    public static long maxHistory = 5;

    public static boolean showHapticFeedback = true;

    public static boolean showProgressBar = true;

    /**
     * One of the few display switches that starts false.
     */
    public static boolean showSpeechRate = false;

    public static boolean showTranslationCard = true;

    public static boolean showTransliteration = true;

    public static boolean showSourceText = true;

    /**
     * Numeric tuning values from here on are longs: font scale 1, retries 3, parallel requests 2,
     * text length bounds 1 and 4.
     */
    public static long fontScaleLevel = 1;

    public static long retryCount = 3;

    public static long maxParallelRequests = 2;

    public static long minTextLength = 1;

    public static long maxTextLength = 4;

    public static boolean showKeyboardShortcut = true;

    public static boolean showFullscreenMode = true;

    public static boolean showSwipeGesture = true;

    /**
     * Starts at 1 rather than 0.
     */
    public static long pageIndex = 1;

    public static boolean showCopyToast = true;

    public static boolean showSaveButton = true;

    public static boolean showShareIntent = true;

    public static boolean showReverseButton = true;

    /**
     * Starts at 3 and, like the other counters, holds a plain long with no bounds check in this
     * class.
     */
    public static long dailyQuota = 3;

    public static boolean showLanguageSearch = true;

    public static boolean showInfoPopup = true;

    public static boolean showErrorDialog = true;

    public static boolean showNetworkBanner = true;

    /**
     * Starts false, so online use is the default state.
     */
    public static boolean isOfflineOnly = false;

    public static boolean showUpdateNotice = true;

    public static boolean showTutorial = true;

    public static boolean showFeedbackPrompt = true;

    public static boolean showHelpMenu = true;

    /**
     * A duration of 14 held in a long; any conversion to milliseconds is up to the caller.
     */
    public static long splashSeconds = 14;

    /**
     * Both pick-behaviour switches start false.
     */
    public static boolean skipTranslateOnTargetPick = false;

    public static boolean keepInputOnSourcePick = false;

    public static boolean showRetryButton = true;

    public static boolean showPlaceholderText = true;

    /**
     * Starts empty, so appending it to a store URL leaves that URL unchanged until it is assigned.
     */
    public static String playStoreUrlSuffix = "";

    /**
     * Starts at 1, while selectedTabIndex starts at 0.
     */
    public static  int dictionaryTab = 1;
    public static boolean debugMode = false;
    public static boolean testAdsMode = false;
    /**
     * Starts at 1 as a long.
     */
    public static long launchCount = 1L;

    /**
     * Strings from here on start empty rather than null, so they can be concatenated or compared
     * before being assigned.
     */
    public static String lastTranslatedText = "";
    public static String firstResultText = "", secondResultText = "", thirdResultText = ""; // BookmarkResultActivity clears them on opening
    public static String lastSourceLanguage = "";
    public static String lastTargetLanguage = "";
    public static String shareMessage = "";
    public static String feedbackEmail = "";
    public static String privacyPolicyUrl = "";
    public static String termsUrl = "";
    public static String storeDeveloperId = "";
    public static String appVersionName = "";
    /**
     * Starts false.
     */
    public static boolean isAppPackageUnused = false;

    /**
     * The default package and display name strings can be reassigned at run time like every other
     * static here.
     */
    public static String appPackageName = "com.exampledev.best.language.translator";
    public static String appDisplayName = "ExampleDev";

    /**
     * buildSettingsItems clears and refills this same list object, so any adapter holding an
     * earlier result sees the new contents and needs a change notification.
     */
    public static ArrayList settingsItems = new ArrayList<>();

    // color values of the selectable app color schemes
    public static ArrayList colorSchemes = new ArrayList<>();

    /**
     * Builds a details-page URL for the given package; for example, "a.b" gives a URL ending in
     * "?id=a.b", with no encoding of the package name.
     */
    public static void openStoreListing(Context context, String packageName) {
        try {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
            Intent storeIntent = new Intent(Intent.ACTION_VIEW, uri);
            // Starting the activity only when some app can handle the URL avoids
            // ActivityNotFoundException; if no handler exists, nothing happens and no message is
            // shown.
            if (storeIntent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(storeIntent);
            }
        } catch (Exception ignored) {}
    }

    /**
     * Each animator is given only an end value, so it animates from the view's current scale to
     * 0.8. REVERSE with INFINITE then makes it shrink over 800 ms and grow back over 800 ms,
     * without end.
     */
    public static void startPulseAnimation(View view) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "scaleX", 0.8f);
        objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setDuration(800L);

        // The Y animator mirrors the X one with the same duration and is started right after it,
        // so both axes move together and the view keeps its proportions.
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(view, "scaleY", 0.8f);
        objectAnimator2.setRepeatMode(ValueAnimator.REVERSE);
        objectAnimator2.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator2.setDuration(800L);
        objectAnimator.start();
        objectAnimator2.start();
    }
    /**
     * Returns true when the fixed package is installed on this device, judged only by whether
     * getPackageInfo finds it.
     */
    public static boolean isCompassAppInstalled(Activity activity){
        boolean isPresent ;
        String compassAppPackage ="com.compass.digitalcompass.smartcompass.qiblacompass.compassapp";

        PackageManager pm = activity.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException for a missing package, and that
            // exception is the only signal of absence used here; the returned info is discarded.
            pm.getPackageInfo(
                    compassAppPackage,
                    PackageManager.GET_ACTIVITIES
            );
            isPresent = true;
        } catch (PackageManager.NameNotFoundException e) {
            isPresent = false;
        }
        return isPresent;
    }

    /**
     * Presence of GPS Navigation App
     * @param activity Activity Context;
     */
    public static boolean isGpsAppInstalled(Activity activity){
        // Same presence test as isCompassAppInstalled, against a different fixed package name.
        boolean isPresent ;
        String gpsAppPackage ="com.exampledev.gps.navigation.live.map.voice.translator";

        PackageManager pm = activity.getPackageManager();
        try {
            // Any exception other than NameNotFoundException is not caught and propagates to the
            // caller.
            pm.getPackageInfo(
                    gpsAppPackage,
                    PackageManager.GET_ACTIVITIES
            );
            isPresent = true;
        } catch (PackageManager.NameNotFoundException e) {
            isPresent = false;
        }
        return isPresent;
    }

    /**
     * Presence of Notepad App
     *
     * @param activity Activity Context;
     */
    public static boolean isNotepadAppInstalled(Activity activity) {
        // Same presence test again; buildSettingsItems calls all three checks each time it runs.
        boolean isPresent;
        String notepadAppPackage = "com.dailynotepad.easynotes.notebook";

        PackageManager pm = activity.getPackageManager();
        try {
            // Absence shows up only as a thrown NameNotFoundException, which maps to false.
            pm.getPackageInfo(
                    notepadAppPackage,
                    PackageManager.GET_ACTIVITIES
            );
            isPresent = true;
        } catch (PackageManager.NameNotFoundException e) {
            isPresent = false;
        }
        return isPresent;
    }

    /**
     * Formats a time in millis with the given date pattern
     * @param millis time in millis
     * @return the formatted date
     */
    public static String formatDate(long millis, String formatType) {
        String result = "";
        // A new formatter is built per call because SimpleDateFormat keeps mutable state. It uses
        // the default locale and time zone; for example, millis 0 with "yyyy-MM-dd" gives
        // "1970-01-01" in a UTC zone. An invalid pattern throws IllegalArgumentException.
        @SuppressLint("SimpleDateFormat")
        DateFormat simple = new SimpleDateFormat(formatType);
        // The Calendar takes the default time zone, which matches the formatter's zone, so the
        // printed fields follow local time.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        result = simple.format(cal.getTime());
        return result;
    }

    /**
     * Translation languages, built on first use
     */
    public static ArrayList<Language> getLanguages() {
        // Aliases the static cache, so the adds below fill languageCache itself rather than a
        // copy.
        ArrayList languageList = languageCache;
        // The list is filled only when empty, so later calls skip these adds and return the same
        // 133 entries.
        if (languageList.isEmpty()) {
            // The second argument runs from 0 to 132 in list order, so get(i) returns the entry
            // whose second argument is i; buildSettingsItems depends on this when it indexes by
            // the saved selection.
            languageList.add(new Language("English", 0, R.drawable.flag_english, "en-US", "en", true));
            languageList.add(new Language("Afrikaans", 1, R.drawable.flag_afrikaans, "af-ZA", "af", true));
            languageList.add(new Language("Albanian", 2, R.drawable.flag_albanian, "sq", "sq", true));
            languageList.add(new Language("Amharic", 3, R.drawable.flag_amharic, "am-ET", "am", true));
            languageList.add(new Language("Arabic", 4, R.drawable.flag_arabic, "ar", "ar", true));
            languageList.add(new Language("Armenian", 5, R.drawable.flag_armenian, "", "hy", true));
            languageList.add(new Language("Assamese", 6, R.drawable.flag_assamese, "", "as", false));
            languageList.add(new Language("Aymara", 7, R.drawable.flag_aymara, "", "ay", false));
            languageList.add(new Language("Azerbaijani", 8, R.drawable.flag_azerbaijani, "", "az", true));
            languageList.add(new Language("Basque", 9, R.drawable.flag_basque, "", "eu", true));
            languageList.add(new Language("Bambara", 10, R.drawable.flag_bambara, "", "bm", false));
            languageList.add(new Language("Belarusian", 11, R.drawable.flag_belarusian, "", "be", false));
            languageList.add(new Language("Bengali", 12, R.drawable.flag_bengali, "bn-BD", "bn", true));
            languageList.add(new Language("Bhojpuri", 13, R.drawable.flag_bhojpuri, "", "bho", false));
            languageList.add(new Language("Bosnian", 14, R.drawable.flag_bosnian, "bs", "bs", false));
            languageList.add(new Language("Bulgarian", 15, R.drawable.flag_bulgarian, "bg", "bg", true));
            languageList.add(new Language("Catalan", 16, R.drawable.flag_catalan, "ca-ES", "ca", true));
            languageList.add(new Language("Cebuano", 17, R.drawable.flag_cebuano, "", "ceb", false));
            languageList.add(new Language("Chichewa", 18, R.drawable.flag_chichewa, "", "ny", false));
            languageList.add(new Language("Chinese(Simplified)", 19, R.drawable.flag_chinese_simplified, "cmn-Hans-CN", "zh", true));
            languageList.add(new Language("Chinese(Traditional)", 20, R.drawable.flag_chinese_traditional, "cmn-Hant-TW", "zh", true));
            languageList.add(new Language("Corsican", 21, R.drawable.flag_corsican, "", "co", false));
            languageList.add(new Language("Croatian", 22, R.drawable.flag_croatian, "hr", "hr", true));
            languageList.add(new Language("Czech", 23, R.drawable.flag_czech, "cs-CZ", "cs", true));
            languageList.add(new Language("Danish", 24, R.drawable.flag_danish, "da-DK", "da", true));
            languageList.add(new Language("Dhivehi", 25, R.drawable.flag_dhivehi, "", "dv", false));
            languageList.add(new Language("Dogri", 26, R.drawable.flag_dogri, "", "doi", false));
            languageList.add(new Language("Dutch", 27, R.drawable.flag_dutch, "nl-NL", "nl", true));
            languageList.add(new Language("Esperanto", 28, R.drawable.flag_esperanto, "", "eo", false));
            languageList.add(new Language("Estonian", 29, R.drawable.flag_estonian, "et", "et", true));
            languageList.add(new Language("Ewe", 30, R.drawable.flag_ewe, "", "ee", false));
            languageList.add(new Language("Filipino", 31, R.drawable.flag_filipino, "tl", "tl", true));
            languageList.add(new Language("Finnish", 32, R.drawable.flag_finnish, "fi-FI", "fi", true));
            languageList.add(new Language("French", 33, R.drawable.flag_french, "fr-FR", "fr", true));
            languageList.add(new Language("Frisian", 34, R.drawable.flag_frisian, "", "fy", false));
            languageList.add(new Language("Galician", 35, R.drawable.flag_galician, "", "gl", true));
            languageList.add(new Language("Georgian", 36, R.drawable.flag_georgian, "", "ka", true));
            languageList.add(new Language("German", 37, R.drawable.flag_german, "de-DE", "de", true));
            languageList.add(new Language("Greek", 38, R.drawable.flag_greek, "el-GR", "el", true));
            languageList.add(new Language("Guarani", 39, R.drawable.flag_guarani, "", "gn", false));
            languageList.add(new Language("Gujarati", 40, R.drawable.flag_gujarati, "gu", "gu", true));
            languageList.add(new Language("Haitian Creol", 41, R.drawable.flag_haitian_creole, "", "ht", false));
            languageList.add(new Language("Hausa", 42, R.drawable.flag_hausa, "", "ha", false));
            languageList.add(new Language("Hawaiian", 43, R.drawable.flag_hawaiian, "", "haw", false));
            languageList.add(new Language("Hebrew", 44, R.drawable.flag_hebrew, "iw", "iw", true));
            languageList.add(new Language("Hindi", 45, R.drawable.flag_hindi, "hi-IN", "hi", true));
            languageList.add(new Language("Hmong", 46, R.drawable.flag_hmong, "", "hmn", false));
            languageList.add(new Language("Hungarian", 47, R.drawable.flag_hungarian, "hu-HU", "hu", true));
            languageList.add(new Language("Icelandic", 48, R.drawable.flag_iceland, "is-IS", "is", true));
            languageList.add(new Language("Igbo", 49, R.drawable.flag_igbo, "", "ig", false));
            languageList.add(new Language("Ilocano", 50, R.drawable.flag_llocano, "", "ilo", false));
            languageList.add(new Language("Indonesian", 51, R.drawable.flag_indonesian, "id-ID", "id", true));
            languageList.add(new Language("Irish", 52, R.drawable.flag_irish, "", "ga", false));
            languageList.add(new Language("Italian", 53, R.drawable.flag_italian, "it-IT", "it", true));
            languageList.add(new Language("Japanese", 54, R.drawable.flag_japanese, "ja-JP", "ja", true));
            languageList.add(new Language("Javanese", 55, R.drawable.flag_javanese, "jw", "jw", true));
            languageList.add(new Language("Kannada", 56, R.drawable.ic_flag_kannada, "kn", "kn", true));
            languageList.add(new Language("Kazakh", 57, R.drawable.flag_kazakh, "", "kk", true));
            languageList.add(new Language("Khmer", 58, R.drawable.flag_khmer, "km-KH", "km", true));
            languageList.add(new Language("Korean", 59, R.drawable.flag_korean, "ko-KR", "ko", true));
            languageList.add(new Language("Krio", 60, R.drawable.flag_krio, "", "kri", false));
            languageList.add(new Language("Kurdish(Kurmanji)", 61, R.drawable.flag_kurdish, "", "ku", false));
            languageList.add(new Language("Kurdish (Sorani)", 62, R.drawable.flag_kurdish_sorani, "", "ckb", false));
            languageList.add(new Language("Kyrgyz", 63, R.drawable.flag_kyrgyz, "", "ky", false));
            languageList.add(new Language("Kinyarwanda", 64, R.drawable.flg_kinyarwanda, "", "rw", false));
            languageList.add(new Language("Konkani", 65, R.drawable.flag_konkani, "", "gom", false));
            languageList.add(new Language("Lao", 66, R.drawable.flag_lao, "", "lo", true));
            languageList.add(new Language("Latin", 67, R.drawable.flag_latin, "la", "la", false));
            languageList.add(new Language("Latvian", 68, R.drawable.flag_latvian, "lv-LV", "lv", true));
            languageList.add(new Language("Lingala",  69, R.drawable.flag_lingala, "", "ln", false));
            languageList.add(new Language("Lithuanian", 70, R.drawable.flag_lithuanian, "", "lt", true));
            languageList.add(new Language("Luganda", 71, R.drawable.flag_luganda, "", "lg", false));
            languageList.add(new Language("Luxembourgish", 72, R.drawable.flag_luxembourgish, "", "lb", false));
            languageList.add(new Language("Macedonian", 73, R.drawable.flag_macedonian, "", "mk", true));
            languageList.add(new Language("Maithili", 74, R.drawable.flag_maithili, "", "mai", false));
            languageList.add(new Language("Malagasy", 75, R.drawable.flag_malagasy, "", "mg", false));
            languageList.add(new Language("Malay", 76, R.drawable.flag_malay, "ms", "ms", true));
            languageList.add(new Language("Malayalam", 77, R.drawable.flag_hindi, "ml", "ml", true));
            languageList.add(new Language("Maltese", 78, R.drawable.flag_maltese, "", "mt", false));
            languageList.add(new Language("Maori", 79, R.drawable.flag_maori, "", "mi", false));
            languageList.add(new Language("Marathi", 80, R.drawable.flag_marathi, "mr", "mr", true));
            languageList.add(new Language("Meiteilon Manipuri", 81, R.drawable.flag_meiteilon, "", "mni-Mtei", false));
            languageList.add(new Language("Mizo", 82, R.drawable.flag_mizo, "", "lus", false));
            languageList.add(new Language("Mongolian", 83, R.drawable.flag_mongolian, "", "mn", true));
            languageList.add(new Language("Myanmar(Burmese)", 84, R.drawable.flag_myanmar, "my", "my", true));
            languageList.add(new Language("Nepali", 85, R.drawable.flag_nepali, "ne-NP", "ne", true));
            languageList.add(new Language("Norwegian", 86, R.drawable.flag_norwegian, "nb-NO", "no", true));
            languageList.add(new Language("Odia(Oriya)", 87, R.drawable.flg_odia, "", "or", false));
            languageList.add(new Language("Oromo", 88, R.drawable.flag_oromo, "", "om", false));
            languageList.add(new Language("Pashto", 89, R.drawable.flag_pashto, "", "ps", false));
            languageList.add(new Language("Persian", 90, R.drawable.flag_persian, "", "fa", true));
            languageList.add(new Language("Polish", 91, R.drawable.flag_polish, "pl-PL", "pl", true));
            languageList.add(new Language("Portuguese", 92, R.drawable.flag_portuguese, "pt-PT", "pt", true));
            languageList.add(new Language("Punjabi", 93, R.drawable.flag_hindi, "", "pa", true));
            languageList.add(new Language("Quechua", 94, R.drawable.flag_quechua, "", "qu", false));
            languageList.add(new Language("Romanian", 95, R.drawable.flag_romanian, "ro-RO", "ro", true));
            languageList.add(new Language("Russian", 96, R.drawable.flag_russian, "ru-RU", "ru", true));
            languageList.add(new Language("Samoan", 97, R.drawable.flag_samoan, "", "sm", false));
            languageList.add(new Language("Sanskrit", 98, R.drawable.flag_sanskrit, "", "sa", false));
            languageList.add(new Language("Sepedi", 99, R.drawable.flag_sepedi, "", "nso", false));
            languageList.add(new Language("Scots Gaelic", 100, R.drawable.flag_scots_gaelic, "", "gd", false));
            languageList.add(new Language("Serbian", 101, R.drawable.flag_serbian, "sr-RS", "sr", true));
            languageList.add(new Language("Sesotho", 102, R.drawable.flag_sesotho, "", "st", false));
            languageList.add(new Language("Shona", 103, R.drawable.flag_shona, "", "sn", false));
            languageList.add(new Language("Sindhi", 104, R.drawable.flag_urdu, "", "sd", false));
            languageList.add(new Language("Sinhala", 105, R.drawable.flag_sinhala, "si-LK", "si", true));
            languageList.add(new Language("Slovak", 106, R.drawable.flag_slovak, "sk-SK", "sk", true));
            languageList.add(new Language("Slovenian", 107, R.drawable.flag_slovenian, "", "sl", true));
            languageList.add(new Language("Somali", 108, R.drawable.flag_somali, "", "so", false));
            languageList.add(new Language("Spanish", 109, R.drawable.flag_spanish, "es-ES", "es", true));
            languageList.add(new Language("Sundanese", 110, R.drawable.flag_sundanese, "su", "su", true));
            languageList.add(new Language("Swahili", 111, R.drawable.flag_swahili, "sw-TZ", "sw", true));
            languageList.add(new Language("Swedish", 112, R.drawable.flag_swedish, "sv-SE", "sv", true));
            languageList.add(new Language("Tajik", 113, R.drawable.flag_tajik, "", "tg", false));
            languageList.add(new Language("Tamil", 114, R.drawable.flag_hindi, "ta-IN", "ta", true));
            languageList.add(new Language("Telugu", 115, R.drawable.flag_hindi, "te", "te", true));
            languageList.add(new Language("Thai", 116, R.drawable.flag_thai, "th-TH", "th", true));
            languageList.add(new Language("Tigrinya", 117, R.drawable.flag_tigrinya, "", "ti", false));
            languageList.add(new Language("Tsonga", 118, R.drawable.flag_tsonga, "", "ts", false));
            languageList.add(new Language("Turkish", 119, R.drawable.flag_turkish, "tr-TR", "tr", true));
            languageList.add(new Language("Tatar", 120, R.drawable.flg_tatar, "", "tt", false));
            languageList.add(new Language("Turkmen", 121, R.drawable.flg_turkmen, "", "tk", false));
            languageList.add(new Language("Twi", 122, R.drawable.flag_twi, "", "ak", false));
            languageList.add(new Language("Uyghur", 123, R.drawable.flg_uyghur, "", "ug", false));
            languageList.add(new Language("Ukrainian", 124, R.drawable.flag_ukrainian, "uk", "uk", true));
            languageList.add(new Language("Urdu", 125, R.drawable.flag_urdu, "ur", "ur", true));
            languageList.add(new Language("Uzbek", 126, R.drawable.flag_uzbek, "", "uz", true));
            languageList.add(new Language("Vietnamese", 127, R.drawable.flag_vietnamese, "vi-VN", "vi", true));
            languageList.add(new Language("Welsh", 128, R.drawable.flag_welsh, "", "cy", false));
            languageList.add(new Language("Xhosa", 129, R.drawable.flag_afrikaans, "", "xh", false));
            languageList.add(new Language("Yiddish", 130, R.drawable.flag_yiddish, "", "yi", false));
            languageList.add(new Language("Yoruba", 131, R.drawable.flag_yoruba, "", "yo", false));
            languageList.add(new Language("Zulu", 132, R.drawable.flag_zulu, "", "zu", true));
        }
        // Returns the shared cache unchecked as ArrayList<Language>, so a caller that adds to or
        // removes from it changes what every later caller gets.
        return languageList;
    }

    /**
     * Returns the response body with line breaks removed and never returns null. For example, a
     * body "a\nb" comes back as "ab", because readLine drops each terminator and nothing is put
     * back between lines.
     */
    public static String downloadText(final String url) {
        HttpURLConnection huc = null;
        final StringBuilder builder = new StringBuilder();
        try {
            // The URL connection is wrapped for Firebase Performance Monitoring. The cast needs an
            // http or https URL; any other scheme throws ClassCastException, which the catch below
            // turns into an empty result.
            huc = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
            huc.setRequestProperty("Accept-Charset", "UTF-8");
            huc.addRequestProperty("User-Agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; SV1; .NET CLR 1.1.4322; .NET CLR 2.0.50727; .NET CLR 3.0.04506.30)");

            // Calling getInputStream sends the request, and for an HTTP error status it throws
            // IOException, so a failed request ends in the catch with an empty builder.
            Log.d("TAG", "getText: "+huc.getInputStream());
            // The body is decoded as UTF-8 whatever charset the server declares.
            BufferedReader in = new BufferedReader(new InputStreamReader(huc.getInputStream(), "UTF-8"));
            String line = null;
            while ((line = in.readLine()) != null) {
                builder.append(line);
            }
            in.close();
            // On success the result is returned here, and the finally block still disconnects
            // before the value reaches the caller.
            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (huc != null) {
                huc.disconnect();
            }
        }
        // Reached only after an exception; the builder then holds whatever lines were read before
        // the failure, often nothing, and that partial text is returned.
        Log.d("cvv", builder.toString());
        return builder.toString();

    }

    /**
     * The base URL of the translation server: the system property translator.server when it is set,
     * else defaultBase.
     */
    public static String serverUrl(String defaultBase) {
        String server = System.getProperty("translator.server");
        // An empty property counts as unset. Setting it to some base B makes translateText request
        // B plus the path it appends, for both endpoints.
        return server == null || server.isEmpty() ? defaultBase : server;
    }

    /**
     * The target language comes before the source language in the parameter list, while the URLs
     * put the source in sl and the target in tl. Any failure ends in an empty string, never null.
     */
    public static String translateText(String text, String langTo, String langFrom) {
        try {
            // Each piece is percent-encoded as UTF-8; for example, the text "hi there" becomes
            // "hi+there", because URLEncoder turns a space into a plus sign.
            String encodedTo = URLEncoder.encode(langTo, "UTF-8");
            String encodedFrom = URLEncoder.encode(langFrom, "UTF-8");

            String encodedText = URLEncoder.encode(text, "UTF-8");
            // String.format runs on the already joined base URL, so a percent sign in a configured
            // server base would be read as a format specifier.
            String response = downloadText(String.format(serverUrl("https://translate.google.com") + "/translate_a/single?&client=gtx&sl=%s&tl=%s&q=%s&dt=t", encodedFrom, encodedTo, encodedText));

            StringBuilder translatedTextBuilder = new StringBuilder();
            if(!TextUtils.isEmpty(response)) {
                try {
                    // The reply is read as an array whose first element is a list of segments,
                    // with element 0 of each segment being a translated piece. For example,
                    // [[["Hola ",…],["mundo",…]]] yields "Hola mundo".
                    JSONArray json = new JSONArray(response);
                    JSONArray jsonArray = json.getJSONArray(0);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String translatedTextConverted = jsonArray.getJSONArray(i).getString(0);

                        // org.json returns the text "null" for a JSON null, so that case is
                        // skipped along with empty pieces.
                        if (!TextUtils.isEmpty(translatedTextConverted) && !translatedTextConverted.equals("null")) {
                            translatedTextBuilder.append(translatedTextConverted);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            // The second endpoint is tried only when the first produced no text at all, whether
            // from an empty reply, an unparseable one or segments with no usable pieces.
            if (translatedTextBuilder.toString().isEmpty()) {
                String response2 = downloadText(String.format(serverUrl("https://clients4.google.com") + "/translate_a/t?client=dict-chrome-ex&sl=%s&tl=%s&q=%s&dt=t", encodedFrom, encodedTo, encodedText));
                // An empty second reply ends the call with an empty string without trying to parse
                // it.
                if (TextUtils.isEmpty(response2))
                    return "";

                JSONTokener tokener = new JSONTokener(response2);
                // nextValue returns a JSONObject or JSONArray for structured replies, and the two
                // branches below handle those shapes; any other value leaves the builder empty, so
                // an empty string is returned.
                Object value = tokener.nextValue();

                if (value instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject) value;
                    // For an object reply, the "trans" value of each element of "sentences" is
                    // concatenated; an object without "sentences" gives an empty result.
                    if (jsonObject.has("sentences")) {
                        JSONArray sentencesArray = jsonObject.getJSONArray("sentences");

                        for (int i = 0; i < sentencesArray.length(); i++) {
                            // getJSONObject throws when an element is not an object, and the outer
                            // catch then discards all text gathered so far and returns an empty
                            // string.
                            JSONObject sentenceObject = sentencesArray.getJSONObject(i);
                            if (sentenceObject != null && sentenceObject.has("trans")) {
                                translatedTextBuilder.append(sentenceObject.getString("trans"));
                            }
                        }
                    }
                } else if (value instanceof JSONArray) {
                    JSONArray jsonArray = (JSONArray) value;

                    // For an array reply, every element is appended in order with no separator;
                    // for example, ["Hola"," mundo"] yields "Hola mundo".
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String string = jsonArray.getString(i);
                        translatedTextBuilder.append(string);
                    }
                } else if (value instanceof ArrayList) {
                    ArrayList<?> listRes = (ArrayList<?>) value;
                    for (int i = 0; i < listRes.size(); i++) {
                        Object obj = listRes.get(i);
                        if (obj instanceof ArrayList) {
                            ArrayList<?> arrayList = (ArrayList<?>) obj;
                            if (arrayList.size() > 0) {
                                Object objValue = arrayList.get(0);
                                if (objValue instanceof String) {
                                    translatedTextBuilder.append(objValue);
                                }
                            }
                        } else if (obj instanceof String) {
                            translatedTextBuilder.append(obj);
                        }
                    }
                }
            }
            // Returns the joined text from whichever endpoint produced it; an empty string means
            // neither did.
            return translatedTextBuilder.toString();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after one of the catches above, so any failure gives an empty string, never
        // null.
        return "";
    }


    /**
     * Double-brace initialisation makes this an anonymous ArrayList subclass filled once at class
     * load. In every one of the 20 entries, the fourth argument equals that language's position in
     * getLanguages; for example, Czech has 23 in both places.
     */
    public static final List<LanguageEntry> legacyLanguageList = new ArrayList<LanguageEntry>() {{
        add(new LanguageEntry("English", R.drawable.flag_english, "en", 0, false, 0, "en-US"));
        add(new LanguageEntry("Czech", R.drawable.flag_czech, "cs", 23, false, 2, "cs-CZ"));
        add(new LanguageEntry("Danish", R.drawable.flag_danish, "da", 24, false, 3, "da-DK"));
        add(new LanguageEntry("Dutch", R.drawable.flag_dutch, "nl", 27, false, 4, "nl-NL"));
        add(new LanguageEntry("Finnish", R.drawable.flag_finnish, "fi", 32, false, 5, "fi-FI"));
        add(new LanguageEntry("French", R.drawable.flag_french, "fr", 33, false, 6, "fr-FR"));
        add(new LanguageEntry("German", R.drawable.flag_german, "de", 37, false, 7, "de-DE"));
        add(new LanguageEntry("Indonesian", R.drawable.flag_indonesian, "id", 51, false, 8, "id-ID"));
        add(new LanguageEntry("Italian", R.drawable.flag_italian, "it", 53, false, 9, "it-IT"));
        add(new LanguageEntry("Malay", R.drawable.flag_malay, "ms", 76, false, 10, "ms-MY"));
        add(new LanguageEntry("Norwegian", R.drawable.flag_norwegian, "no", 86, false, 1, "nb-NO"));
        add(new LanguageEntry("Polish", R.drawable.flag_polish, "pl", 91, false, 12, "pl-PL"));
        add(new LanguageEntry("Portuguese", R.drawable.flag_portuguese, "pt", 92, false, 13, "pt-PT"));
        add(new LanguageEntry("Serbian", R.drawable.flag_serbian, "sr", 101, false, 14, "sr-RS"));
        add(new LanguageEntry("Slovak", R.drawable.flag_slovak, "sk", 106, false, 15, "sk-SK"));
        add(new LanguageEntry("Slovenian", R.drawable.flag_slovenian, "sl", 107, false, 16, ""));
        add(new LanguageEntry("Spanish", R.drawable.flag_spanish, "es", 109, false, 17, "es-ES"));
        add(new LanguageEntry("Swedish", R.drawable.flag_swedish, "sv", 112, false, 18, "sv-SE"));
        add(new LanguageEntry("Turkish", R.drawable.flag_turkish, "tr", 119, false, 19, "tr-TR"));
        add(new LanguageEntry("Welsh", R.drawable.flag_welsh, "cy", 128, false, 20, ""));
    }};

    /**
     * Both account flags start false on each process start.
     */
    public static boolean isLoggedIn  = false;
    public static boolean isAdsRemoved = false;

   /**
    * Shows nothing for a null, finishing or destroyed activity, and swallows any exception from
    * showing the toast, so callers get no signal of failure.
    */
   public static void showSafeToast(Activity context, String message) {
        try {
            // Null safety & state check
            if (context == null || context.isFinishing() || context.isDestroyed()) {
                return;
            }

            // Toast.makeText needs a thread with a Looper; on a worker thread without one it
            // throws, and here that exception is swallowed.
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } catch (Exception ignored) {
        }
    }



    /**
     * Appends five colors with no emptiness check, so the list reaches five entries only when it
     * starts empty, which getColorSchemes ensures before calling it. Colors are resolved through
     * the given context.
     */
    public static void loadColorSchemes(BaseActivity context) {
        colorSchemes.add(ContextCompat.getColor(context, R.color.default_scheme));
        colorSchemes.add(ContextCompat.getColor(context, R.color.color_scheme1));
        colorSchemes.add(ContextCompat.getColor(context, R.color.color_scheme2));
        colorSchemes.add(ContextCompat.getColor(context, R.color.color_scheme3));
        colorSchemes.add(ContextCompat.getColor(context, R.color.color_scheme4));
    }

    /**
     * Loads on first use and returns the shared static list itself, so callers see and share the
     * same five resolved colors.
     */
    public static ArrayList getColorSchemes(BaseActivity context) {
        if (colorSchemes.isEmpty()) {
            loadColorSchemes(context);
        }
        return colorSchemes;
    }

    /**
     * Clears and refills the shared settingsItems list, then returns that same list. Headers carry
     * 0 as the fifth argument, plain rows 1, and the auto speak and auto copy rows 2. The result
     * has 17 entries when all three checked packages are installed and 20 when none are.
     */
    public static ArrayList buildSettingsItems(BaseActivity context, AppPreferences prefs) {
        if (settingsItems.size() > 0) settingsItems.clear();

        // The three presence checks run before any rows are added, so a package lookup failing
        // with an unexpected exception leaves the list already cleared but empty.
        boolean compassAppInstalled = isCompassAppInstalled(context);
        boolean gpsAppInstalled = isGpsAppInstalled(context);
        boolean notepadAppInstalled = isNotepadAppInstalled(context);

        settingsItems.add(new SectionItem(context.getString(R.string.premium),"","",0,0,true));
        settingsItems.add(new SectionItem("",context.getString(R.string.upgrade_premium),context.getString(R.string.enjoy_ad_s_free_experience),R.drawable.ic_premium_setting,1,true));

        settingsItems.add(new SectionItem(context.getString(R.string.theme),"","",0,0,true));
        settingsItems.add(new SectionItem("",context.getString(R.string.color_scheme),context.getString(R.string.choose_app_color),R.drawable.ic_color_scheme,1,true));

        settingsItems.add(new SectionItem(context.getString(R.string.auto_translation),"","",0,0,true));
        settingsItems.add(new SectionItem("",context.getString(R.string.auto_speak),"",R.drawable.ic_speaker_line,2,true));
        settingsItems.add(new SectionItem("",context.getString(R.string.auto_copy),"",R.drawable.ic_copy,2,true));


        settingsItems.add(new SectionItem(context.getString(R.string.languages),"","",0,0,true));
        // The saved selection is used directly as a position in getLanguages, so it must lie
        // between 0 and 132; for example, 33 shows the French entry's code, and anything outside
        // that range throws IndexOutOfBoundsException.
        settingsItems.add(new SectionItem("",context.getString(R.string.select_languages),((Language) getLanguages().get(prefs.getSelectLanguage())).code,R.drawable.captive_portal,1,true));


        settingsItems.add(new SectionItem(context.getString(R.string.more_apps),"","",0,0,true));
        // Each promotional row is added only when its package check returned false, so installed
        // apps drop out and shift the rows that follow.
        if(!compassAppInstalled) {
            settingsItems.add(new SectionItem("",context.getString(R.string.compass_app_ad), "", R.drawable.ic_compass, 1, true));
        }
        if(!gpsAppInstalled){
            settingsItems.add(new SectionItem("",context.getString(R.string.gps_navigation_ad),"",R.drawable.gps_more_apps,1,true));
        }
        if(!notepadAppInstalled){
            settingsItems.add(new SectionItem("",context.getString(R.string.daily_notepad_easy_note_book_ad),"",R.drawable.easy_notes_app_icon,1,true));
        }
        // The store row is added on every build, whatever the three checks return.
        settingsItems.add(new SectionItem("",context.getString(R.string.visit_our_store_ad),"",R.drawable.ic_visit_our_store,1,true));

        settingsItems.add(new SectionItem(context.getString(R.string.general),"","",0,0,true));
        // The general section always adds these five rows, in this order, after the header.
        settingsItems.add(new SectionItem("",context.getString(R.string.share_this_app),context.getString(R.string.share_with_friends_family),R.drawable.ic_share_with_friends,1,true));
        settingsItems.add(new SectionItem("",context.getString(R.string.rate_uss),context.getString(R.string.please_rate_our_app),R.drawable.ic_rate_us,1,true));
        settingsItems.add(new SectionItem("",context.getString(R.string.suggestion),context.getString(R.string.please_suggest_feature),R.drawable.ic_suggest_new_feature,1,true));
        settingsItems.add(new SectionItem("",context.getString(R.string.privacy_policy),context.getString(R.string.terms_conditions),R.drawable.ic_privacy_policy,1,true));
        settingsItems.add(new SectionItem("",context.getString(R.string.version),"2.4.18",R.drawable.ic_version,1,true));

        return settingsItems;
    }

    /**
     * Opens a fixed developer page in the store, guarded by the same resolveActivity check as
     * openStoreListing and with every exception swallowed.
     */
    public static   void openDeveloperPage(Context context) {
        try {
            Uri uri = Uri.parse(
                    "https://play.google.com/store/apps/developer?id=" + "Example+Dev"
            );

            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        } catch (Exception ignored) {}
    }

    /**
     * Same as openStoreListing called with this app's own package name, taken from the context at
     * call time.
     */
    public static void openAppStorePage(Context context) {
        try {
            String packageName = context.getPackageName();
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);

            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        } catch (Exception ignored) {}
    }

    /**
     * Logs the named event with an empty parameter bundle. Any exception, such as one raised while
     * getting the analytics instance, is swallowed, so callers never learn whether logging failed.
     */
    public static void logFirebaseEvent(Context context, String eventName) {
        try {
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
            Bundle params = new Bundle();
            analytics.logEvent(eventName, params);
        } catch (Exception ignored) {}
    }

    /**
     * Only a null context is skipped here; unlike showSafeToast, there is no lifecycle check and
     * exceptions reach the caller.
     */
    public static void showToast(Context context, String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A separate table of 64 entries, positions 0 to 63, whose numbering differs from
     * getLanguages; for example, Czech is 13 here and 23 there, so a position from one list cannot
     * be used in the other. The field is not final and can be reassigned.
     */
    public static List<Language> speechLanguageList = new ArrayList<Language>() {
        {
            add(new Language("English", 0, R.drawable.flag_english, "en-US", "en-US"));
            add(new Language("Afrikaans", 1, R.drawable.flag_afrikaans, "af-ZA", "af-ZA"));
            add(new Language("Amharic", 2, R.drawable.flag_amharic, "am-ET", "am-ET"));
            add(new Language("Arabic", 3, R.drawable.flag_arabic, "ar-SA", "ar-SA"));
            add(new Language("Armenian", 4, R.drawable.flag_armenian, "", "hy-AM"));
            add(new Language("Azerbaijani", 5, R.drawable.flag_azerbaijani, "", "az-AZ"));
            add(new Language("Basque", 6, R.drawable.flag_basque, "", "eu-ES"));
            add(new Language("Bengali", 7, R.drawable.flag_bengali, "bn-BD", "bn-BD"));
            add(new Language("Bulgarian", 8, R.drawable.flag_bulgarian, "bg-BG", "bg-BG"));
            add(new Language("Catalan", 9, R.drawable.flag_catalan, "ca-ES", "ca-ES"));
            add(new Language("Chinese(Simplified)", 10, R.drawable.flag_chinese_simplified, "cmn-Hans-CN", "cmn-Hans-CN"));
            add(new Language("Chinese(Traditional)", 11, R.drawable.flag_chinese_simplified, "cmn-Hant-TW", "cmn-Hant-TW"));
            add(new Language("Corsican", 12, R.drawable.flag_corsican, "", "hr-HR"));
            add(new Language("Czech", 13, R.drawable.flag_czech, "cs-CZ", "cs-CZ"));
            add(new Language("Danish", 14, R.drawable.flag_danish, "da-DK", "da-DK"));
            add(new Language("Dutch", 15, R.drawable.flag_dutch, "nl-NL", "nl-NL"));
            add(new Language("Filipino", 16, R.drawable.flag_filipino, "fil-PH", "fil-PH"));
            add(new Language("Finnish", 17, R.drawable.flag_finnish, "fi-FI", "fi-FI"));
            add(new Language("French", 18, R.drawable.flag_french, "fr-FR", "fr-FR"));
            add(new Language("Galician", 19, R.drawable.flag_galician, "", "gl-ES"));
            add(new Language("Georgian", 20, R.drawable.flag_georgian, "", "ka-GE"));
            add(new Language("German", 21, R.drawable.flag_german, "de-DE", "de-DE"));
            add(new Language("Greek", 22, R.drawable.flag_greek, "el-GR", "el-GR"));
            add(new Language("Gujarati", 23, R.drawable.flag_gujarati, "gu-IN", "gu-IN"));
            add(new Language("Hebrew", 24, R.drawable.flag_hebrew, "he-IL", "he-IL"));
            add(new Language("Hindi", 25, R.drawable.flag_hindi, "hi-IN", "hi-IN"));
            add(new Language("Hungarian", 26, R.drawable.flag_hungarian, "hu-HU", "hu-HU"));
            add(new Language("Icelandic", 27, R.drawable.flag_iceland, "is-IS", "is-IS"));
            add(new Language("Indonesian", 28, R.drawable.flag_indonesian, "id-ID", "id-ID"));
            add(new Language("Italian", 29, R.drawable.flag_italian, "it-IT", "it-IT"));
            add(new Language("Japanese", 30, R.drawable.flag_japanese, "ja-JP", "ja-JP"));
            add(new Language("Javanese", 31, R.drawable.flag_indonesian, "jv-ID", "jv-ID"));
            add(new Language("Kannada", 32, R.drawable.ic_flag_kannada, "kn-IN", "kn-IN"));
            add(new Language("Khmer", 33, R.drawable.flag_khmer, "km-KH", "km-KH"));
            add(new Language("Korean", 34, R.drawable.flag_korean, "ko-KR", "ko-KR"));
            add(new Language("Lao", 35, R.drawable.flag_lao, "", "lo-LA"));
            add(new Language("Latvian", 36, R.drawable.flag_latvian, "lv-LV", "lv-LV"));
            add(new Language("Lithuanian", 37, R.drawable.flag_lithuanian, "", "lt-LT"));
            add(new Language("Malay", 38, R.drawable.flag_malay, "ms-MY", "ms-MY"));
            add(new Language("Malayalam", 39, R.drawable.flag_hindi, "ml-IN", "ml-IN"));
            add(new Language("Marathi", 40, R.drawable.flag_marathi, "mr-IN", "mr-IN"));
            add(new Language("Nepali", 41, R.drawable.flag_nepali, "ne-NP", "ne-NP"));
            add(new Language("Norwegian", 42, R.drawable.flag_norwegian, "nb-NO", "nb-NO"));
            add(new Language("Persian", 43, R.drawable.flag_persian, "", "fa-IR"));
            add(new Language("Polish", 44, R.drawable.flag_polish, "pl-PL", "pl-PL"));
            add(new Language("Portuguese", 45, R.drawable.flag_portuguese, "pt-PT", "pt-PT"));
            add(new Language("Romanian", 46, R.drawable.flag_romanian, "ro-RO", "ro-RO"));
            add(new Language("Russian", 47, R.drawable.flag_russian, "ru-RU", "ru-RU"));
            add(new Language("Serbian", 48, R.drawable.flag_serbian, "sr-RS", "sr-RS"));
            add(new Language("Sinhala", 49, R.drawable.flag_sinhala, "si-LK", "si-LK"));
            add(new Language("Slovak", 50, R.drawable.flag_slovak, "sk-SK", "sk-SK"));
            add(new Language("Slovenian", 51, R.drawable.flag_slovenian, "", "sl-SI"));
            add(new Language("Spanish", 52, R.drawable.flag_spanish, "es-ES", "es-ES"));
            add(new Language("Sundanese", 53, R.drawable.flag_sundanese, "su-ID", "su-ID"));
            add(new Language("Swahili", 54, R.drawable.flag_swahili, "sw-TZ", "sw-TZ"));
            add(new Language("Swedish", 55, R.drawable.flag_swedish, "sv-SE", "sv-SE"));
            add(new Language("Tamil", 56, R.drawable.flag_hindi, "ta-IN", "ta-IN"));
            add(new Language("Telugu", 57, R.drawable.flag_hindi, "te-IN", "te-IN"));
            add(new Language("Thai", 58, R.drawable.flag_thai, "th-TH", "th-TH"));
            add(new Language("Turkish", 59, R.drawable.flag_turkish, "tr-TR", "tr-TR"));
            add(new Language("Ukrainian", 60, R.drawable.flag_ukrainian, "uk-UA", "uk-UA"));
            add(new Language("Urdu", 61, R.drawable.flag_urdu, "ur-PK", "ur-PK"));
            add(new Language("Vietnamese", 62, R.drawable.flag_vietnamese, "vi-VN", "vi-VN"));
            add(new Language("Zulu", 63, R.drawable.flag_zulu, "", "zu-ZA"));
        }
    };



}
