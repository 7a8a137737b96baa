/*
 * CMS response describing contact options: phone numbers, reception hours for phone and chat, and
 * the display texts for each channel. The nested types follow the response's nesting. Message
 * holds texts for chat, phone, FAQ and mail plus a common text. Chat and Tel can each carry a Cs,
 * and Chat also carries a Dialog with its own Cs. No field has @SerializedName, so each snake_case
 * field name must itself match its key.
 */
package jp.ralvivo.app.model.cms;

public class ContactInformationResponse extends BaseCmsResponse {
    private String tel;
    private String free_call;
    /**
     * Phone and chat each have their own ReceptionTime, read separately.
     */
    private ReceptionTime tel_reception_time;
    private ReceptionTime chat_reception_time;
    private Message messages;
    /**
     * The key that fills this field is the lowercase field name freewords, not the FreeWords
     * spelling used by its accessors.
     */
    private FreeWords freewords;

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getFree_call() {
        return free_call;
    }

    public void setFree_call(String free_call) {
        this.free_call = free_call;
    }

    public ReceptionTime getTel_reception_time() {
        return tel_reception_time;
    }

    public void setTel_reception_time(ReceptionTime tel_reception_time) {
        this.tel_reception_time = tel_reception_time;
    }

    public ReceptionTime getChat_reception_time() {
        return chat_reception_time;
    }

    public void setChat_reception_time(ReceptionTime chat_reception_time) {
        this.chat_reception_time = chat_reception_time;
    }

    public Message getMessages() {
        return messages;
    }

    public void setMessages(Message messages) {
        this.messages = messages;
    }

    public FreeWords getFreeWords() {
        return freewords;
    }

    public void setFreeWords(FreeWords freeWords) {
        this.freewords = freeWords;
    }

    /**
     * Per-channel texts plus common. Unlike the other fields, common is package-private, but it
     * still has an accessor pair.
     */
    public static class Message {
        private Chat chat;
        private Tel tel;
        private Faq faq;
        private Mail mail;
        String common;

        public String getCommon() {
            return common;
        }

        public void setCommon(String common) {
            this.common = common;
        }

        public Chat getChat() {
            return chat;
        }

        public void setChat(Chat chat) {
            this.chat = chat;
        }

        public Tel getTel() {
            return tel;
        }

        public void setTel(Tel tel) {
            this.tel = tel;
        }

        public Faq getFaq() {
            return faq;
        }

        public void setFaq(Faq faq) {
            this.faq = faq;
        }

        public Mail getMail() {
            return mail;
        }

        public void setMail(Mail mail) {
            this.mail = mail;
        }
    }

    /**
     * Chat entry texts: a title, link text, a Dialog and its own Cs.
     */
    public static class Chat {
        private String title;
        private String link_text;
        private Dialog dialog;
        private Cs cs;

        public Dialog getDialog() {
            return dialog;
        }

        public void setDialog(Dialog dialog) {
            this.dialog = dialog;
        }

        public Cs getCs() {
            return cs;
        }

        public void setCs(Cs cs) {
            this.cs = cs;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLink_text() {
            return link_text;
        }

        public void setLink_text(String link_text) {
            this.link_text = link_text;
        }
    }

    /**
     * Phone entry, which has only a title and a Cs and no link text.
     */
    public static class Tel {
        private String title;
        private Cs cs;

        public Cs getCs() {
            return cs;
        }

        public void setCs(Cs cs) {
            this.cs = cs;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * FAQ entry with only a title and link text.
     */
    public static class Faq {
        private String title;
        private String link_text;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLink_text() {
            return link_text;
        }

        public void setLink_text(String link_text) {
            this.link_text = link_text;
        }


    }

    /**
     * Mail entry with the same two texts as Faq.
     */
    public static class Mail {
        private String title;
        private String link_text;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLink_text() {
            return link_text;
        }

        public void setLink_text(String link_text) {
            this.link_text = link_text;
        }


    }

    /**
     * Holds three texts under the keys off_hours, off_day and on_busy, plus a Cs separate from the
     * ones in Chat and Tel.
     */
    public static class Dialog {
        private String off_hours;
        private String off_day;
        private String on_busy;
        private Cs cs;

        public String getOff_hours() {
            return off_hours;
        }

        public void setOff_hours(String off_hours) {
            this.off_hours = off_hours;
        }

        public String getOff_day() {
            return off_day;
        }

        public void setOff_day(String off_day) {
            this.off_day = off_day;
        }

        public String getOn_busy() {
            return on_busy;
        }

        public void setOn_busy(String on_busy) {
            this.on_busy = on_busy;
        }

        public Cs getCs() {
            return cs;
        }

        public void setCs(Cs cs) {
            this.cs = cs;
        }
    }

    /**
     * Holds only an off_hours text. The same type is used in Chat, Tel and Dialog.
     */
    public static class Cs {
        private String off_hours;

        public String getOff_hours() {
            return off_hours;
        }

        public void setOff_hours(String off_hours) {
            this.off_hours = off_hours;
        }


    }

    /**
     * Has getters but no setters, so its values can only come from filling the fields directly
     * when the response is read.
     */
    public static class FreeWords {
        private String title;
        private String common;
        private String tel;
        private String chat;

        public String getTitle() {
            return title;
        }


        public String getCommon() {
            return common;
        }


        public String getTel() {
            return tel;
        }


        public String getChat() {
            return chat;
        }

    }
}
