/*
 * Returns a Context whose resources use a chosen language. wrap takes the code from
 * TranslatorUtils.defaultLanguage and passes it to applyLocale, which picks a path by API level.
 * From API 24 (N) a new configuration context is returned. Below that, the existing resources are
 * updated in place and the same context comes back. Both paths also set the JVM-wide default
 * Locale.
 */
package ads.config;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleContextWrapper {

    public static final LocaleContextWrapper INSTANCE = new LocaleContextWrapper();

    public final Context wrap(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String selectedLanguage = TranslatorUtils.defaultLanguage;
        Intrinsics.checkNotNullExpressionValue(selectedLanguage, "selectedLanguage");
        return applyLocale(context, selectedLanguage);
    }

    public final Context applyLocale(Context context, String languageCode) {
        try {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? createLocaleContext(context, languageCode)
                    : updateLocale(context, languageCode);
        } catch (Exception e) {

            // Any failure while building or applying the locale returns the original, unlocalized
            // context instead of throwing.
            return context;
        }
    }

    public final Context createLocaleContext(Context context, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);

        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        // The layout direction is set from the same locale, so right-to-left languages change
        // direction along with their strings.
        configuration.setLayoutDirection(locale);

        Context localizedContext = context.createConfigurationContext(configuration);
        Intrinsics.checkNotNullExpressionValue(localizedContext, "createConfigurationContext(...)");

        return localizedContext;
    }

    public final Context updateLocale(Context context, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);

        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }
}
