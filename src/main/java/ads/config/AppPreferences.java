/*
 * Typed getters and setters over one SharedPreferences store, each pair tied to a fixed key
 * string, so a getter and its setter see each other's value only when their keys match exactly. A
 * read falls back to a hard-coded default when its key was never written. Every write goes through
 * edit()...apply(), which updates the in-memory map at once and saves to disk in the background,
 * so a read right after a set already sees the new value.
 */
package ads.config;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class AppPreferences {
    public SharedPreferences prefs;

    public AppPreferences(SharedPreferences sharedPref) {
        Intrinsics.checkNotNullParameter(sharedPref, "sharedPref");
        // The store is kept as given, and every read and write below goes through this one
        // instance.
        prefs = sharedPref;
    }

    public final boolean isAutoCopyEnabled() {
        return prefs.getBoolean("isCopyManager", false);
    }

    public final boolean isAutoSpeakEnabled() {
        return prefs.getBoolean("isAutoSpeakManager", false);
    }

    /**
     * Each recent-language list is one string per screen and direction; an unset list reads back
     * as the empty string.
     */
    public final String getConversationFromRecentLanguages() {
        return prefs.getString("conversationFromRecentLanguages", "");
    }

    public final int getSchemeColor() {
        return prefs.getInt("isSchemaColor", 0);
    }

    public final String getConversationToRecentLanguages() {
        return prefs.getString("conversationToRecentLanguages", "");
    }

    public final String getDictionaryToRecentLanguages() {
        return prefs.getString("dictionaryToRecentLanguages", "");
    }

    public final int getSelectLanguage() {
        return prefs.getInt("SelectLanguage", 0);
    }

    /**
     * Defaults to true, so it stays true until setFirstTime(false) writes the same
     * "showLangAtStart" key.
     */
    public final boolean needsLanguage() {
        return prefs.getBoolean("showLangAtStart", true);
    }

    public final int getSpinnerValueDictionary() {
        return prefs.getInt("spinnerValueDictionary", 0);
    }

    /**
     * Source and target are stored under "SpinnerValueFrom" and "SpinnerValueTo", so anything
     * written to those keys through saveInt is read back here too.
     */
    public final int getSourceLanguage() {
        return prefs.getInt("SpinnerValueFrom", 0);
    }

    public final int getSpinnerValueFromConversation() {
        return prefs.getInt("SpinnerValueFromConversation", 0);
    }

    public final int getTargetLanguage() {
        // A fresh install reads 109 here and 52 for the conversation target, while the other int
        // keys read 0.
        return prefs.getInt("SpinnerValueTo", 109);
    }

    public final int getSpinnerValueToConversation() {
        return prefs.getInt("SpinnerValueToConversation", 52);
    }

    public final String getTranslateFromRecentLanguages() {
        return prefs.getString("translateFromRecentLanguages", "");
    }

    public final String getTranslateToRecentLanguages() {
        return prefs.getString("translateToRecentLanguages", "");
    }

    public final boolean isAppPurchase() {
        return prefs.getBoolean("APP_PURCHASE", false);
    }

    /**
     * Writes the same "APP_PURCHASE" key that isAppPurchase reads.
     */
    public final void setPremium(boolean value) {
        prefs.edit().putBoolean("APP_PURCHASE", value).apply();
    }

    /**
     * setBoolean and setBooleanForKey write the same way; either one can store any key, including
     * keys that have typed getters above.
     */
    public final void setBoolean(String str, boolean bool) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(str, bool).apply();
    }

    public final void setBooleanForKey(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public final void setConversationFromRecentLanguages(String value) {
        prefs.edit().putString("conversationFromRecentLanguages", value).apply();
    }

    public final void setConversationToRecentLanguages(String value) {
        prefs.edit().putString("conversationToRecentLanguages", value).apply();
    }

    public final void saveInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public final void setDictionaryToRecentLanguages(String value) {
        prefs.edit().putString("dictionaryToRecentLanguages", value).apply();
    }

    public final void setSelectLanguage(int value) {
        prefs.edit().putInt("SelectLanguage", value).apply();
    }

    public final void setFirstTime(boolean value) {
        prefs.edit().putBoolean("showLangAtStart", value).apply();
    }

    public final void setSourceLanguage(int value) {
        prefs.edit().putInt("SpinnerValueFrom", value).apply();
    }

    public final void setSpinnerValueFromConversation(int value) {
        prefs.edit().putInt("SpinnerValueFromConversation", value).apply();
    }

    public final void setTargetLanguage(int value) {
        prefs.edit().putInt("SpinnerValueTo", value).apply();
    }

    public final void setSpinnerValueToConversation(int value) {
        prefs.edit().putInt("SpinnerValueToConversation", value).apply();
    }

    public final void setTranslateFromRecentLanguages(String value) {
        prefs.edit().putString("translateFromRecentLanguages", value).apply();
    }

    public final void setTranslateToRecentLanguages(String value) {
        prefs.edit().putString("translateToRecentLanguages", value).apply();
    }
}
