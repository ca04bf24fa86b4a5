package model;

/**
 * One row of tbl_history or tbl_bookmark (BookmarkDatabase). type is img_history / img: 1 dictionary,
 * 2 translation. timestamp is str_date, epoch milliseconds as text. toText is the result: word_result
 * for history, definition for bookmarks. fromLang / toLang are indices into TranslatorUtils.getLanguages().
 * The history screens read these under several names.
 */
public class HistoryItem {
    public final int id;
    private final String text;
    private final String toText;
    private final String timestamp;
    public final int fromLang;
    private final int toLang;
    private final int flag;
    private final String langUrl;
    public final int type;

    public HistoryItem(int id, String word, String wordResult, String strDate, int flagTo, int flagFrom, int flagImg, String langUrl, String languageTxt, int imgHistory, String displayDate) {
        this.id = id;
        this.text = word;
        this.toText = wordResult;
        this.timestamp = strDate;
        this.toLang = flagTo;
        this.fromLang = flagFrom;
        this.flag = flagImg;
        this.langUrl = langUrl;
        this.type = imgHistory;
    }

    public HistoryItem(int id, String word, String strDate, String strTime, String definition, int flagImg, String langUrl, String languageTxt, int flagTo, int flagFrom, int bookmark, int img) {
        this(id, word, definition, strDate, flagTo, flagFrom, flagImg, langUrl, languageTxt, img, strTime);
    }

    public int getId() { return id; }
    public int getTranslateId() { return id; }
    public String getText() { return text; }
    public String getSearchWord() { return text; }
    public String getToText() { return toText; }
    public String getResultText() { return toText; }
    public String getTimestamp() { return timestamp; }
    public String getDate() { return timestamp; }
    public int getFromLang() { return fromLang; }
    public int getFlagFrom() { return fromLang; }
    public int getToLang() { return toLang; }
    public int getFlagTo() { return toLang; }
    public int getFlag() { return flag; }
    public String getLangUrl() { return langUrl; }
    public int getType() { return type; }
}
