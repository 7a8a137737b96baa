/*
 * Holds a registration error body whose fault carries a type and a message, and turns that type
 * into localized text. createErrorMesssageFromType looks the type up among the Status constants by
 * exact name and reads the string resource tied to the match. A null or unknown type gives null,
 * and the fault's message field plays no part.
 */
package jp.ralvivo.app.api.dw;

import jp.ralvivo.app.R;
import jp.ralvivo.app.common.ResourceUtils;

public class RegisterCustomerErrorResponse {

    private Fault fault;

    public Fault getFault() {
        return fault;
    }

    public void setFault(Fault fault) {
        this.fault = fault;
    }

    public static class Fault {
        private String type;
        private String message;

        /**
         * For example, type "InvalidEmailException" resolves to R.string.error_invalid_email.
         * Matching is case-sensitive.
         */
        public String createErrorMesssageFromType() {

            Status s = Status.getType(type);
            if (s != null) {
                int resId = s.getMessageResId();
                return ResourceUtils.getString(resId);
            } else {
                return null;
            }
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    /**
     * Constant names must equal the fault type strings exactly. Several constants share one
     * resource, e.g. MissingEmailException and MissingLoginException both use error_empty_email.
     */
    public enum Status {
        CustomerAlreadyRegisteredException(R.string.dw_error_customer_already_registered),
        MissingEmailException(R.string.error_empty_email),
        MissingLastNameException(R.string.error_empty_last_name),
        MissingLoginException(R.string.error_empty_email),
        LoginAlreadyInUseException(R.string.dw_error_customer_already_registered),
        InvalidLoginException(R.string.error_invalid_email),
        InvalidPasswordException(R.string.error_invalid_password),
        MissingPasswordException(R.string.error_empty_password),
        InvalidEmailException(R.string.error_invalid_email);

        private int messageResId;

        Status(int messageResId) {
            this.messageResId = messageResId;
        }

        /**
         * Scans values() and compares each name(). Unlike valueOf, it returns null instead of
         * throwing when the name is unknown.
         */
        public static Status getType(String type) {
            if (type == null) {
                return null;
            }
            for (Status s : Status.values()) {
                if (s.name().equals(type)) {
                    return s;
                }
            }
            return null;
        }

        public int getMessageResId() {
            return messageResId;
        }
    }
}
