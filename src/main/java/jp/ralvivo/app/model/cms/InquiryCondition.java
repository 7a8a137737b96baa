/*
 * Pairs a label to show with the int period value; value is 0 when it is never set.
 */
package jp.ralvivo.app.model.cms;

/**
 * 注文履歴の期間条件。value は注文問い合わせの period に送る.
 */
public class InquiryCondition {

    private String display;

    private int value;

    public String getDisplay() {
        return display;
    }

    public int getValue() {
        return value;
    }
}
