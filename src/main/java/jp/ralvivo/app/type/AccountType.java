/*
 * Account login states with fixed integer codes, so a state can be stored as an int and restored
 * through getAccountType.
 */
package jp.ralvivo.app.type;

public enum AccountType {
    GUEST(0),// 未ログイン（ゲスト）
    NO_LOGIN(1),// 未ログイン（ログインしたことがある）
    LOGGED_IN(2);// ログイン済（DWセッション含む）

    private int mTypeNum;

    AccountType(int num) {
        mTypeNum = num;
    }

    public int getInt() {
        return mTypeNum;
    }

    /**
     * Linear search over the three codes; any other int, such as 3 or -1, yields null, so callers
     * must check for it.
     */
    public static AccountType getAccountType(int type) {
        for (AccountType accountType : AccountType.values()) {
            if (accountType.getInt() == type) {
                return accountType;
            }
        }
        return null;
    }
}
