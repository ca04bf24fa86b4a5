package model;

/**
 * One message of a conversation. type 0: spoken in the input language, 1: in the output language.
 * fromLang / toLang are indices into TranslatorUtils.speechLanguageList. isSelected marks the message
 * being spoken. Saved chats store lists of these as Gson JSON, so the fields stay plain.
 */
public class ChatMessage {
    public int id;
    public String sourceText;
    public String translatedText;
    public int type;
    public String timestamp;
    public int fromLang;
    public int toLang;
    public boolean isSelected;

    public ChatMessage(int id, String sourceText, String translatedText, int type, String timestamp, int fromLang, int toLang) {
        this.id = id;
        this.sourceText = sourceText;
        this.translatedText = translatedText;
        this.type = type;
        this.timestamp = timestamp;
        this.fromLang = fromLang;
        this.toLang = toLang;
    }

    public boolean isSpeaking() {
        return isSelected;
    }

    public void setSpeaking(boolean speaking) {
        isSelected = speaking;
    }
}
